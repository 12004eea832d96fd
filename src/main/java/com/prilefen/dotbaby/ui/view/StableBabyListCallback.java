/*
 * Applies paged asset responses to StableBabyAssetsView. Both outcomes end the pull-down and
 * pull-up animations. An error restores currentPage from lastPage and shows the exception view. A
 * success either replaces the header totals and the assets list or appends to the list, depending
 * on the owner's refreshing flag, and a batch of fewer than 10 records marks the end of the data.
 */
package com.prilefen.dotbaby.ui.view;

import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.ProductCategory;
import com.prilefen.dotbaby.model.RechargeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 稳健宝资产列表回调
 */
class StableBabyListCallback extends HttpCallback {

    final StableBabyAssetsView owner;

    StableBabyListCallback(StableBabyAssetsView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // Example: if a load of page 4 after page 3 fails, currentPage goes back to 3, so the next
        // pull-up asks for page 4 again.
        owner.currentPage = owner.lastPage;
        owner.pullRefreshList.onPullDownRefreshComplete();
        owner.pullRefreshList.onPullUpRefreshComplete();
        owner.showExceptionView();
    }


    @Override
    public void onSuccess(Serializable data) {
        super.onSuccess(data);
        owner.pullRefreshList.onPullDownRefreshComplete();
        owner.pullRefreshList.onPullUpRefreshComplete();
        owner.hideExceptionView();
        try {
            // The response must be a ProductCategory whose children are the records. Exceptions in
            // this block are printed, and the list keeps whatever changes were already made.
            ProductCategory category = (ProductCategory) data;
            if (category != null) {
                List<RechargeInfo> rechargeList = category.getChildren();
                // The refreshing flag, set by the latest loadAssets call, decides between
                // replacing and appending.
                if (owner.refreshing) {
                    //刷新第一页数据
                    owner.amountMoneyText.setText(category.getItemAsset());
                    owner.amountText.setText(category.getItemAmount());
                    owner.incomeText.setText(category.getItemIncome());

                    // The list is created once and then reused, so the adapter keeps pointing at
                    // the same list across refreshes.
                    if (owner.assets == null) {
                        owner.assets = new ArrayList<RechargeInfo>();
                    }
                    owner.assets.clear();
                    owner.assets.addAll(rechargeList);
                    owner.adapter.setItems(owner.assets);
                    owner.adapter.notifyDataSetChanged();
                    // An empty first page shows the hint image and turns scroll loading off.
                    owner.updateEmptyHint(rechargeList.isEmpty());

                    //数据可能不足一页
                    if (rechargeList.size() < 10) {
                        // Example: 7 records on page 1 mean no page 2 is requested. Exactly 10
                        // leave loading on, and an empty next page then ends it.
                        owner.pullRefreshList.setHasMoreData(false);
                    }
                } else {
                    // An empty next page ends paging, and currentPage stays at the advanced value.
                    if (rechargeList == null || rechargeList.size() == 0) {
                        owner.pullRefreshList.onPullUpRefreshComplete();
                        owner.pullRefreshList.setHasMoreData(false);
                    } else {
                        owner.pullRefreshList.onPullUpRefreshComplete();
                        if (owner.assets == null) {
                            owner.assets = new ArrayList<RechargeInfo>();
                        }
                        owner.assets.addAll(rechargeList);
                        owner.adapter.setItems(owner.assets);
                        owner.adapter.notifyDataSetChanged();

                        //数据可能不足一页
                        if (rechargeList.size() < 10) {
                            owner.pullRefreshList.setHasMoreData(false);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
