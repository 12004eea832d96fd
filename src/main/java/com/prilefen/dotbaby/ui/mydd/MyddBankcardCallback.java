/*
 * Handles the response of a request made for MyddBankcardActivity and switches that activity
 * between its add-card and change-card layouts. onRequestStart clears the activity's loaded flag
 * after base handling. onSuccess casts the payload to OrderSummary and uses its cards list to
 * choose which layout to show, handing the summary to bindBankCards when cards exist.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.BankCardInfo;
import com.prilefen.dotbaby.model.OrderSummary;

import java.io.Serializable;
import java.util.List;

//http request callback in 我的银行卡
class MyddBankcardCallback extends HttpCallback {
	final MyddBankcardActivity activity;

    MyddBankcardCallback(MyddBankcardActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public <T> void onRequestStart(Request<T> request)
    {
        super.onRequestStart(request);
        activity.loaded = false;
    }

	@Override
    public void onErrorResponse(VolleyError error)
    {
        super.onErrorResponse(error);
    }

    @Override
    public void onSuccess(Serializable serializable)
    {
        super.onSuccess(serializable);
        OrderSummary  orderSummary = (OrderSummary) serializable;
        // A null payload changes nothing, so both layouts keep whatever visibility they had
        // before.
        if (orderSummary != null)
        {
        	try {
        		List<BankCardInfo> mBankCardInfos = orderSummary.getCards();
				// Null and empty lists are treated alike: zero cards shows only the add layout,
				// while two cards shows only the change layout and binds them.
				if (mBankCardInfos == null || mBankCardInfos.size() == 0) {  //用户未添加银行卡
				    activity.addBankcardLayout.setVisibility(View.VISIBLE);
				    activity.changeBankcardLayout.setVisibility(View.GONE);
				}else{
				    activity.addBankcardLayout.setVisibility(View.GONE);
				    activity.changeBankcardLayout.setVisibility(View.VISIBLE);
				    activity.bindBankCards(orderSummary);
				}	
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
}
