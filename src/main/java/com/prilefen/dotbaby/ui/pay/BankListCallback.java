/*
 * Receives the supported-bank list from an HTTP request, stores it on the activity and gives the
 * bank wheel a new adapter over it. If the user asked for the picker before the list arrived
 * (bankPickPending), the picker opens now and the flag is cleared; otherwise the limit text is
 * hidden.
 */
package com.prilefen.dotbaby.ui.pay;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.SupportBank;

class BankListCallback extends HttpCallback {
    final UserBoundBankcardActivity activity;

    BankListCallback(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            @SuppressWarnings("unchecked")
            ArrayList<SupportBank> bankList = (ArrayList<SupportBank>) data;
            // A null result leaves bankListLoaded false and the wheel untouched, so a later pick
            // still waits for data.
            if (bankList != null) {
                activity.bankListLoaded = true;
                activity.bankList = bankList;
                UserBoundBankcardActivity.BankNameWheelAdapter adapter = activity.new BankNameWheelAdapter(activity, activity.bankList);
                activity.bankWheel.setViewAdapter(adapter);
                activity.bankWheel.setVisibleItems(7);
                activity.bankWheel.setCurrentItem(4);
                // The bank name stays empty until the wheel listener fills it on the next
                // selection change.
                activity.bankNameView.setText("");
                if (activity.bankPickPending) {
                    activity.setBankPickerVisible(true);
                    activity.bankPickPending = false;
                } else {
                    activity.limitView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // A failed cast or view error is logged and swallowed, so fields set before the
            // failure keep their new values.
            AppLog.logException(e);
        }
    }
}
