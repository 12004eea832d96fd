package com.prilefen.dotbaby.widgets;

import android.content.Context;

import com.prilefen.dotbaby.R;

/**
 * Shows the share reward with one button that reports onConfirm after closing. Back does not close
 * it.
 */
public class CustomRewardDialog extends BaseDialog {

	AlertListener listener;

	public CustomRewardDialog(Context context, AlertListener listener) {
		super(context, R.style.CustomDialog);
		this.listener = listener;
		setContentView(R.layout.reward_dialog_layout);
		findViewById(R.id.dialog_ok_btn).setOnClickListener(new CustomRewardDialogConfirmClick(this));
		setOnKeyListener(new CustomRewardDialogKeyListener(this));
		setCanceledOnTouchOutside(false);
	}

	public interface AlertListener {
		void onConfirm();

		void onCancel();
	}
}
