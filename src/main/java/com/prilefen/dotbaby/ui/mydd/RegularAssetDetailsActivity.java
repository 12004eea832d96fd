/*
 * Shows the details of one fixed-term asset passed in as a serialized RechargeInfo extra. onCreate
 * binds every view, then fills them through bindData only when the extra is present. Without it
 * the screen keeps its layout defaults and both buttons do nothing. The product button opens
 * product details for the asset's item id, and the agreement button opens the asset's agreement
 * link through ActivityLauncher.openCommonWeb when one is set.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.IncomeAdapter;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.model.RechargeInfo;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

/** 我的投资——定期资产信息详情
 */
public class RegularAssetDetailsActivity extends BaseActivity{
	public static String EXTRA_STABLE_DETAIL="EXTRA_STABLE_DETAIL";
	
	protected PullToRefreshScrollView refreshLayout;
	protected TextView descTv;//宝宝名称
    protected TextView moneyTv;//预计年化收益率
    protected ImageView iconIv;//宝宝状态
    protected TextView principalTv;//投资本金
    protected TextView incomeTv;//定期资产预计收益
    protected ListView incomeListView;//定期资产分期收益情况
    protected TextView typeTv;//回款方式
    protected TableRow daysLayout;
    protected TextView daysTv;
    protected TextView dateTv;//投资期限
    protected Button productBtn;//产品细节
    protected Button agreementBtn;//协议
    protected RechargeInfo assetDetail;//通过Intent传入的资产详情
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs only on first creation, not when the activity is rebuilt from saved
		// state.
		if (savedInstanceState == null) {
			com.umeng.a.f.b(this, "DQZCDetails");
		}
		// Null when the extra is missing; a value of another type makes the cast throw.
		assetDetail = (RechargeInfo) getIntent().getSerializableExtra(EXTRA_STABLE_DETAIL);
		initDetailViews();
		if (assetDetail != null) {
			bindData();
		} 
	}

	protected void initDetailViews() {
		setTitleLeftVisible(true);
		setTitleRightVisible(false);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.details_center);
		descTv = (TextView) findViewById(R.id.assetdetails_des_tv);
		moneyTv = (TextView) findViewById(R.id.assetdetails_money_tv);
		iconIv = (ImageView) findViewById(R.id.assetdetails_icon_tv);
		principalTv = (TextView) findViewById(R.id.assetdetails_benjin_tv);
		incomeTv = (TextView) findViewById(R.id.assetdetails_income_tv);
		typeTv = (TextView) findViewById(R.id.assetdetails_type_tv);
		daysLayout = (TableRow) findViewById(R.id.assetdetails_days_layout);
		daysTv = (TextView) findViewById(R.id.assetdetails_days_tv);
		dateTv = (TextView) findViewById(R.id.assetdetails_date_tv);
		incomeListView = (ListView) findViewById(R.id.assetdetails_income_lv);
		productBtn = (Button) findViewById(R.id.assetdetails_product_btn);
		agreementBtn = (Button) findViewById(R.id.assetdetails_agreement_btn);
		productBtn.setOnClickListener(this);
		agreementBtn.setOnClickListener(this);
	}

	/**
	 * Requires assetDetail to be non-null. The status picks the badge: 3 also hides the days row,
	 * 20 and 5 set other images, and any other status keeps the layout's icon and the row.
	 */
	protected void bindData() {
		descTv.setText(assetDetail.getItemTitle());//宝宝名称
		moneyTv.setText(assetDetail.getNextRetAmount());
		if (assetDetail.getStatus() == 3) {
			daysLayout.setVisibility(View.GONE);
			iconIv.setImageResource(R.drawable.tag_stablebaby_assets_status_active);
		}else if (assetDetail.getStatus() == 20) {
			iconIv.setImageResource(R.drawable.tag_stablebaby_assets_status_end);
		}else if (assetDetail.getStatus() == 5) {
			iconIv.setImageResource(R.drawable.tag_stablebaby_assets_status_start);
		}
		
		

		// Principal text comes from getAmount and expected income from getTotalIncome.
		principalTv.setText(assetDetail.getAmount());//投资本金
		incomeTv.setText(assetDetail.getTotalIncome());//定期资产预计收益
		// A new adapter is made on each call, so a repeated bindData replaces the list contents
		// instead of adding to them.
		IncomeAdapter mAdapter = new IncomeAdapter(this);
		mAdapter.setItems(assetDetail.getOptions());
		incomeListView.setAdapter(mAdapter);
		typeTv.setText(assetDetail.getContent());//回款方式
		daysTv.setText(assetDetail.getReturnTitle());
		dateTv.setText(assetDetail.getNextRetDate());//投资期限
	}
	
	@Override
	protected View createContentView() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.regularassetdetails_layout, null);
		return contentView;
	}
	

	@Override
	public void onClick(View v) {
		// Base handling runs before the null check, so it still happens when no asset was passed.
		super.onClick(v);
		if (assetDetail == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.assetdetails_product_btn:	//产品细节
			ActivityLauncher.openStablebabyProductDetail(this,assetDetail.getItemId(),1);
			
			break;
		case R.id.assetdetails_agreement_btn:	//协议
			String serviceAgreement = assetDetail.getAgreementUrl();
			// An empty or null link leaves the button without effect.
			if(!TextUtils.isEmpty(serviceAgreement)){
				ActivityLauncher.openCommonWeb(this, serviceAgreement);
			}
			break;
		default:
			break;
		}
	}

}
