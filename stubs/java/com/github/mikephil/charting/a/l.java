// Working replacement written for this project for the obfuscated chart entry
// com.github.mikephil.charting.a.l: a value and the index of its x label.
package com.github.mikephil.charting.a;

public class l {
	public final float value;
	public final int xIndex;

	public l(float value, int xIndex) {
		this.value = value;
		this.xIndex = xIndex;
	}

	/** The x index given to the constructor. */
	public int j() {
		return xIndex;
	}
}
