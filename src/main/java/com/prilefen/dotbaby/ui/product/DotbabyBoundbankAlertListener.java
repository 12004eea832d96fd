/*
 * Handles the two buttons of the bank-card alert that DotbabyPayCallback shows. Confirm calls the
 * owning activity's fetchData with true and the PaySuccess captured at construction. Cancel does
 * nothing.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;

/**
 * 支付确认事件（Dotbaby）
 */
class DotbabyBoundbankAlertListener implements CustomBoundbankDialog.AlertListener {
    private final PaySuccess bankcardInfo;
    final DotbabyPayCallback owner;

    DotbabyBoundbankAlertListener(DotbabyPayCallback owner, PaySuccess bankcardInfo) {
        this.owner = owner;
        this.bankcardInfo = bankcardInfo;
    }

    @Override
    public void onConfirm() {
        owner.activity.fetchData(true, bankcardInfo);
    }

    @Override
    public void onCancel() {
    }
}
