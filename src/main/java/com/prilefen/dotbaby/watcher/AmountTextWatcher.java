package com.prilefen.dotbaby.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a money field in the form "123.45": at most two decimals, no leading zeros, and a
 * leading point becomes "0.".
 */
public class AmountTextWatcher implements TextWatcher {

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		if (text.startsWith(".")) {
			s.insert(0, "0");
			return;
		}
		if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
			s.delete(0, 1);
			return;
		}
		int point = text.indexOf('.');
		if (point >= 0 && text.length() - point - 1 > 2) {
			s.delete(point + 3, text.length());
		}
	}
}
