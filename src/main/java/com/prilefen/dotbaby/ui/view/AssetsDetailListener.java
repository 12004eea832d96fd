package com.prilefen.dotbaby.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.UserProfile;
import com.prilefen.dotbaby.ui.mydd.MyAssetsDetailActivity;

import java.io.Serializable;

/**
 * Fills the detail screen from an account query reply. It also refreshes the record tab of the
 * hosting activity.
 */
class AssetsDetailListener extends HttpCallback {
    final AssetsDetailView detailView;

    AssetsDetailListener(AssetsDetailView detailView) {
        this.detailView = detailView;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // The error screen appears only when nothing has loaded yet, so a failed reload keeps the
        // data already on screen.
        if (detailView.assetsInfo == null) {
            detailView.showExceptionView();
        }
    }

    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        try {
            UserProfile profile = (UserProfile) data;
            if (profile != null) {
                detailView.hideExceptionView();
                detailView.assetsInfo = profile;
                String sumValue = detailView.assetsInfo.getDdbDayIncome();
                // Without a ddbDayIncome value no widget is updated, but `assetsInfo` still holds the
                // new profile.
                if (sumValue != null) {
                    // A balanceTime of 0 shows the balance's document instead of the summed value. That
                    // matches the amount click, which then shows the pending text.
                    if (detailView.assetsInfo.getBalanceTime() == 0) {
                        detailView.amountView.setText(detailView.assetsInfo.getBalance().getDocument());
                    } else {
                        detailView.amountView.setText(sumValue);
                    }
                    detailView.contentText.setText(detailView.assetsInfo.getContent());
                    detailView.assetText.setText(detailView.assetsInfo.getDdbAsset());
                    detailView.amountText.setText(detailView.assetsInfo.getDdbAmount());
                    detailView.incomeText.setText(detailView.assetsInfo.getDdbIncome());
                    detailView.outAmountText.setText(detailView.assetsInfo.getDdbOutAmount());
                    detailView.totalIncomeText.setText(detailView.assetsInfo.getDdbTotalIncome());
                    int extrasLevel = detailView.assetsInfo.getLayout();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detailView.splitter
                            .getLayoutParams();
                    // Layout 1 shows both extras and out-amount, layout 2 shows only extras, and
                    // layout 3 hides both. Any other layout leaves visibility as it was but clears
                    // the splitter margin.
                    if (extrasLevel == 1) {
                        detailView.extrasLayout.setVisibility(View.VISIBLE);
                        detailView.outAmountLayout.setVisibility(View.VISIBLE);
                        layoutParams.setMargins(detailView.getResources().getDimensionPixelSize(R.dimen.myassets_dotbaby_spliter_margin),0, 0, 0);
                    } else if (extrasLevel == 2) {
                        detailView.extrasLayout.setVisibility(View.VISIBLE);
                        detailView.outAmountLayout.setVisibility(View.GONE);
                        layoutParams.setMargins(detailView.getResources().getDimensionPixelSize(R.dimen.myassets_dotbaby_spliter_margin),0, 0, 0);
                    } else if (extrasLevel == 3) {
                        detailView.extrasLayout.setVisibility(View.GONE);
                        detailView.outAmountLayout.setVisibility(View.GONE);
                        layoutParams.setMargins(0,0, 0, 0);
                    } else {
                        layoutParams.setMargins(0,0, 0, 0);
                    }
                    // The params object is changed in place. Setting it back is what asks for a
                    // new layout pass.
                    detailView.splitter.setLayoutParams(layoutParams);
                    String tips = detailView.assetsInfo.getAdditionContent();
                    if (!TextUtils.isEmpty(tips)) {
                        detailView.tipsLayout.setVisibility(View.VISIBLE);
                        detailView.tipsText.setText(tips);
                    } else {
                        detailView.tipsLayout.setVisibility(View.GONE);
                    }
                    // Taps on the tips layout open this URL only when it is non-empty.
                    detailView.tipsUrl = detailView.assetsInfo.getAdditionUrl();
                    // Status -1 disables buying. The label still comes from the statusText either way.
                    if (detailView.assetsInfo.getStatus() == -1) {
                        detailView.buyButton.setEnabled(false);
                    } else {
                        detailView.buyButton.setEnabled(true);
                    }
                    detailView.buyButton.setText(detailView.assetsInfo.getStatusText());
                }
            }
            // This runs even when the reply is null. The cast requires the host to be
            // `MyAssetsDetailActivity`, and if it is not, the exception is logged.
            MyAssetsDetailActivity assetsDetailActivity = (MyAssetsDetailActivity) detailView.activity;
            assetsDetailActivity.refreshRecordTab();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }
}
