package com.prilefen.dotbaby.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Common base of the app's dialogs: a plain Dialog that passes its constructors through.
 */
public abstract class BaseDialog extends Dialog {

	public BaseDialog(Context context) {
		super(context);
	}

	public BaseDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
}
