package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.prilefen.dotbaby.R;

/**
 * Sheet at the bottom of the screen listing up to two agreements and a cancel button. The first
 * button reports onFirstButtonClick, the second onSecondButtonClick; cancel only closes.
 */
public class CustomBottomAlertDialog extends BaseDialog {

	ButtonListener listener;
	private final Button firstButton;
	private final Button secondButton;

	public CustomBottomAlertDialog(Context context, ButtonListener listener) {
		super(context, R.style.CustomBottomDialog);
		this.listener = listener;
		setContentView(R.layout.common_agreement_layout);
		getWindow().setGravity(Gravity.BOTTOM);
		firstButton = (Button) findViewById(R.id.dialog_agreementone_btn);
		secondButton = (Button) findViewById(R.id.dialog_agreementtwo_btn);
		firstButton.setOnClickListener(new CustomBottomAlertDialogConfirmClick(this));
		secondButton.setOnClickListener(new CustomBottomAlertDialogOkClick(this));
		findViewById(R.id.dialog_cancle_btn).setOnClickListener(new CustomBottomAlertDialogCancelClick(this));
	}

	/**
	 * The second button shows the common agreement (title1), the first the product's own (title2).
	 * An empty title hides its button.
	 */
	public void setTitles(String title1, String title2) {
		showText(secondButton, title1);
		showText(firstButton, title2);
	}

	/** One line on the second button: prefix followed by the agreement name. */
	public void setContent(String prefix, String name) {
		showText(secondButton, prefix + name);
		firstButton.setVisibility(View.GONE);
	}

	private void showText(Button button, String text) {
		button.setText(text);
		button.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	public interface ButtonListener {
		void onFirstButtonClick();

		void onSecondButtonClick();
	}
}
