// Working replacement written for this project for the obfuscated chart selection listener
// com.github.mikephil.charting.c.a_2.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.a.l;

public interface a_2 {
	/** A slice was tapped: its entry and the data set index. */
	void a(l entry, int dataSetIndex);

	/** A tap hit no slice. */
	void d();
}
