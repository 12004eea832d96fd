/*
 * Watches the redeem amount field. A lone 0 is cleared, and each change recomputes the real amount
 * shown on screen.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class MyddDotbOutInputWatcher
    implements TextWatcher
{
    final MyddDotbOutActivity activity;

    MyddDotbOutInputWatcher(MyddDotbOutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Only the exact text "0" is cleared, so "00" or "05" are kept.
        if (editable.toString().equals("0"))
        {
            editable.clear();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Text that does not parse as an integer counts as 0. Redeeming the whole balance adds the
        // accrued income. With a balance of 500 and income of 3, typing 500 shows 503, while
        // typing 499 shows 499.
        k = NumberUtils.parseInt(charsequence.toString(), 0);
        if (k == activity.balance)
        {
            activity.realAmount = k + activity.incomeAmount;
            activity.realMoneyTv.setText(NumberUtils.formatAmount(activity.realAmount));
            return;
        } else
        {
            activity.realAmount = k;
            activity.realMoneyTv.setText(NumberUtils.formatAmount(activity.realAmount));
            return;
        }
    }
}
