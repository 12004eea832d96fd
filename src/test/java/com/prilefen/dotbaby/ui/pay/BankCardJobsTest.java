/*
 * Drives card binding through its screens: the bind form, the confirm dialog showing the masked
 * number, and the SMS screen with the code the stub server sent to the bank phone. Every test
 * starts logged in through PayJobs, which also owns the server and the wait and next-intent
 * helpers. The change-card test binds a card first, verifies identity by SMS, then binds a second
 * card through the same form.
 */
package com.prilefen.dotbaby.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.ui.mydd.MyddBankcardActivity;
import com.prilefen.dotbaby.ui.mydd.VerifyBoundcardInfoActivity;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bind a bank card with its SMS check, my bank card and changing it. */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobsTest {

	private PayJobs jobs;

	@Before
	public void setUp() throws Exception {
		jobs = new PayJobs();
		jobs.logIn();
	}

	@After
	public void tearDown() {
		jobs.server.stop();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(Activity a, int id, String value) {
		((EditText) a.findViewById(id)).setText(value);
	}

	private UserBoundBankcardActivity bindScreen(Intent intent) {
		UserBoundBankcardActivity screen = Robolectric.buildActivity(UserBoundBankcardActivity.class, intent).setup().get();
		// The form is usable only after its bank list has loaded, so each test waits on that flag.
		PayJobs.settle(() -> screen.bankListLoaded);
		return screen;
	}

	/** Picks the second bank in the wheel and fills the card fields, then presses next. */
	private void fillAndSubmit(UserBoundBankcardActivity screen, String card, String phone) {
		screen.bankNameView.performClick();
		// Index 1 is the second entry of the bank wheel, whose short name the next line expects.
		screen.bankWheel.setCurrentItem(1);
		assertEquals("建行", screen.bankNameView.getText().toString());
		type(screen, R.id.boundbank_bankcard_et, card);
		type(screen, R.id.boundbank_phone_et, phone);
		// The next button must be enabled once the card and phone fields are filled.
		assertTrue(screen.nextButton.isEnabled());
		screen.nextButton.performClick();
	}

	/** The card confirm dialog, then the SMS screen with the code sent to the bank phone. */
	private void confirmAndEnterCode(String card, String phone, int type) {
		PayJobs.settle(() -> ShadowDialog.getLatestDialog() instanceof CustomBoundbankDialog);
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The dialog masks all but the last four digits after a fixed 6222 group, e.g. card
		// 6222020200110000003 shows 6222 **** **** 0003.
		assertEquals("6222 **** **** " + card.substring(card.length() - 4), ((TextView) confirm.findViewById(R.id.dialog_content_tv)).getText().toString());
		confirm.findViewById(R.id.dialog_ok_btn).performClick();
		Intent smsIntent = jobs.next();
		// The SMS screen must get the bind type; a missing extra reads as 0 and fails the check.
		assertEquals(type, smsIntent.getIntExtra("BINDCARD_TYPE", 0));
		SMSCodeActivity sms = Robolectric.buildActivity(SMSCodeActivity.class, smsIntent).setup().get();
		sms.codeInput.setText(jobs.server.lastSmsCode(phone));
		sms.commitButton.performClick();
		// The SMS screen finishes once the server accepts the code.
		PayJobs.settle(sms::isFinishing);
	}

	@Test
	public void bindScreenBindsTheCardThroughConfirmAndSms() {
		Intent intent = new Intent(jobs.app, UserBoundBankcardActivity.class).putExtra("BINDCARD_TYPE", UserBoundBankcardActivity.TYPE_BOUND_CARD);
		UserBoundBankcardActivity screen = bindScreen(intent);
		type(screen, R.id.authentication_name_et, PayJobs.NAME);
		type(screen, R.id.authentication_cardnum_et, PayJobs.ID);
		fillAndSubmit(screen, PayJobs.CARD, PayJobs.BANK_PHONE);
		confirmAndEnterCode(PayJobs.CARD, PayJobs.BANK_PHONE, UserBoundBankcardActivity.TYPE_BOUND_CARD);

		// The profile is asked again and shows the card.
		PayJobs.settle(() -> "6222 **** **** 5679".equals(AppPreferences.getString(jobs.app, "LOGIN_BANKNO")));
		assertEquals("中国建设银行", AppPreferences.getString(jobs.app, "LOGIN_BANKNAME"));
	}

	@Test
	public void malformedCardNumberShowsTheServersMessage() {
		UserBoundBankcardActivity screen = bindScreen(new Intent(jobs.app, UserBoundBankcardActivity.class));
		type(screen, R.id.authentication_name_et, PayJobs.NAME);
		type(screen, R.id.authentication_cardnum_et, PayJobs.ID);
		// The server refuses this number: its message shows as a toast and no confirm dialog
		// opens.
		fillAndSubmit(screen, "6222020200112345678", PayJobs.BANK_PHONE);
		PayJobs.settle(() -> "请输入正确的银行卡号".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog() instanceof CustomBoundbankDialog);
	}

	@Test
	public void myBankCardShowsTheCardAndChangeGoesThroughIdentityToTheNewCard() {
		jobs.bindCard();
		MyddBankcardActivity mine = Robolectric.buildActivity(MyddBankcardActivity.class).setup().get();
		PayJobs.settle(() -> text(mine, R.id.banknum_mydd_bankcard_tv).length() > 0);
		assertEquals("中国工商银行", text(mine, R.id.bankname_mydd_bankcard_tv));
		assertEquals("6222 **** **** 5679", text(mine, R.id.banknum_mydd_bankcard_tv));

		mine.findViewById(R.id.change_mydd_bankcard_btn).performClick();
		Intent verifyIntent = jobs.next();
		assertEquals(VerifyBoundcardInfoActivity.class.getName(), verifyIntent.getComponent().getClassName());
		VerifyBoundcardInfoActivity verify = Robolectric.buildActivity(VerifyBoundcardInfoActivity.class, verifyIntent).setup().get();
		type(verify, R.id.verify_info_name_et, PayJobs.NAME);
		type(verify, R.id.verify_info_idcard_et, PayJobs.ID);
		type(verify, R.id.verify_info_phone_et, PayJobs.MOBILE);
		// The code from login is kept so the wait below can tell when the verify screen's new code
		// has arrived.
		String loginCode = jobs.server.lastSmsCode(PayJobs.MOBILE);
		verify.findViewById(R.id.verify_info_getcode_btn).performClick();
		PayJobs.settle(() -> !loginCode.equals(jobs.server.lastSmsCode(PayJobs.MOBILE)));
		type(verify, R.id.verify_info_code_et, jobs.server.lastSmsCode(PayJobs.MOBILE));
		verify.findViewById(R.id.verify_info_next_btn).performClick();

		// The new card's form keeps the verified name and ID, masked and locked.
		Intent newCard = jobs.next();
		// Passing verification opens the form as a new-card bind, yet the SMS step below expects
		// the change-card type, so the type changes between the form and the SMS screen.
		assertEquals(UserBoundBankcardActivity.TYPE_NEW_CARD, newCard.getIntExtra("BINDCARD_TYPE", 0));
		UserBoundBankcardActivity screen = bindScreen(newCard);
		assertEquals(View.VISIBLE, screen.securityNameInput.getVisibility());
		assertFalse(screen.nameInput.isEnabled());
		fillAndSubmit(screen, "6222020200110000003", "13500135000");
		confirmAndEnterCode("6222020200110000003", "13500135000", UserBoundBankcardActivity.TYPE_CHANGE_CARD);
		PayJobs.settle(() -> "银行卡更换成功".equals(ShadowToast.getTextOfLatestToast()));

		MyddBankcardActivity again = Robolectric.buildActivity(MyddBankcardActivity.class).setup().get();
		// A fresh screen loads the profile again and ends in the new card's last four digits.
		PayJobs.settle(() -> text(again, R.id.banknum_mydd_bankcard_tv).endsWith("0003"));
	}
}
