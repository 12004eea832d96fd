/*
 * Account tab screen that casts getParent() to MainActivity and shows either a login/register
 * panel or an account panel with phone, portrait, risk text, grade and a grid of product entries.
 * Data from AccountRequest3 reaches updateAccountInfo through responseListener, which stores it in
 * accountInfo, fills the views and sets the parent's more-dot. onCreate first sends a request only
 * if a cache entry exists, and each regained window focus sends a fresh one through
 * refreshAccountView. Grid taps dispatch on each Product's keyEvent and store a per-account
 * clicked flag in AppPreferences, which hasNewItems reads back. initViews4 must run before any
 * request because the callbacks write to the views it looks up.
 */
package com.prilefen.dotbaby.ui.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.b.a.m;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.GridAdapter;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRequest3;
import com.prilefen.dotbaby.model.OrderDetail;
import com.prilefen.dotbaby.model.OrderDetail.Consignee;
import com.prilefen.dotbaby.model.OrderDetail.Product;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.setting.LoginActivity;
import com.prilefen.dotbaby.ui.setting.RegisterActivity;
import com.prilefen.dotbaby.util.DoubleClickGuard;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.AccountGuideLayout;
import com.prilefen.dotbaby.widgets.CircleImageView;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.umeng.a.f;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @desc DDAccount main UI
 */

public class DDAccountActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, MainActivity.ActivityResultListener {

	/**
	 * Values compared with Product.getKeyEvent() in onItemClick to choose the action for a grid
	 * tap; keys matching none of them fall back to opening the product's URL.
	 */
	public static final String ACTIVITY_KEY = "activity";
	public static final String SIGN_KEY = "sign";
	public static final String INVITE_KEY = "invite";
	public static final String ABOUT_KEY = "about";
	public static final String ENCOURAGEMENT_KEY = "encouragement";
	public static final String DD_DYNAMIC_KEY = "dddynamic";
	public static final String DD_BANK_KEY = "ddbank";
	public static final String BANKCARD_KEY = "bankcard";
	public static final String PASSWD_MANAGE_KEY = "passwdmanage";

	public static final int TAB_FIRST = 0;
	public static final int TAB_SECOND = 1;
	public static final int TAB_THIRD = 2;
	public static final int TAB_FOURTH = 3;

	/**
	 * Bundle key under which onSaveInstanceState stores accountInfo and onCreate reads it back.
	 */
	private static final String ACCOUNT_INFO_KEY = "ddaccountinfo";
	/**
	 * Minimum gap in milliseconds between accepted grid taps in onItemClick.
	 */
	public static final int CLICK_INTERVAL_MILLIS = 400;

	/**
	 * Set to this in onCreate and used as the Context for requests, preferences and launches.
	 */
	Context context;

	// login
	RelativeLayout loginLayout;
	private Button loginButton;
	private Button registerButton;
	// account info
	RelativeLayout accountInfoLayout;
	private RelativeLayout accountDetailLayout;
	private CircleImageView portraitView;
	private TextView dangerText;
	private LinearLayout gradeLayout;
	// gridview
	private GridView gridView;
	private List<Product> gridItems;
	private GridAdapter gridAdapter;
	ScrollView scrollView;

	/**
	 * Last non-null response applied by updateAccountInfo, or the one restored in onCreate; while
	 * null, the risk-text tap and the dot refresh after a grid tap do nothing.
	 */
	private OrderDetail accountInfo;

	private TextView notLoginHintText;
	private TextView phoneText;
	private TextView gradeNameText;
	private TextView gradeProfitText;
	/**
	 * Link for the grade row and account-detail block, assigned only when a response carries a
	 * grade, so it keeps its previous value when a later response has none.
	 */
	private String gradeUrl;
	private ImageView arrowImage;
	private Button exitButton;

	private LinearLayout servicesPhoneLayout;
	private CustomAlertDialog callPhoneDialog;
	private CustomAlertDialog logoutDialog;

	/**
	 * A success is cast to OrderDetail and applied; any exception from the cast or from
	 * updateAccountInfo is swallowed, so the screen keeps its previous state.
	 */
	private HttpCallback responseListener = new HttpCallback() {

		@Override
		public void onErrorResponse(VolleyError error) {
			super.onErrorResponse(error);

		}

		@Override
		public void onSuccess(Serializable response) {
			super.onSuccess(response);
			try {
				OrderDetail data = (OrderDetail) response;
				updateAccountInfo(data);
			} catch (Exception e) {
			}
		}

	};

	@Override
	protected void onStart() {
		super.onStart();
		AppLog.logError("-----------onStart----------");
	}

	@Override
	public void onClick(View view) {
		// Taps that DoubleClickGuard reports as double clicks are dropped before any dispatch.
		if (DoubleClickGuard.isDoubleClick()) {
			return;
		}
		switch (view.getId()) {
		case R.id.btn_ddaccount_login:
			Intent intent = new Intent(this, LoginActivity.class);
			// Started through the parent activity with request code 4, so the result reaches
			// MainActivity and comes back through onChildActivityResult.
			getParent().startActivityForResult(intent, 4);
			getParent().overridePendingTransition(R.anim.in_from_down,
					R.anim.out_to_up);
			break;
		case R.id.btn_ddaccount_register:
			f.b(this, "RegisterClick");
			Intent iRegister = new Intent(this, RegisterActivity.class);
			// Uses the same request code 4 as login, so its result goes through the same check in
			// onChildActivityResult; unlike login, no transition animation is set.
			getParent().startActivityForResult(iRegister, 4);
			break;
		case R.id.txt_ddaccount_danger:
			if (accountInfo == null) {
				return;
			}
			// The link target comes from getRiskTestUrl(); with no value the tap does nothing.
			String url = accountInfo.getRiskTestUrl();
			if (!TextUtils.isEmpty(url)) {
				ActivityLauncher.openCommonWeb(this, url);
				f.b(this, "Evaluation");
			}
			break;
		case R.id.lyt_ddaccount_grade:
			// The grade row and the account-detail block both open gradeUrl; updateAccountInfo
			// also makes them unclickable when that URL is empty.
			if (!TextUtils.isEmpty(gradeUrl)) {
				ActivityLauncher.openCommonWeb(context, gradeUrl);
			}
			break;
		case R.id.lyt_ddaccount_services_phone:
			showCallPhoneDialog();
			break;
		case R.id.lyt_ddaccount_account_detail:
			if (!TextUtils.isEmpty(gradeUrl)) {
				ActivityLauncher.openCommonWeb(context, gradeUrl);
			}
			break;
		case R.id.btn_ddaccount_exit:
			showLogoutDialog();
			break;
		}
	}

	@Override
	protected View createContentView() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.ddaccount_layout, null);

		return contentView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		// On recreation the saved response is restored so taps can use it before a new one
		// arrives; the views are not refilled from it here.
		if (savedInstanceState != null)
		{
			accountInfo = (OrderDetail) savedInstanceState
					.getSerializable(ACCOUNT_INFO_KEY);
		}

		// Views are looked up before the request goes out, because the response callback writes to
		// them.
		initViews4();

		// Passing true means requestAccountInfo sends only when a cache entry already exists; the
		// fresh request comes later through onWindowFocusChanged.
		requestAccountInfo(true);

		// The parent must be a MainActivity; any other parent makes this cast throw
		// ClassCastException.
		MainActivity mainActivity = (MainActivity) getParent();
		mainActivity.showAccountGuide();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the last response so onCreate can restore it after recreation.
		outState.putSerializable(ACCOUNT_INFO_KEY, accountInfo);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		MainActivity mainActivity = (MainActivity) getParent();
		// hide the guide if shown, else return to main tab
		AccountGuideLayout accountGuideLayout = mainActivity
				.getAccountGuideLayout();
		if (accountGuideLayout != null
				&& accountGuideLayout.getVisibility() == View.VISIBLE) {
			accountGuideLayout.hideGuide();
		} else {
			mainActivity.selectTab("RECOMMEND_TAB");
		}
	}

	/**
	 * This is called whenever the current window attached to the WindowManager
	 * has either gained or lost window focus.This may be the initial dispatch,
	 * which indicates that the current window has been created and has focus
	 * for the first time.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		AppLog.logError("-----------onWindowFocusChanged----------");
		// Each time the window regains focus, the panels are rechecked and a fresh request is
		// sent.
		if (hasFocus) {
			refreshAccountView();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// refresh
	public void refreshAccountView() {
		AppLog.logError("refresh");

		// Panels are switched only when the wrong one is visible, so an account panel already on
		// screen keeps its data; when switching to it, phone, portrait and grade are reset until a
		// response refills them.
		if (AppContext.isLoggedIn(context)) {
			if (accountInfoLayout.getVisibility() != View.VISIBLE) {
				loginLayout.setVisibility(View.INVISIBLE);
				accountInfoLayout.setVisibility(View.VISIBLE);
				phoneText.setText(null);
				portraitView.setImageResource(R.drawable.ic_grade_default_portrait);
				gradeLayout.setVisibility(View.INVISIBLE);
			}

		} else if (loginLayout.getVisibility() != View.VISIBLE) {
			loginLayout.setVisibility(View.VISIBLE);
			accountInfoLayout.setVisibility(View.INVISIBLE);
		}
		// A fresh request is sent in both login states, because the logged-out branch of
		// updateAccountInfo also uses the response for its hint and grid.
		requestAccountInfo(false);
	}

	@Override
	public void finish() {
		super.finish();
		// Only the most recently created dialog of each kind is dismissed, since every show method
		// replaces the field.
		if (callPhoneDialog != null && callPhoneDialog.isShowing()) {
			callPhoneDialog.dismiss();
		}
		if (logoutDialog != null && logoutDialog.isShowing()) {
			logoutDialog.dismiss();
		}
	}

	private void initViews4() {
		setTitleLeftVisible(false);
		setTitleRightVisible(false);
		setTitleCenterText(R.string.ddaccount);
		setTitleBarVisibility(View.GONE);
		

		scrollView = (ScrollView) findViewById(R.id.sclv_ddaccount_container);
		// login
		loginLayout = (RelativeLayout) findViewById(R.id.lyt_ddaccount_login);
		// account info
		accountInfoLayout = (RelativeLayout) findViewById(R.id.lyt_ddaccount_account_info);
		// account detail
		accountDetailLayout = (RelativeLayout) findViewById(R.id.lyt_ddaccount_account_detail);
		// Starts clickable; updateAccountInfo turns this off when the grade URL is empty.
		accountDetailLayout.setClickable(true);
		accountDetailLayout.setOnClickListener(this);
		
		portraitView = (CircleImageView) findViewById(R.id.img_ddaccount_portrait);
		dangerText = (TextView) findViewById(R.id.txt_ddaccount_danger);
		dangerText.setOnClickListener(this);

		gradeLayout = (LinearLayout) findViewById(R.id.lyt_ddaccount_grade);
		gradeLayout.setOnClickListener(this);

		// set layout params
		int width = getResources().getDisplayMetrics().widthPixels;
		// Integer division first, then a double divide: a 1080 px wide screen gives 1080 / 3 = 360
		// and 360 / 1.4 = 257.14, truncated to 257 px.
		int gridItemWidth = (int) (width / 3 / 1.4);

		// gridview
		gridView = (GridView) findViewById(R.id.gdv_ddaccount_content);
		gridItems = new ArrayList<Product>();
		gridAdapter = new GridAdapter(context, gridItems, gridItemWidth);
		// for preview
		for (int i = 0; i < 8; i++) {
			Product item = new OrderDetail.Product();
			gridItems.add(item);
		}
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(this);
		gridView.setSelector(R.drawable.griditem_selector);
		// not login buttons
		notLoginHintText = (TextView) findViewById(R.id.txt_ddaccount_notlogin_hint);
		loginButton = (Button) findViewById(R.id.btn_ddaccount_login);
		loginButton.setOnClickListener(this);
		registerButton = (Button) findViewById(R.id.btn_ddaccount_register);
		registerButton.setOnClickListener(this);
		// logout
		exitButton = (Button) findViewById(R.id.btn_ddaccount_exit);
		exitButton.setOnClickListener(this);
		// account detail
		phoneText = (TextView) findViewById(R.id.txt_ddaccount_phone);
		gradeNameText = (TextView) findViewById(R.id.txt_ddaccount_grade_name);
		gradeProfitText = (TextView) findViewById(R.id.txt_ddaccount_grade_profit);
		arrowImage = (ImageView) findViewById(R.id.img_ddaccount_arrow);
		servicesPhoneLayout = (LinearLayout) findViewById(R.id.lyt_ddaccount_services_phone);
		servicesPhoneLayout.setOnClickListener(this);

		// show the login button if not logged in
		if (AppContext.isLoggedIn(context)) {
			loginLayout.setVisibility(View.INVISIBLE);
			accountInfoLayout.setVisibility(View.VISIBLE);
			String phone = AppPreferences.getString(this, "LOGIN_PHONE");
			phoneText.setText(NumberUtils.formatPhone(phone));
			portraitView
					.setImageResource(R.drawable.ic_grade_default_portrait);
			gradeLayout.setVisibility(View.INVISIBLE);
		} else {
			loginLayout.setVisibility(View.VISIBLE);
			accountInfoLayout.setVisibility(View.INVISIBLE);
		}

		gridAdapter.loadDefaultItems();

	}

	private void updateAccountInfo(OrderDetail accountInfo) {
		// A null response is ignored, leaving accountInfo and every view unchanged.
		if (accountInfo != null) {
			this.accountInfo = accountInfo;

			if (AppContext.isLoggedIn(context)) {

				loginLayout.setVisibility(View.INVISIBLE);
				accountInfoLayout.setVisibility(View.VISIBLE);

				// An empty mobile leaves phone null, which clears the phone text.
				String phone = null;
				if (!TextUtils.isEmpty(accountInfo.getMobile())) {
					phone = accountInfo.getMobile();
				}
				phoneText.setText(phone);

				// portrait
				String portraitUrl = accountInfo.getHeadUrl();
				if (!TextUtils.isEmpty(portraitUrl)) {
					m.c(context).a(portraitUrl).a(
							portraitView);
				} else {
					portraitView
							.setImageResource(R.drawable.ic_grade_default_portrait);
				}

				// show danger
				dangerText.setText(accountInfo.getBuyStyle());
				// setFlags replaces every paint flag with Paint.UNDERLINE_TEXT_FLAG alone,
				// so anti-aliasing is cleared and has to be turned back on in the next line.
				dangerText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				dangerText.getPaint().setAntiAlias(true);
				// A testStatus of -1 selects the risk color.
				if (accountInfo.getTestStatus() == -1) {
					dangerText.setTextColor(getResources().getColor(
							R.color.account_risk));
				} else {
					dangerText.setTextColor(getResources().getColor(
							R.color.ddaccount_level_value_textcolor));
				}

			} else {

				// Logged out but with a response: the login panel shows the server's message as
				// its hint, falling back to the bundled string when that message is empty.
				loginLayout.setVisibility(View.VISIBLE);
				accountInfoLayout.setVisibility(View.INVISIBLE);

				// show notlogin hint
				String notLoginHint = accountInfo.getMessage();
				if (!TextUtils.isEmpty(notLoginHint)) {
					notLoginHintText.setText(notLoginHint);
				} else {
					notLoginHintText.setText(R.string.ddaccount_notlogin_hint);
				}
			}

			MainActivity mainActivity = (MainActivity) getParent();

			// Runs in both login states: the grid is replaced by the response's product list, and
			// the parent's more-dot follows hasNewItems.
			gridItems.clear();
			gridItems.addAll(accountInfo.getProductList());
			gridAdapter.notifyDataSetChanged();
			boolean has = hasNewItems(accountInfo);
			mainActivity.setMoreDotVisible(has);

			// show grade
			Consignee consignee = accountInfo.getGrade();
			// With no grade object the row is hidden, while gradeUrl and the clickability of both
			// areas keep their earlier values.
			if (consignee != null) {
				gradeLayout.setVisibility(View.VISIBLE);

				gradeNameText.setText(consignee.getGradeName());
				gradeProfitText.setText(consignee.getGradeProfit());

				gradeUrl = consignee.getUrl();

				// An empty grade URL hides the arrow and makes both the grade row and the detail
				// block unclickable, matching the empty checks in onClick.
				if (!TextUtils.isEmpty(gradeUrl)) {
					arrowImage.setVisibility(View.VISIBLE);
					gradeLayout.setClickable(true);
					accountDetailLayout.setClickable(true);
				} else {
					arrowImage.setVisibility(View.GONE);
					gradeLayout.setClickable(false);
					accountDetailLayout.setClickable(false);
				}
			} else {
				gradeLayout.setVisibility(View.INVISIBLE);
			}

		}
	}

	/**
	 * With isCache4First true the request uses setShouldCache(true, false) and is sent only if
	 * RequestManager already holds a cache entry for it; with false it uses setShouldCache(false,
	 * true) and is always sent. Neither mode shows a loading indicator.
	 */
	private void requestAccountInfo(boolean isCache4First) {
		AccountRequest3 request = new AccountRequest3(context, responseListener);
		request.setTag(getRequestTag());
		if (isCache4First) {
			// cache for first time entry main tab
			request.setShouldCache(true, false);
		} else {
			request.setShouldCache(false, true);
		}
		request.setShowLoading(false);
		request.buildBody();
		if (!isCache4First
				|| RequestManager.getCacheEntryByRequest(this, request) != null) {
			RequestManager.addRequest(context, request);
		}
	}

	// true if the flag is set or any item with status 1 has not been clicked yet
	private boolean hasNewItems(OrderDetail orderDetail) {
		boolean has = false;
		boolean hasTotal = false;
		boolean hasNew = false;
		if (orderDetail.getVisible() == 1) {
			hasNew = true;
		}
		// The preference key is the account id joined with the item's keyEvent, the same key
		// onItemClick sets to true. Example: visible 0 with item A (isNewModel 1, never tapped)
		// and item B (isNewModel 0) gives true; after A is tapped it gives false.
		for (Product product : orderDetail.getProductList()) {
			String key = product.getKeyEvent();
			if (product.getIsNewModel() == 1
					&& !AppPreferences.getBoolean(context,
							AppContext.getAccountId(context)
									+ key, false)) {
				hasTotal = true;
			} else {
				hasTotal = false;
			}
			// hasTotal is recomputed for each item, but hasNew only moves from false to true, so a
			// single qualifying item is enough.
			hasNew = (hasNew || hasTotal) ? true : false;
		}
		has = hasNew ? true : false;
		return has;
	}

	private void showCallPhoneDialog() {
		callPhoneDialog = new CustomAlertDialog(context,
				2, new CustomAlertDialog.AlertListener() {

					@Override
					public void onConfirm() {
						String phoneNumber = getResources().getString(
								R.string.services_phone_number);
						// ACTION_DIAL opens the dialer with the services_phone_number string
						// filled in; the user still has to place the call.
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri
								.parse("tel:" + phoneNumber));
						startActivity(intent);
					}

					@Override
					public void onCancel() {
					}
				});
		callPhoneDialog.setTitleText(R.string.call_phone);
		callPhoneDialog.setMessage(getResources().getString(
				R.string.services_phone_number));
		callPhoneDialog.setConfirmText(R.string.call);
		callPhoneDialog.show();
		callPhoneDialog.setCancelable(true);
		callPhoneDialog.setContentGravity(Gravity.CENTER);
		callPhoneDialog
				.setMessageTextSize(getResources().getDimensionPixelSize(
						R.dimen.call_phone_dialog_textsize));
		callPhoneDialog.setMessageTextColor(getResources()
				.getColor(R.color.link_txt_color));
	}

	private void showLogoutDialog() {
		logoutDialog = new CustomAlertDialog(context,
				2, new CustomAlertDialog.AlertListener() {
					@Override
					public void onConfirm() {

						f.b(context, "Logout");
						// Confirm clears the stored login info and switches the panels directly;
						// no request is sent from here.
						AppContext.clearLoginInfo(context);
						loginLayout.setVisibility(View.VISIBLE);
						accountInfoLayout.setVisibility(View.INVISIBLE);

					}

					@Override
					public void onCancel() {
					}
				});
		logoutDialog.setTitleText(R.string.dialog_common_title);
		logoutDialog.setMessage(getResources().getString(R.string.ddaccout_logout_hint));
		logoutDialog.show();
		logoutDialog.setCancelable(true);
		logoutDialog.setContentGravity(Gravity.CENTER);
	}

	public void scrollToTop() {
		// A delay of 0 queues the scroll behind work already posted to the view instead of
		// scrolling immediately.
		scrollView.postDelayed(new Runnable() {

			@Override
			public void run() {
				scrollView.scrollTo(0, 0);
			}
		}, 0);

	}

	// prevent double click
	private long lastItemClickTime = 0;

	/**
	 * when click the grid item
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		// Only taps more than 400 ms apart count: with the last accepted tap at 1000 ms, a tap at
		// 1300 is ignored, while one at 1401 is accepted and becomes the new reference.
		if (currentTime - lastItemClickTime > CLICK_INTERVAL_MILLIS) {
			lastItemClickTime = currentTime;
			try {
				Product productInfo = (Product) parent.getAdapter().getItem(
						position);
				// A needLogin of 1 marks an entry that requires login.
				boolean isHot = productInfo.getNeedLogin() == 1 ? true : false;
				String key = productInfo.getKeyEvent();

				// notify array
				TextView nums = (TextView) view
						.findViewById(R.id.txt_grid_item_nums);
				// The badge and new-module marker are hidden and the clicked flag is stored before
				// the login check, so an entry counts as seen even when the tap is redirected to
				// login.
				nums.setVisibility(View.INVISIBLE);
				if (!TextUtils.isEmpty(key)) {
					try {
						AppPreferences.putBoolean(context,
								AppContext.getAccountId(context) + key,
								true);
					} catch (Exception e) {

					}
				}

				ImageView newModule = (ImageView) view
						.findViewById(R.id.img_grid_item_newmodule);
				newModule.setVisibility(View.INVISIBLE);

				// A logged-out user is sent to login and the method returns, which also skips the
				// more-dot refresh at the end.
				if (isHot && !AppContext.isLoggedIn(context)) {
					ActivityLauncher.openLogin(context);
					getParent().overridePendingTransition(R.anim.in_from_down,
							R.anim.out_to_up);
					return;
				}

				// Known keys open launcher screens or the product URL, and for URL keys an empty
				// URL makes the tap do nothing; any other key, including null, falls to the last
				// branch.
				if (BANKCARD_KEY.equals(key)) {
					ActivityLauncher.openMyddBankcard(context);
					f.b(context, "Bank");
				} else if (PASSWD_MANAGE_KEY.equals(key)) {
					ActivityLauncher.openPasswordManager(context);
					f.b(context, "PasswordManagement");
				} else if (ABOUT_KEY.equals(key)) {
					// Passes the parent's getAlreadyChecked() value on to the about screen.
					MainActivity mainActivity = (MainActivity) getParent();
					boolean has = mainActivity.getAlreadyChecked();
					ActivityLauncher.openAbout(context, has);
					f.b(context, "AboutDD");
				} else if (ENCOURAGEMENT_KEY.equals(key)) {
					ActivityLauncher.openMarket(context);
					f.b(context, "Encourage");

				} else if (DD_DYNAMIC_KEY.equals(key)) {
					String url = productInfo.getUrl();
					if (!TextUtils.isEmpty(url)) {
						ActivityLauncher.openCommonWeb(context, url);
						f.b(context, "DDHome");
					}
				} else if (DD_BANK_KEY.equals(key)) {
					String url = productInfo.getUrl();
					if (!TextUtils.isEmpty(url)) {
						ActivityLauncher.openCommonWeb(context, url);
						f.b(context, "DDQZ");
					}
				} else if (INVITE_KEY.equals(key)) {
					String url = productInfo.getUrl();
					if (!TextUtils.isEmpty(url)) {
						ActivityLauncher.openCommonWeb(context, url);
						f.b(context, "InviteFriends");
					}
				} else if (SIGN_KEY.equals(key)) {
					String url = productInfo.getUrl();
					if (!TextUtils.isEmpty(url)) {
						ActivityLauncher.openCommonWeb(context, url);
						f.b(context, "Sign");
					}
				} else if (ACTIVITY_KEY.equals(key)) {
					String url = productInfo.getUrl();
					if (!TextUtils.isEmpty(url)) {
						ActivityLauncher.openCommonWeb(context, url);
						f.b(context, "ActivityCenter");
					}
				} else {
					String url = productInfo.getUrl();
					if (!TextUtils.isEmpty(url)) {
						ActivityLauncher.openCommonWeb(context, url);
					}
				}

			} catch (Exception e) {
			}

			// show more dot
			if (accountInfo != null) {
				boolean has = hasNewItems(accountInfo);
				MainActivity mainActivity = (MainActivity) getParent();
				mainActivity.setMoreDotVisible(has);
			}
		}
	}

	@Override
	public void onChildActivityResult(int requestCode, int resultCode, Intent data) {
		AppLog.logInfo("----------onActivityResult--------");
		// Request code 4 matches the login and register launches in onClick; only RESULT_LOGGED_IN
		// brings up the gesture dialog.
		if (requestCode == 4 && resultCode == LoginActivity.RESULT_LOGGED_IN) {
			MainActivity mainActivity = (MainActivity) getParent();
			mainActivity.showGestureDialog();
		}

	}

}
