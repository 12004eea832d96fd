/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

import android.util.Log;

import java.util.Locale;

/**
 * Debug logging under the tag "Volley".
 */
public class VolleyLog {

    public static final String TAG = "Volley";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }
}
