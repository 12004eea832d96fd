/*
 * Handles the reply to the request started by WebBridge.gotoBoundBankCard: a StatusInfo with
 * status 0 opens the bound-bankcard screen in bind mode, and any other status shows the reply's
 * label in a style-1 alert with no listener.
 */
package com.prilefen.dotbaby.ui;

import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.StatusInfo;
import com.prilefen.dotbaby.ui.pay.UserBoundBankcardActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

import java.io.Serializable;

class BoundCardCallback extends HttpCallback{
	final  WebBridge bridge;
	
	BoundCardCallback(WebBridge bridge){
		this.bridge = bridge;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		try {
			StatusInfo info = (StatusInfo)result;
			if(info.getStatus() == 0){
				ActivityLauncher.openBoundBankcard(bridge.activity, UserBoundBankcardActivity.TYPE_BOUND_CARD);
			}else{
				CustomAlertDialog dialog = new CustomAlertDialog(bridge.activity, 1, null);
				dialog.setMessage(info.getLabel());
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
