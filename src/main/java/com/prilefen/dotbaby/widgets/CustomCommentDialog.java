package com.prilefen.dotbaby.widgets;

import android.content.Context;

import com.prilefen.dotbaby.R;

/**
 * Asks for a store rating. "Rate now" reports onConfirm, "never" reports onCancel, "later" only
 * closes so the question comes again.
 */
public class CustomCommentDialog extends BaseDialog {

	MyClickListener listener;

	public CustomCommentDialog(Context context, MyClickListener listener) {
		super(context, R.style.CustomDialog);
		this.listener = listener;
		setContentView(R.layout.commentdialog_layout);
		findViewById(R.id.comment_ok_btn).setOnClickListener(new CustomCommentDialogSubmitClick(this));
		findViewById(R.id.comment_ever_btn).setOnClickListener(new CustomCommentDialogOkClick(this));
		findViewById(R.id.comment_cancle_btn).setOnClickListener(new CustomCommentDialogCancelClick(this));
		setCanceledOnTouchOutside(false);
	}

	public interface MyClickListener {
		void onConfirm();

		void onCancel();
	}
}
