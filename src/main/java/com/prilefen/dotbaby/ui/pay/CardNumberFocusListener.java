/*
 * Hides the zoom hint of whichever input loses focus, picked by view id from the ID-number,
 * bank-card and phone inputs. Gaining focus, or any other view id, leaves every hint as it is.
 */
package com.prilefen.dotbaby.ui.pay;

import android.view.View;

import com.prilefen.dotbaby.R;

class CardNumberFocusListener implements View.OnFocusChangeListener {
	final UserBoundBankcardActivity activity;

	CardNumberFocusListener(UserBoundBankcardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int viewId = v.getId();
		if (!hasFocus) {
			switch (viewId) {
				case R.id.authentication_cardnum_et:
					this.activity.cardNumHintView.setVisibility(View.GONE);
					break;
				case R.id.boundbank_bankcard_et:
					this.activity.bankCardHintView.setVisibility(View.GONE);
					break;
				case R.id.boundbank_phone_et:
					this.activity.phoneHintView.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		}
	}
}
