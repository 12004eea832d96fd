/*
 * Keeps the bank-card zoom hint in step with focus on the card field. The hint shows the typed
 * digits grouped by four only while the field is focused and non-empty, and gaining focus always
 * scrolls the form.
 */
package com.prilefen.dotbaby.ui.pay;

import android.view.View;

class BankCardFocusListener implements View.OnFocusChangeListener {
	final UserBoundBankcardActivity activity;

	BankCardFocusListener(UserBoundBankcardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Emptiness is tested first, so a field that is focused but empty also hides the hint.
		if (activity.bankCardInput.length() == 0 || !hasFocus) {

			if (activity.bankCardHintView.getVisibility() != View.GONE) {
				activity.bankCardHintView.setVisibility(View.GONE);
			}
		} else if (hasFocus) {
			String content = activity.bankCardInput.getText().toString();
			String bankCard = UserBoundBankcardActivity.groupDigitsByFour(content);
			activity.bankCardHintView.setText(bankCard);
			activity.bankCardHintView.setVisibility(View.VISIBLE);
		}
		if (hasFocus) {
			activity.scrollToFocusedField();
		}
	}
}
