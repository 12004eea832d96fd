// Working replacement written for this project for the obfuscated pie data set
// com.github.mikephil.charting.a.q: the entries, a label, the slice colours and the gap between slices.
package com.github.mikephil.charting.a;

import java.util.ArrayList;
import java.util.List;

public class q {
	public final List<l> entries;
	public final String label;
	public float sliceSpace;
	public List<Integer> colors = new ArrayList<Integer>();

	public q(List<l> entries, String label) {
		this.entries = entries;
		this.label = label;
	}

	/** Gap between slices, in degrees. */
	public void a(float sliceSpace) {
		this.sliceSpace = sliceSpace;
	}

	/** Slice colours, used in turn. */
	public void a(List<Integer> colors) {
		this.colors = colors;
	}
}
