// Working replacement written for this project for the obfuscated chart legend
// com.github.mikephil.charting.f.e: where the legend goes, its text colour and its sizes (px).
package com.github.mikephil.charting.f;

import android.graphics.Color;

public class e {
	public enum b_2 {
		BELOW_CHART_CENTER
	}

	public b_2 position = b_2.BELOW_CHART_CENTER;
	public int textColor = Color.BLACK;
	public float formSize;
	public float textSize;

	public void a(b_2 position) {
		this.position = position;
	}

	public void a(int textColor) {
		this.textColor = textColor;
	}

	/** Size of the colour squares. */
	public void i(float formSize) {
		this.formSize = formSize;
	}

	/** Size of the label text. */
	public void a(float textSize) {
		this.textSize = textSize;
	}
}
