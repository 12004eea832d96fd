/*
 * Callback for the share report request; it overrides nothing, so the answer gets only the base
 * HttpCallback handling.
 */
package com.prilefen.dotbaby.ui.pay;

import com.prilefen.dotbaby.http.callback.HttpCallback;

class ShareRequestCallback extends HttpCallback {

    final ShareDialogListener shareDialogListener;

    ShareRequestCallback(ShareDialogListener shareDialogListener) {
        this.shareDialogListener = shareDialogListener;
    }
}
