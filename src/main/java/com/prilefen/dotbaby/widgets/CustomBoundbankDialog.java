package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.widget.TextView;

import com.prilefen.dotbaby.R;

/**
 * Asks to go on with the bank card already bound (its number shown). Confirm reports onConfirm,
 * cancel reports onCancel; the dialog closes first. Back does not close it.
 */
public class CustomBoundbankDialog extends BaseDialog {

	AlertListener listener;
	private final TextView cardView;

	public CustomBoundbankDialog(Context context, AlertListener listener) {
		super(context, R.style.CustomDialog);
		this.listener = listener;
		setContentView(R.layout.dialog_boundbank_layout);
		cardView = (TextView) findViewById(R.id.dialog_content_tv);
		findViewById(R.id.dialog_ok_btn).setOnClickListener(new CustomBoundbankDialogConfirmClick(this));
		findViewById(R.id.dialog_cancle_btn).setOnClickListener(new CancelClick());
		setOnKeyListener(new CustomBoundbankDialogKeyListener(this));
		setCanceledOnTouchOutside(false);
	}

	public void setCardNumber(String cardNumber) {
		cardView.setText(cardNumber);
	}

	private class CancelClick implements android.view.View.OnClickListener {
		@Override
		public void onClick(android.view.View v) {
			cancel();
			if (listener != null) {
				listener.onCancel();
			}
		}
	}

	public interface AlertListener {
		void onConfirm();

		void onCancel();
	}
}
