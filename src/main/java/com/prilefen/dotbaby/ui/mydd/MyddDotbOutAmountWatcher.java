/*
 * Enables the redeem button only when both the amount field and the password field hold text, and
 * rechecks this after every edit.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilefen.dotbaby.util.NumberUtils;

class MyddDotbOutAmountWatcher
    implements TextWatcher
{
    final MyddDotbOutActivity activity;

    MyddDotbOutAmountWatcher(MyddDotbOutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Both fields are read from the activity rather than from the edited text. One watcher
        // therefore gives the same result whichever field it is attached to.
        String money = activity.moneyEt.getText().toString();
        String password = activity.pwdEt.getText().toString();
        if (NumberUtils.isEmpty(money) || NumberUtils.isEmpty(password))
        {
            activity.okBtn.setEnabled(false);
            return;
        } else
        {
            activity.okBtn.setEnabled(true);
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
