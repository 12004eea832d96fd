package com.prilefen.dotbaby.ui.mydd;

import android.view.View;

// Forwards clicks to CreditActivity
class CreditButtonListener implements View.OnClickListener {

	final CreditActivity activity;

    /**
     * Every click calls onButtonClick, whichever view was clicked.
     */
    CreditButtonListener(CreditActivity creditactivity)
    {
        super();
        activity = creditactivity;
    }

	@Override
	public void onClick(View v) {
		activity.onButtonClick();
	}

}
