package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilefen.dotbaby.R;

/**
 * Alert with a title, a message and either one button (type 1) or confirm and cancel (type 2).
 * Both confirm buttons report onConfirm, cancel reports onCancel; the dialog closes first. Back
 * does not close it.
 */
public class CustomAlertDialog extends BaseDialog {

	AlertListener listener;
	private final TextView titleView;
	private final TextView messageView;
	private final Button singleButton;
	private final Button okButton;
	private final Button cancelButton;

	public CustomAlertDialog(Context context, int type, AlertListener listener) {
		super(context, R.style.CustomDialog);
		this.listener = listener;
		setContentView(R.layout.common_alertdialog_layout);
		titleView = (TextView) findViewById(R.id.dialog_title_tv);
		messageView = (TextView) findViewById(R.id.dialog_content_tv);
		singleButton = (Button) findViewById(R.id.dialog_iknow_btn);
		okButton = (Button) findViewById(R.id.dialog_ok_btn);
		cancelButton = (Button) findViewById(R.id.dialog_cancle_btn);
		// Type 2 shows the confirm/cancel pair, any other type the single button.
		boolean twoButtons = type == 2;
		singleButton.setVisibility(twoButtons ? View.GONE : View.VISIBLE);
		findViewById(R.id.dialog_double_layout).setVisibility(twoButtons ? View.VISIBLE : View.GONE);
		singleButton.setOnClickListener(new CustomAlertDialogOkClick(this));
		okButton.setOnClickListener(new CustomAlertDialogConfirmClick(this));
		cancelButton.setOnClickListener(new CustomAlertDialogClickListener(this));
		setOnKeyListener(new CustomAlertDialogKeyListener(this));
		setCanceledOnTouchOutside(false);
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	public void setTitleText(int resId) {
		titleView.setText(resId);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	public void setMessage(int resId) {
		messageView.setText(resId);
	}

	/** Sets the label of the confirm button, in both the one- and the two-button form. */
	public void setConfirmText(String text) {
		singleButton.setText(text);
		okButton.setText(text);
	}

	public void setConfirmText(int resId) {
		setConfirmText(getContext().getString(resId));
	}

	public void setSingleButtonText(String text) {
		singleButton.setText(text);
	}

	public void setSingleButtonText(int resId) {
		singleButton.setText(resId);
	}

	public void setOkButtonText(String text) {
		okButton.setText(text);
	}

	public void setCancelButtonText(String text) {
		cancelButton.setText(text);
	}

	public void setContentGravity(int gravity) {
		messageView.setGravity(gravity);
	}

	/** Size in pixels, as read with getDimensionPixelSize. */
	public void setMessageTextSize(float px) {
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	}

	public void setMessageTextColor(int color) {
		messageView.setTextColor(color);
	}

	public interface AlertListener {
		void onConfirm();

		void onCancel();
	}
}
