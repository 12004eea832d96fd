/*
 * Confirming the dialog opens the phone dialer with the service number taken from resources;
 * cancelling does nothing.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.net.Uri;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

class MyddBankcardDialogListener
    implements CustomAlertDialog.AlertListener
{
    final MyddBankcardActivity activity;

    MyddBankcardDialogListener(MyddBankcardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConfirm()
    {
        String phoneNumber = activity.getResources().getString(R.string.services_phone_number);
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed and
        // the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse((new StringBuilder("tel:")).append(phoneNumber).toString()));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel()
    {
    }
}
