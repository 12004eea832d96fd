/*
 * Applies the host typed in the dialog to ServiceUrls.host for the running app and persists it
 * under SERVER_HOST.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.DialogInterface;
import android.widget.EditText;

import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;

class ServerHostDialogListener implements DialogInterface.OnClickListener {

	final LoginActivity activity;
	
	private final EditText hostInput;

	ServerHostDialogListener(LoginActivity activity, EditText hostInput) {
		this.activity = activity;
		this.hostInput = hostInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is not checked, so any button this listener is set on applies the
		// host.
		ServiceUrls.host = hostInput.getText().toString();
		AppPreferences.putString(activity, "SERVER_HOST",
				ServiceUrls.host);
	}
}
