/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

/**
 * Thrown by a request when it cannot supply its headers, parameters or body.
 */
public class AuthFailureError extends VolleyError {

    public AuthFailureError(String message) {
        super(OTHER, message, null);
    }
}
