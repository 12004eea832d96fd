/*
 * Progress dialog with a message, an optional spinner and an icon. The setters store the message,
 * spinner visibility and icon before the dialog is shown, and onCreate applies them to the views.
 * showSafeMessage changes the views directly once they exist.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilefen.dotbaby.R;

/**
 * LoadingDialog
 */
public class LoadingDialog extends BaseDialog {
	private int progressVisibility=View.GONE;
    private int iconResId=R.drawable.loading_safety;

	private TextView messageView;
	private ProgressBar progressBar;
    private ImageView iconView;
	private String message;
	
	/**
	 * Only this constructor uses the CustomProgressDialog theme and blocks dismissal by an outside
	 * touch.
	 */
	public LoadingDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
		setCanceledOnTouchOutside(false);
	}
	public LoadingDialog(Context context, int resId) {
		super(context, resId);
	}
	public LoadingDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_loadingdialog_layout);
		messageView = (TextView) findViewById(R.id.dialog_loading_tv);
		// A null or empty message keeps the text the layout defines.
		if (!TextUtils.isEmpty(message)) {
			messageView.setText(message);
		}
        progressBar=(ProgressBar) findViewById(R.id.dialog_loading_pb);
        progressBar.setVisibility(progressVisibility);
        iconView=(ImageView) findViewById(R.id.dialog_icon_iv);

		iconView.setImageResource(iconResId);
		
		// 弹框不与输入法交互
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

	}

	/**
	 * The field is read only in onCreate, so a message set after the first show does not reach the
	 * view.
	 */
	public void setMessage(String msg) {
		message = msg;
	}

	public void setMessageResId(int resId) {
		this.message = getContext().getResources().getString(resId);
	}

    public void setMessageAndStyle(int resId,int progressVisibility,int iconResId){
        this.message=getContext().getResources().getString(resId);
        this.progressVisibility=progressVisibility;
        this.iconResId=iconResId;

    }

    /**
     * Needs the views created in onCreate; before the first show they are null and this throws
     * NullPointerException. It also forces the spinner visible, whatever visibility was set
     * earlier.
     */
    public void showSafeMessage(int resId){
        messageView.setText(resId);
        progressBar.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.loading_safe_icon);
    }
}
