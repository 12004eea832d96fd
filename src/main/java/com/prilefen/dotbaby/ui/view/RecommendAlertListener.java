/*
 * Confirming the dialog calls RecommendView.requestDetail(false, null), and cancelling does
 * nothing.
 */
package com.prilefen.dotbaby.ui.view;

import com.prilefen.dotbaby.widgets.CustomAlertDialog;

/**
 * 推荐页对话框监听器
 */
class RecommendAlertListener implements CustomAlertDialog.AlertListener {

    final RecommendView owner;

    RecommendAlertListener(RecommendView owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.requestDetail(false, null);
    }

    @Override
    public void onCancel() {

    }

}
