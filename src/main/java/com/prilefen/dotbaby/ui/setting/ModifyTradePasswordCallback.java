/*
 * Handles the change-trade-password reply. A returnCode of 0 shows a success toast and closes the
 * screen. Any other code shows the server's returnMsg and leaves it open.
 */
package com.prilefen.dotbaby.ui.setting;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;

class ModifyTradePasswordCallback extends HttpCallback {

	final ModifyTradePasswordActivity activity;
	
	ModifyTradePasswordCallback(ModifyTradePasswordActivity modifyTradePasswordActivity){
		this.activity = modifyTradePasswordActivity;
	}
	
	@Override
	public void onSuccess(Serializable result) {
		super.onSuccess(result);
		try {
			BaseEntity baseEntity = (BaseEntity) result;
			// A null result does nothing. A wrong result type throws on the cast and is logged
			// through AppLog.
			if (baseEntity != null) {
				if (baseEntity.returnCode == 0) {
					ToastView.showShort(activity, R.string.modify_success);
					activity.finish();
				} else {
					ToastView.showShort(activity, baseEntity.returnMsg);
				}
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}
}
