/*
 * Reacts to bank wheel scrolls by copying the chosen bank's name and amount limits into activity
 * fields, then showing them as formatted limit text with the digits highlighted.
 */
package com.prilefen.dotbaby.ui.pay;

import android.content.res.Resources;
import android.view.View;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.model.SupportBank;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class BankSelectWheelListener implements OnWheelChangedListener {
    final UserBoundBankcardActivity activity;

    BankSelectWheelListener(UserBoundBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
        // The index is stored before the guard, so selectedBankIndex follows the wheel even when
        // no list is loaded.
        activity.selectedBankIndex = newIndex;
        if (activity.bankList == null || activity.bankList.size() <= 0 || newIndex > activity.bankList.size()) {
            return;
        }
        SupportBank bank = (SupportBank) activity.bankList.get(activity.selectedBankIndex);
        activity.bankNameView.setText(bank.getSimpleName());
        // bankCode holds the day maximum and dailyLimit holds the month maximum.
        activity.bankCode = bank.getDayMaxAmount();
        activity.perTxnLimit = bank.getSingleMaxAmount();
        activity.dailyLimit = bank.getMonthMaxAmount();
        Resources res = activity.getResources();
        // The format arguments are passed as single, day and month maximum, in that order.
        String limitText = res.getString(R.string.boundbank_limitmoney_text, activity.perTxnLimit, activity.bankCode, activity.dailyLimit);
        activity.limitView.setText(activity.highlightDigits(limitText));
        activity.limitView.setVisibility(View.VISIBLE);
    }
}
