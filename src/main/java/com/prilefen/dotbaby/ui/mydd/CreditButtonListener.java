/*
 * Any click on a view this listener is registered on calls onButtonClick on the activity passed
 * in, whichever view was clicked.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;

// Forwards clicks to CreditActivity
class CreditButtonListener implements View.OnClickListener {

	final CreditActivity activity;

    CreditButtonListener(CreditActivity activity)
    {
        super();
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.onButtonClick();
	}

}
