/*
 * A SpannableString that adds size, colour and style spans over parts of its own text, either over
 * a given index range or over the first occurrence of each given substring. The single-argument
 * AbsoluteSizeSpan reads sizes as pixels, and the flag is a StyleSpan style.
 */
package com.prilefen.dotbaby.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class StyledText extends SpannableString {

	public StyledText(CharSequence source) {
		super(source);
	}

	public void applyStyle(int start, int end, int modifyType,int textSize, int flag) {
		// Covers start inclusive to end exclusive, adding size, colour and style spans in that
		// order.
		setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The span takes a colour value, not a resource id: this is gray_line's #DDDDDD.
		setSpan(new ForegroundColorSpan(0xFFDDDDDD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		setSpan(new StyleSpan(flag), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public void applyStyleToAll(int color, int textSize, int flag,
			String... modifiers) {
		if (modifiers == null || modifiers.length <= 0) {
			return;
		}
		// Only the first match of each modifier is styled: for "Price: 25 yuan" and "25", indexOf
		// gives 7 and end is 9. Each modifier must appear in the text, since a miss gives -1,
		// which is not a valid span start.
		String string = this.toString();
		for (int i = 0; i < modifiers.length; i++) {
			int start = string.indexOf(modifiers[i]);
			int end = start + modifiers[i].length();
			setSpan(new AbsoluteSizeSpan(textSize), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			setSpan(new ForegroundColorSpan(color), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			setSpan(new StyleSpan(flag), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Same search as applyStyleToAll, without the style span.
	 */
	public void applySizeAndColorToAll(int color, int textSize,
			String... modifiers) {
		if (modifiers == null || modifiers.length <= 0) {
			return;
		}
		String string = this.toString();
		for (int i = 0; i < modifiers.length; i++) {
			int start = string.indexOf(modifiers[i]);
			int end = start + modifiers[i].length();
			setSpan(new AbsoluteSizeSpan(textSize), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			setSpan(new ForegroundColorSpan(color), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Same first-match search, adding only the size span.
	 */
	public void applySizeToAll(int textSize, String... modifiers) {
		if (modifiers == null || modifiers.length <= 0) {
			return;
		}
		String string = this.toString();
		for (int i = 0; i < modifiers.length; i++) {
			int start = string.indexOf(modifiers[i]);
			int end = start + modifiers[i].length();
			setSpan(new AbsoluteSizeSpan(textSize), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Same first-match search, adding only the colour span; start and end are recomputed on every
	 * pass.
	 */
	public void applyColorToAll(int color, String... modifiers) {
		if (modifiers == null || modifiers.length <= 0) {
			return;
		}
		String string = this.toString();
		int start;
		int end;
		for (int i = 0; i < modifiers.length; i++) {
			start = string.indexOf(modifiers[i]);
			end = start + modifiers[i].length();
			setSpan(new ForegroundColorSpan(color), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

}
