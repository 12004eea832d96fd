/*
 * Adds a loading dialog and server result-code handling to BaseHttpRequest. When a queue accepts
 * the request, setRequestQueue shows the dialog for a live Activity and calls the callback's
 * onRequestStart. A response, an error or a cancel dismisses it and calls onFinish. With callbacks
 * enabled, each reply's JSON "returnCode" is checked first: 0, or no code, is parsed and sent to
 * the listener. -1, -2 and -3 are shown to the user and reported to the error listener with a null
 * error. The Context is held weakly and checked for null on each use.
 */
package com.prilefen.dotbaby.http.request.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppConstants;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.ui.AbsBaseActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.widgets.LoadingDialog;
import com.prilefen.dotbaby.widgets.ToastView;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class DialogHttpRequest extends BaseHttpRequest
        implements DialogInterface.OnCancelListener {

    protected LoadingDialog loadingDialog;
    /**
     * Weakly held, so this request does not keep the Context from being garbage collected.
     */
    protected WeakReference<Context> contextRef;
    protected HttpCallback loadingCallback;
    private boolean showLoading = true;
    private boolean cancelableDialog = true;
    private boolean callbackEnabled = true;

    /**
     * Requests from an AbsBaseActivity take that activity's request tag, others the shared
     * "HttpRequestQueue" tag. onContextReady runs last, after the tag is set.
     */
    public DialogHttpRequest(Context ctx, int method, String url, final HttpCallback listener) {
        super(method, url, listener);
        loadingCallback = listener;
        contextRef = new WeakReference<>(ctx);
        if (ctx != null) {
            if (ctx instanceof AbsBaseActivity) {
                AbsBaseActivity activity = (AbsBaseActivity) ctx;
                setTag(activity.getRequestTag());
            } else {
                setTag("HttpRequestQueue");
            }
        } else {
            setTag("HttpRequestQueue");
        }
        onContextReady(ctx);
    }

    /**
     * Unlike the other constructor, sets no tag and does not call onContextReady.
     */
    public DialogHttpRequest(Context ctx, String url,
                             final HttpCallback listener) {
        super(url, listener);
        loadingCallback = listener;
        contextRef = new WeakReference<>(ctx);
    }

    /**
     * contextRef装载完之后
     */
    public void onContextReady(Context ctx) {

    }

    @Override
    protected void onResponseString(String response) {
        // dismissLoading calls onFinish, so onFinish runs before onResponse.
        dismissLoading();
        AppLog.logInfo(response);
        Serializable resp = null;
        if (isCallbackEnabled()) {
            if (!handleErrorCode(response)) {
                if (listener != null) {
                    try {
                        // A parse failure is swallowed, and the listener then receives null.
                        resp = parseResponse(response);
                    } catch (Exception e) {
                    }
                    listener.onResponse(resp);
                }
            } else {
                Response.ErrorListener errorlistener = getErrorListener();
                if (errorlistener != null) {
                    // A handled error code reaches the error listener with a null VolleyError.
                    errorlistener.onErrorResponse(null);
                }
            }
        } else {
            // With callbacks disabled, result codes are not checked and every reply is parsed and
            // delivered.
            if (listener != null) {
                try {
                    resp = parseResponse(response);
                } catch (Exception e) {
                }
                listener.onResponse(resp);
            }
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The base deliverError is not called; the error toast is shown only when an error
        // listener exists.
        dismissLoading();
        Response.ErrorListener errorlistener = getErrorListener();
        if (errorlistener != null) {
            showErrorToast();
            errorlistener.onErrorResponse(error);
        }
    }

    /**
     * Returns true only for -1, -2 or -3 while the Context is alive. Other codes, such as 5,
     * return false and go on as success. A reply that is not JSON shows the error toast and
     * returns false, so parsing is still attempted.
     */
    private boolean handleErrorCode(String json) {
        Context ctx;
        try {
            JSONObject obj = new JSONObject(json);
            int code = obj.optInt("returnCode");
            String msg = obj.optString("returnMsg", "");
            ctx = contextRef.get();
            if (ctx != null) {
                if (code == 0) {
                    return false;
                } else if (code == -3) {
                    ToastView.showLong(ctx, msg);

                    // For -3 the session is reset: an init request is queued, login data is
                    // cleared and MainActivity opens with the login action. FLAG_ACTIVITY_NEW_TASK
                    // lets this start from a non-Activity Context.
                    RequestManager.addInitRequest(ctx);
                    AppContext.clearLoginInfo(ctx);

                    Intent intent = new Intent(ctx, MainActivity.class);
                    intent.putExtra(AppConstants.MAIN_ACTION, AppConstants.MAIN_ACTION_LOGIN);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                    return true;
                } else if (code == -1) {
                    ToastView.showShort(ctx, msg);
                    return true;
                } else if (code == -2) {
                    if (ctx instanceof AbsBaseActivity) {
                        ((AbsBaseActivity) ctx).showAlertDialog(msg);
                    }
                    return true;
                }

            }
        } catch (Exception e) {
            showErrorToast();
        }
        return false;
    }

    public boolean isCallbackEnabled() {
        return callbackEnabled;
    }

    public void setCallbackEnabled(boolean callbackEnabled) {
        this.callbackEnabled = callbackEnabled;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Volley's RequestQueue.add calls this, so the dialog appears when the request is
        // enqueued.
        showLoadingDialog();
        if (this.getMethod() == Method.GET) {
            logParams();
        }
        AppLog.logInfo(getUrl());
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void cancel() {
        // The dialog and callback are finished before Volley marks the request cancelled.
        dismissLoading();
        if (loadingCallback != null) {
            loadingCallback.onFinish();
        }
        super.cancel();
    }

    /*
     * 显示加载动画
     */
    protected void showLoadingDialog() {
        // Nothing happens without a callback. The dialog is shown only for an Activity that is not
        // finishing, but onRequestStart is called either way.
        if (loadingCallback != null) {
            Context ctx = contextRef.get();
            if (showLoading && ctx != null) {
                if (ctx instanceof Activity) {
                    Activity activity = (Activity) ctx;
                    if (!activity.isFinishing()) {
                        loadingDialog = new LoadingDialog(ctx);
                        loadingDialog.setCancelable(isCancelableDialog());
                        loadingDialog.setOnCancelListener(this);
                        loadingDialog.show();
                    }
                }
            }
            loadingCallback.onRequestStart(this);
        }
    }

    /*
     * 取消加载动画
     */
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a second call does not dismiss again; onFinish still runs on each call.
            loadingDialog = null;
        }
        if (loadingCallback != null) {
            loadingCallback.onFinish();
        }
    }

    public void setProgress(int progress) {
        if (this.loadingDialog != null) {
            // Does nothing when no dialog is showing.
            loadingDialog.showSafeMessage(progress);
        }
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        // Must be set before the request is queued, since the dialog is created in
        // setRequestQueue; the same holds for cancelableDialog.
        this.showLoading = showLoading;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the dialog cancels the request too.
        this.cancel();
    }

    public boolean isCancelableDialog() {
        return cancelableDialog;
    }

    public void setCancelableDialog(boolean cancelableDialog) {
        this.cancelableDialog = cancelableDialog;
    }

    private void showErrorToast() {
        Context ctx = contextRef.get();
        if (ctx != null) {
            // Skipped when the Context has been collected.
            ToastView.showShort(ctx, R.string.http_exception_error);
        }
    }
}
