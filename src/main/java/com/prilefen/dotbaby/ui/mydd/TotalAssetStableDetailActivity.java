/*
 * Shows the details of one stable-type asset that the caller passes in as a serialized AssetItem.
 * onCreate reads the item, initViews fills the title and the amount header from it, and loadData
 * starts an AssetDetailPresenter for the item's id and begins a refresh of the scroll view built
 * in newContentView. bindData copies the detail field into the text views, and the contract and
 * plan buttons open web pages whose URLs come from that detail.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.model.AssetDetail;
import com.prilefen.dotbaby.model.AssetItem;
import com.prilefen.dotbaby.presenter.AssetDetailPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

public class TotalAssetStableDetailActivity extends BaseActivity {

	protected TextView nextDateText, nextMoneyText, rateOnText, investText,
			yearRateText, getRateText, getSelfMoneyText, selfRateText,
			periodText, periodTagText;
	protected Button contractBtn, planBtn;
	protected View contentView;
	protected PullToRefreshScrollView refreshView;
	protected AssetDetailPresenter presenter;

	public static final String EXTRA_ASSET_ITEM = "TOTALASSET_SELFITEM";
	/**
	 * Stays null until it is assigned elsewhere; bindData writes nothing while it is null.
	 */
	protected AssetDetail detail;

	Handler handler = new AssetDetailHandler(this, this);

	/**
	 * Must be present in the intent, because initViews calls its getName and getAmount and
	 * loadData calls its getId.
	 */
	AssetItem item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (intent != null) {
			item = (AssetItem) intent.getSerializableExtra(EXTRA_ASSET_ITEM);
		}

		initViews();
		loadData();
	}

	protected void initViews() {
		isShowLeftMenu(true);
		isShowRightMenu(false);

		setLeftBtnImage(R.drawable.back_selector);
		setCenterText(item.getName());

		LinearLayout layout = (LinearLayout) findViewById(R.id.details_profit_layout);
		TextView tips = (TextView) layout.findViewById(R.id.profit_tips_tv);
		// The tips text is shown here, unlike the other screens that share this header layout.
		tips.setVisibility(View.VISIBLE);

		TextView tag = (TextView) layout.findViewById(R.id.profit_tag_tv);
		tag.setText(R.string.totalasset_name);

		TextView amount = (TextView) layout.findViewById(R.id.profit_amount_tv);
		amount.setText(item.getAmount());

		nextDateText = (TextView) findViewById(R.id.details_nextdate_tv);
		nextMoneyText = (TextView) findViewById(R.id.details_nextmoney_tv);
		rateOnText = (TextView) findViewById(R.id.assetdotb_rateon_tv);
		investText = (TextView) findViewById(R.id.details_invest_tv);
		yearRateText = (TextView) findViewById(R.id.details_yearate_tv);
		getRateText = (TextView) findViewById(R.id.details_getrate_tv);
		getSelfMoneyText = (TextView) findViewById(R.id.details_getselfmoney_tv);
		selfRateText = (TextView) findViewById(R.id.details_selfrate_tv);
		periodText = (TextView) findViewById(R.id.details_period_tv);
		periodTagText = (TextView) findViewById(R.id.details_period_tag);

		contractBtn = (Button) findViewById(R.id.details_contract_btn);
		planBtn = (Button) findViewById(R.id.details_plan_btn);

		contractBtn.setOnClickListener(this);
		planBtn.setOnClickListener(this);

	}

	protected void loadData() {
		presenter = new AssetDetailPresenter(this, handler);
		presenter.setAssetId(item.getId());
		// Unlike the other screens in this package, this one passes true for both request options.
		presenter.setRequestOptions(true, true);
		presenter.execute();

		refreshView.setOnRefreshListener(new AssetDetailRefreshListener(this));
		refreshView.startRefreshing(true, 500L);
	}

	protected void bindData() {
		if (detail != null) {
			nextDateText.setText(detail.getNextDate());
			nextMoneyText.setText(detail.getNextAmount());
			rateOnText.setText(detail.getRateOn());
			investText.setText(detail.getInvestAmount());
			// A year rate of "8.5" is shown as "8.5%".
			yearRateText.setText(detail.getYearRate() + "%");
			getRateText.setText(detail.getReceivedInterest());
			getSelfMoneyText.setText(detail.getReceivedPrincipal());
			selfRateText.setText(detail.getSelfRate());
			// type "2" shows only the total period, others show current/total
			if (detail.getType().equals("2")) {
				periodTagText.setText(R.string.details_period_tag);
				periodText.setText(detail.getTotalPeriod());
			} else {
				periodTagText.setText(R.string.details_period);
				// With current period "3" and total "12" the text is "3/12"; with type "2" the
				// same detail would show just "12" under the other tag.
				periodText.setText(detail.getCurrentPeriod() + "/" + detail.getTotalPeriod());
			}

		}
	}

	@Override
	protected View newContentView() {
		refreshView = new PullToRefreshScrollView(this);

		contentView = LayoutInflater.from(this).inflate(
				R.layout.mydd_totalasset_stabledetail_layout, null);
		// The content view starts hidden inside the scroll view that is returned as the screen's
		// content.
		contentView.setVisibility(View.GONE);

		((ScrollView) refreshView.getRefreshableView())
			.addView(contentView);

		return refreshView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.title_exception_view:
			hideNetExcptionView();
			refreshView.startRefreshing(true, 500L);
			break;
		case R.id.details_contract_btn:
			// Both buttons read their URL from detail, so they depend on that detail having been
			// set.
			AppRouter.openWebPage(this, detail.getContractUrl());
			// Also passes "AssetItemAgreement" to com.umeng.a.f.b; the plan button makes no such
			// call.
			com.umeng.a.f.b(this, "AssetItemAgreement");
			break;
		case R.id.details_plan_btn:
			AppRouter.openWebPage(this, detail.getPlanUrl());
			break;
		default:
			break;
		}
	}

}
