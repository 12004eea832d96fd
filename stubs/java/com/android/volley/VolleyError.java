/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

/**
 * A failed request. The error code tells the kind of failure; the app shows its
 * network-error view only for {@link #NETWORK}.
 */
public class VolleyError extends Exception {

    /** Anything else, e.g. a bad URL or a failure inside the request's own code. */
    public static final int OTHER = 0;
    /** No connection, or no answer in time. */
    public static final int NETWORK = 1;
    /** The server answered with a status that is not a success. */
    public static final int SERVER = 2;
    /** The answer could not be parsed. */
    public static final int PARSE = 3;

    private final int errCode;

    public VolleyError(int errCode, String message, Throwable cause) {
        super(message, cause);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
