package com.prilefen.dotbaby.widgets;

import android.view.View;

/**
 * Close mark of the trade password dialog: closes it without a result.
 */
class CloseClickListener implements View.OnClickListener {
	final CustomTradepwdDialog dialog;

	CloseClickListener(CustomTradepwdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
