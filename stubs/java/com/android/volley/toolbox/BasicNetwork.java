/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Network over an HttpStack. A timeout or a 301/302 redirect is tried again while the
 * request's retry policy allows it; a redirect sets the request's redirect URL first.
 * A status outside 2xx is a server error; a failed connection is a network error.
 */
public class BasicNetwork implements Network {

    private final HttpStack mHttpStack;

    public BasicNetwork(HttpStack httpStack) {
        mHttpStack = httpStack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            VolleyError retryCause;
            try {
                NetworkResponse response = mHttpStack.performRequest(request);
                int status = response.statusCode;
                if (status == 301 || status == 302) {
                    String location = response.headers.get("Location");
                    if (location == null) {
                        throw new VolleyError(VolleyError.SERVER, "HTTP " + status + " without Location", null);
                    }
                    String target = new URL(new URL(request.getUrl()), location).toString();
                    request.setRedirectUrl(target);
                    retryCause = new VolleyError(VolleyError.SERVER, "HTTP " + status + " to " + target, null);
                } else if (status < 200 || status > 299) {
                    throw new VolleyError(VolleyError.SERVER, "HTTP " + status + " for " + request.getUrl(), null);
                } else {
                    return response;
                }
            } catch (SocketTimeoutException e) {
                retryCause = new VolleyError(VolleyError.NETWORK, "Timeout for " + request.getUrl(), e);
            } catch (MalformedURLException e) {
                throw new VolleyError(VolleyError.OTHER, "Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                throw new VolleyError(VolleyError.NETWORK, e.toString(), e);
            }
            request.getRetryPolicy().retry(retryCause);
        }
    }
}
