/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

/**
 * Decides the timeout of each attempt and whether a failed attempt is tried again.
 */
public interface RetryPolicy {

    /** Timeout in ms for the next attempt. */
    int getCurrentTimeout();

    /** Prepares the next attempt, or throws {@code error} when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
