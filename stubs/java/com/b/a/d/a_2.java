// Working replacement written for this project for the obfuscated decode format com.b.a.d.a_2.
package com.b.a.d;

public enum a_2 {
	PREFER_ARGB_8888
}
