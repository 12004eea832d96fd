/*
 * Base for the app's activities: it removes the window title, registers each instance in
 * ActivityStack from onCreate until onDestroy, and cancels HTTP requests tagged with
 * getRequestTag() when the activity pauses while finishing. It also owns a single
 * CustomAlertDialog, built lazily by showAlertDialog and dismissed in onDestroy.
 */
package com.prilefen.dotbaby.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

public abstract class AbsBaseActivity extends Activity{
    /**
     * One fixed tag for every instance; onPause cancels by whatever getRequestTag returns, so an
     * override changes both.
     */
    private final String requestTag = "HTTP_REQUEST_TAG";
    private CustomAlertDialog alertDialog; //弹出提示框
    private CustomAlertDialog.AlertListener alertListener;

    public AbsBaseActivity() {
        alertListener = new ActivityAlertListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logVerbose("---------onCreate---------");
        // Must run before any setContentView; BaseActivity calls setContentView only after this
        // super.onCreate returns, which keeps that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityStack.getInstance().addActivity(this);
        com.umeng.a.f.e(true);
        com.umeng.a.f.d(false);
        com.umeng.a.f.d(this);
    }

    @Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only a finishing activity cancels its requests; a pause for another screen leaves them
		// running.
		if (this.isFinishing()) {
			try {
				RequestManager.getInstance(this).cancelAll2(getRequestTag());
			} catch (Exception e) {
			}
		}
	}

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops a showing dialog from outliving the activity's window.
        if (alertDialog != null){
            alertDialog.dismiss();
        }
        super.onDestroy();
        AppLog.logVerbose("---------onDestroy---------");
        ActivityStack.getInstance().removeActivity(this);
    }

    public void showAlertDialog(String content){
        // A finishing activity shows nothing; otherwise the one dialog is built on first use and
        // reused with new text.
        if(!isFinishing()){
            if (alertDialog == null){
                alertDialog = new CustomAlertDialog(this, 1, alertListener);
            }
            alertDialog.setMessage(content);
            alertDialog.show();
        }
    }

    public String getRequestTag(){
        return requestTag;
    }
}
