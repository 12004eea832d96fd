/*
 * Recomputes whether the next button is enabled after every edit, using the activity's
 * isInputFilled check, so the button follows the fields as they change.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.text.Editable;
import android.text.TextWatcher;

class VerifyBoundcardTextWatcher
    implements TextWatcher
{
    final VerifyBoundcardInfoActivity activity;

    VerifyBoundcardTextWatcher(VerifyBoundcardInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        activity.nextBtn.setEnabled(activity.isInputFilled());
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
