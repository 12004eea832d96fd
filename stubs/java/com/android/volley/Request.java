/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * Base of every request. Subclasses parse the raw answer on a worker thread and receive the
 * result or the error on the main thread.
 */
public abstract class Request<T> {

    /** Method numbers; the cache key "method:url" uses them. */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int mMethod;
    private final String mUrl;
    /** Set by the network on a 301/302 answer; the retry then goes to this URL. */
    protected String mRedirectUrl;
    private final Response.ErrorListener mErrorListener;
    private Object mTag;
    private RetryPolicy mRetryPolicy = new DefaultRetryPolicy(2500, 1, 1f);
    /** Answer from the cache entry when one exists, whatever its age. */
    private boolean mReadCache;
    /** Store the parsed network answer in the cache. */
    private boolean mWriteCache = true;
    private volatile boolean mCanceled;
    private RequestQueue mRequestQueue;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
    }

    public int getMethod() {
        return mMethod;
    }

    /** The redirect target once one is set, else the URL given to the constructor. */
    public String getUrl() {
        return mRedirectUrl != null ? mRedirectUrl : mUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public String getCacheKey() {
        return getMethod() + ":" + getUrl();
    }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public Object getTag() {
        return mTag;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    public int getTimeoutMs() {
        return mRetryPolicy.getCurrentTimeout();
    }

    /**
     * readCache: answer from the stored entry if there is one (else go to the network).
     * writeCache: store the answer got from the network.
     */
    public Request<?> setShouldCache(boolean readCache, boolean writeCache) {
        mReadCache = readCache;
        mWriteCache = writeCache;
        return this;
    }

    public boolean shouldReadCache() {
        return mReadCache;
    }

    public boolean shouldWriteCache() {
        return mWriteCache;
    }

    /** Called by RequestQueue.add on the caller's thread. */
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        mRequestQueue = requestQueue;
        return this;
    }

    /** No answer or error is delivered after this. */
    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    protected String getParamsEncoding() {
        return "UTF-8";
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /** The POST body: getParams() form-encoded, or null when there are none. */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        String encoding = getParamsEncoding();
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), encoding)).append('=')
                        .append(URLEncoder.encode(e.getValue(), encoding));
            }
            return sb.toString().getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unsupported encoding: " + encoding, e);
        }
    }

    public Response.ErrorListener getErrorListener() {
        return mErrorListener;
    }

    /** Runs on a worker thread. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /** Runs on the main thread. */
    protected abstract void deliverResponse(T response);

    /** Runs on the main thread. */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    void finish() {
        if (mRequestQueue != null) {
            mRequestQueue.finish(this);
        }
    }
}
