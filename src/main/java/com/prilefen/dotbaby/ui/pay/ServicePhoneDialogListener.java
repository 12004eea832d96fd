/*
 * Confirming the alert opens the dialer with the service phone number from resources filled in;
 * cancelling does nothing.
 */
package com.prilefen.dotbaby.ui.pay;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class ServicePhoneDialogListener implements CustomAlertDialog.AlertListener {
    final UserBoundBankcardActivity activity;

    ServicePhoneDialogListener(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Resources res = activity.getResources();
        String phone = res.getString(R.string.services_phone_number);
        // ACTION_DIAL only fills in the number and leaves the call to the user, so it needs no
        // call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
