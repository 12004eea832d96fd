// Working replacement written for this project for the obfuscated loader module interface com.b.a.f.a_2:
// a module sets loader options on the builder and may register components.
package com.b.a.f;

import android.content.Context;

import com.b.a.m;
import com.b.a.n;

public interface a_2 {
	void a(Context context, n builder);

	void a(Context context, m loader);
}
