/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

/**
 * Performs a request over the network, with its retries, and returns a successful answer.
 */
public interface Network {

    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
