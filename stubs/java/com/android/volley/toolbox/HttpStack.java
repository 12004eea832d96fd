/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;

/**
 * Sends one HTTP request and returns whatever the server answered, any status.
 */
public interface HttpStack {

    NetworkResponse performRequest(Request<?> request) throws IOException, AuthFailureError;
}
