/*
 * A Volley String request whose parameters travel encrypted: CryptoUtils encrypts them with a key
 * from HttpConfig.getAccountKey, and HttpConfig.rotateKey transforms that key before it is sent as
 * "k". For GET, stringParams become "v" and "k" query parameters, added each time getUrl runs. For
 * other methods, objectParams plus a "t" timestamp become multipart form fields "k" and "v", but
 * only after buildBody stores requestBody for getBody to serialize. The raw reply is decoded to
 * text in parseNetworkResponse and passed through deliverResponse to the onResponseString hook;
 * subclasses supply parseResponse.
 */
package com.prilefen.dotbaby.http.request.base;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.util.CryptoUtils;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 抽象请求类，HttpRequest的基类
 */
public abstract class BaseHttpRequest extends Request<String> {

    /**
     * Values are turned into strings with String.valueOf and sent in the multipart body.
     */
    protected HashMap<String, Object> objectParams;
    /**
     * Sent only for GET, as the encrypted query built in buildQueryString.
     */
    protected HashMap<String, String> stringParams;
    /**
     * Stays null until buildBody runs.
     */
    protected RequestBody requestBody;
    protected Response.Listener<Serializable> listener;
    protected String requestName;

    /**
     * The HttpCallback is passed to super as the Volley error listener and also kept as the
     * success listener.
     */
    public BaseHttpRequest(int method, String url, HttpCallback listener) {
        super(method, url, listener);
        this.listener = listener;
        initDefaults();
    }

    /**
     * Always builds a GET request.
     */
    public BaseHttpRequest(String url, HttpCallback listener) {
        super(Method.GET, url, listener);
        this.listener = listener;
        initDefaults();
    }

    /**
     * The maps are created here, so subclasses can add parameters right after construction.
     */
    private void initDefaults() {
        // Allows one retry; Volley's policy adds timeout times 1.0 before retrying, so the retry
        // gets twice the timeout.
        setRetryPolicy(new DefaultRetryPolicy(HttpConfig.TIMEOUT, 1, 1.0f));
        if (this.getMethod() == Method.GET) {
            setShouldCache(false, true);
        } else {
            setShouldCache(false, false);
        }
        objectParams = new HashMap<>();
        stringParams = new HashMap<>();
    }

    /**
     * onResponseString does nothing here, so no listener is called unless a subclass overrides it.
     */
    @Override
    protected void deliverResponse(String response) {
        onResponseString(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map on each call: "identity" asks for an uncompressed reply, platform is fixed to
        // "1", and User-Agent carries HttpConfig's token.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept-Encoding", "identity");
        headers.put("version", HttpConfig.getVersionCode() + "");
        headers.put("platform", "1");
        headers.put("User-Agent", HttpConfig.getToken());
        return headers;
    }

    /**
     * 抽象接口
     */
    protected abstract Serializable parseResponse(String response)
            throws Exception;

    /**
     * Must be called before a non-GET request is sent, since getBody reads requestBody.
     */
    public void buildBody() {
        requestBody = buildMultipartBody();
    }

    public void onPrepare() {

    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return new HashMap<>();
    }

    @Override
    protected String getParamsEncoding() {
        return super.getParamsEncoding();
    }

    /**
     * Example: objectParams {uid=5} becomes {"t":123,"uid":"5"}. That JSON is encrypted with its
     * account key, then URL-encoded, and the rotated key is sent as "k". With no params, both
     * fields are empty strings.
     */
    protected RequestBody buildMultipartBody() {
        AppLog.logInfo("buildMultipartBody");
        String key = "";
        String value = "";
        try {
            Map<String, Object> params = objectParams;
            if (params != null && params.size() > 0) {
                JSONObject commonObj = new JSONObject();
                long t = System.currentTimeMillis();
                // "t" is put first, so a parameter also named "t" replaces the timestamp.
                commonObj.put("t", t);
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    try {
                        // A null value is sent as the text "null".
                        String v = String.valueOf(entry.getValue());
                        commonObj.put(entry.getKey(), v);
                    } catch (JSONException e) {
                    }
                }

                key = HttpConfig.getAccountKey(commonObj);
                String json = commonObj.toString();
                value = URLEncoder.encode(CryptoUtils.encrypt(json, key), "UTF-8");
                AppLog.logInfo("key>>>>>>>>" + key);
                AppLog.logInfo("value>>>>>>>>" + commonObj.toString());
                // Encryption used the key before rotation; only the rotated key is sent.
                key = HttpConfig.rotateKey(key);
            }
        } catch (UnsupportedEncodingException | JSONException e) {
        }

        MultipartBuilder contents = new MultipartBuilder();
        contents.type(MultipartBuilder.FORM);
        contents.addFormDataPart("k", key);
        contents.addFormDataPart("v", value);
        return contents.build();
    }

    @Override
    public String getBodyContentType() {
        // With a built body this is the multipart type with its boundary, so the header matches
        // the bytes from getBody.
        return requestBody != null
                ? requestBody.contentType().toString()
                : "text/html; charset=" + getParamsEncoding();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        try {
            RequestBody requestBody = this.requestBody;
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // Writes the whole body into an in-memory okio Buffer and copies it out; an
            // IOException leaves the body null.
            body = buffer.readByteArray();
        } catch (IOException e) {
        }
        return body;
    }

    @Override
    public String getUrl() {
        // Example: for path "user/info", a GET becomes protocol + host + "/user/info?v=...&k=..."
        // and other methods omit the query. So the url given to the constructors is a path
        // relative to ServiceUrls.
        if (mRedirectUrl != null) {
            return mRedirectUrl;
        }
        if (this.getMethod() == Method.GET) {
            return ServiceUrls.protocol + ServiceUrls.host + "/"
                    + buildQueryString();
        } else {
            return ServiceUrls.protocol + ServiceUrls.host + "/"
                    + super.getUrl();
        }
    }

    @Override
    public String getCacheKey() {
        // getUrl rebuilds the URL on each call, so for GET the key includes a newly encrypted
        // query.
        return this.getMethod() + ":" + this.getUrl();
    }

    /**
     * get的参数键值
     */
    protected HashMap<String, String> getStringParams() {
        return stringParams;
    }

    /**
     * 拼接get的参数
     */
    private String buildQueryString() {
        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(super.getUrl());

        if (this.getMethod() == Method.GET) {
            HashMap<String, String> params = getStringParams();
            // With no params, the bare path is returned with no "?".
            if (params != null && params.size() > 0) {
                requestUrl.append("?");

                JSONObject commonObj = new JSONObject();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    try {
                        commonObj.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                    }
                }

                String act = HttpConfig.getAccountKey(commonObj);
                String json = commonObj.toString();
                String v = "";
                try {
                    // If encoding fails, "v" is sent empty.
                    v = URLEncoder.encode(CryptoUtils.encrypt(json, act), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                requestUrl.append("v=" + v);
                requestUrl.append("&");
                // Unlike "v", the rotated key is appended without URL encoding.
                requestUrl.append("k=" + HttpConfig.rotateKey(act));
            }
        }
        return requestUrl.toString();
    }

    /**
     * Logs the account key and the plain JSON of the GET params, without encrypting.
     */
    protected void logParams() {
        HashMap<String, String> params = getStringParams();
        if (params != null && params.size() > 0) {

            JSONObject commonObj = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    commonObj.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                }
            }
            AppLog.logInfo("key>>>>>>>>" + HttpConfig.getAccountKey(commonObj));
            AppLog.logInfo("value>>>>>>>>" + commonObj.toString());
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset from the response headers; Volley's parser falls back to ISO-8859-1
            // when none is given.
            parsed = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
        } catch (Exception e) {
            try {
                // If that fails, the platform default charset is used, then an empty string; the
                // result is always a success.
                parsed = new String(response.data);
            } catch (Exception e1) {
                parsed = "";
            }
        }
        return Response.success(parsed,
                HttpHeaderParser.parseCacheHeaders(response));
    }

    protected void onResponseString(String response) {

    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }
}
