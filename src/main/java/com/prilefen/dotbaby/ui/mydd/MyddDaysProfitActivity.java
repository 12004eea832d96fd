/*
 * Shows a monthly income summary split into three sections, each with a total and a list backed by
 * its own DaysProfitAdapter, plus an empty-state panel. onCreate binds the views, asks for a
 * cached response through loadData(true), registers the refresh listener, then starts a pull
 * refresh after 500 ms. Every request reports to one shared MyddDaysProfitCallback, and
 * refreshViews redraws the screen from profitSummary. The empty-state button closes the screen
 * with RESULT_OTHER_PRODUCTS.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.DaysProfitAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountInfoRequest;
import com.prilefen.dotbaby.model.DaysProfit;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

import java.util.List;

/**我的点点——资产——收益——历月收益汇总
 */
public class MyddDaysProfitActivity extends BaseActivity {
	/**
	 * Result code passed to setResult when the empty-state button closes this screen.
	 */
	public static final int RESULT_OTHER_PRODUCTS=200;
	
	//历月汇总列表
	protected PullToRefreshScrollView refreshLayout;
	protected View contentView;
	protected LinearLayout nullLayout;
	protected TextView assetAmountTv;//历史总收益
	
	protected LinearLayout selfItemLayout;
	protected TextView stableTv;//自己投资投资总收益
	protected ListView stableListView;
	protected DaysProfitAdapter stableAdapter;
	
	protected LinearLayout ddbLayout;
	protected TextView dotbTv;//省心宝投资总收益
	protected ListView dotbListView;
	protected DaysProfitAdapter dotbAdapter;
	
	protected LinearLayout fundLayout;
	protected TextView fundTv;//定期投资总收益
	protected ListView fundListView;
	protected DaysProfitAdapter fundAdapter;
	
	protected DaysProfit profitSummary;//收益汇总 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound before loadData, since a cached response may reach the callback that
		// fills them.
		initProfitViews();
		loadData(true);
		// The listener is attached before doPullRefreshing so the refresh that call starts has a
		// listener to reach.
		refreshLayout.setOnRefreshListener(new MyddDaysProfitRefreshListener(this));
		refreshLayout.doPullRefreshing(true, 500L);
	}

	protected void initProfitViews() {
		setTitleLeftVisible(true);
		setTitleRightVisible(false);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.daysprofit_title);
		LinearLayout assetAmountLayout= (LinearLayout) findViewById(R.id.daysprofit_asset_layout);
		TextView profitTagTv = (TextView)assetAmountLayout.findViewById(R.id.profit_tag_tv);
		profitTagTv.setText(R.string.daysprofit_name);
		assetAmountTv = (TextView)assetAmountLayout.findViewById(R.id.profit_amount_tv);
		
		nullLayout = (LinearLayout) findViewById(R.id.daysprofit_null_layout);
		ImageView nullImgIv = (ImageView) nullLayout.findViewById(R.id.null_img_iv);
		nullImgIv.setImageResource(R.drawable.icon_income_null);
		TextView nullDesTv = (TextView) nullLayout.findViewById(R.id.null_des_tv);
		nullDesTv.setText(R.string.income_isnull);
		Button nullBtn = (Button) nullLayout.findViewById(R.id.null_look_btn);
		// The empty-state button routes to this activity's onClick under null_look_btn; the panel
		// starts hidden.
		nullBtn.setOnClickListener(this);
		nullLayout.setVisibility(View.GONE);
		
		selfItemLayout = (LinearLayout) findViewById(R.id.daysprofit_selfitem_layout);//自己投资监控divider
		stableTv = (TextView) findViewById(R.id.daysprofit_stable_tv);
		stableListView = (ListView) findViewById(R.id.daysprofit_stable_lv);
		stableAdapter = new DaysProfitAdapter(this, 1);
		stableListView.setAdapter(stableAdapter);
		
		ddbLayout = (LinearLayout) findViewById(R.id.daysprofit_ddb_layout);//省心宝监控divider
		dotbTv = (TextView) findViewById(R.id.daysprofit_dotb_tv);
		dotbListView = (ListView) findViewById(R.id.daysprofit_dotb_lv);
		dotbAdapter = new DaysProfitAdapter(this, 3);
		dotbListView.setAdapter(dotbAdapter);
		
		fundLayout = (LinearLayout) findViewById(R.id.daysprofit_fund_layout);//定投监控divider
		fundTv = (TextView) findViewById(R.id.daysprofit_fund_tv);
		fundListView = (ListView) findViewById(R.id.daysprofit_fund_lv);
		fundAdapter = new DaysProfitAdapter(this, 2);
		fundListView.setAdapter(fundAdapter);
	}
	
	/**
	 * Does nothing while profitSummary is null. Otherwise the total is always set, and each
	 * section is shown only when its list has items.
	 */
	protected void refreshViews(){
		if (profitSummary != null){
			assetAmountTv.setText(profitSummary.getTotalIncome());
			List<DaysProfit.DaysDetail> stableList = profitSummary.getStableDaysList();//自己投资的收益罗列
			List<DaysProfit.DaysDetail> dotbList = profitSummary.getDotbDaysList();//省心宝投资的收益罗列
			List<DaysProfit.DaysDetail> fundList = profitSummary.getFundDaysList();//定投投资的收益罗列
			
			// Chooses between the sections and the empty panel: stable with 2 items, dotb empty
			// and fund null shows only the self-investment section; all three empty or null hide
			// every section and show nullLayout.
			if((stableList != null && stableList.size() != 0) || (dotbList != null && dotbList.size() != 0) || (fundList != null && fundList.size() != 0)){
				nullLayout.setVisibility(View.GONE);
				if(stableList != null && stableList.size() > 0){
					selfItemLayout.setVisibility(View.VISIBLE);
					stableTv.setText(profitSummary.getSelfItemIncome());
					stableAdapter.setItems(stableList);
					// notifyDataSetChanged makes the ListView redraw after setItems has replaced
					// the data.
					stableAdapter.notifyDataSetChanged();
				}else{
					selfItemLayout.setVisibility(View.GONE);
				}
				if(dotbList != null && dotbList.size() > 0){
					ddbLayout.setVisibility(View.VISIBLE);
					dotbTv.setText(profitSummary.getDdbIncome());
					dotbAdapter.setItems(dotbList);
					dotbAdapter.notifyDataSetChanged();
				}else{
					ddbLayout.setVisibility(View.GONE);
				}
				if(fundList != null && fundList.size() > 0){
					fundLayout.setVisibility(View.VISIBLE);
					fundTv.setText(profitSummary.getFundIncome());
					fundAdapter.setItems(fundList);
					fundAdapter.notifyDataSetChanged();
				}else{
					fundLayout.setVisibility(View.GONE);
				}
			}else{
				selfItemLayout.setVisibility(View.GONE);
				ddbLayout.setVisibility(View.GONE);
				fundLayout.setVisibility(View.GONE);
				nullLayout.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	protected View createContentView() {
		// onCreate uses refreshLayout right after super.onCreate, so this method must already have
		// run by then.
		refreshLayout = new PullToRefreshScrollView(this);
		contentView = LayoutInflater.from(this).inflate(R.layout.mydd_daysprofit_layout, null);
		refreshLayout.setBackgroundColor(getResources().getColor(R.color.activity_bg));
		// The inflated content starts hidden inside the scroll view of refreshLayout, and
		// refreshLayout is what becomes the screen.
		contentView.setVisibility(View.GONE);
		((ScrollView)refreshLayout.getRefreshableView()).addView(contentView);
		return refreshLayout;
	}
	
	/**
	 * Created with the instance, so it exists before onCreate and is shared by every request
	 * loadData builds.
	 */
	HttpCallback requestCallback = new MyddDaysProfitCallback(this);
	
	/**
	 * With fromCache true, the request is sent only if RequestManager already holds a cache entry
	 * for it, so a first visit with no cache sends nothing; with false it is always sent. The two
	 * setShouldCache flags are swapped between the cases.
	 */
	public void loadData(boolean fromCache) {
		AccountInfoRequest infoRequest = new AccountInfoRequest(this,requestCallback);
		if(fromCache){
			infoRequest.setShouldCache(true,false);
		}else{
			infoRequest.setShouldCache(false,true);
		}
		infoRequest.setShowLoading(false);
		// The body is built before the cache lookup, so the lookup sees the finished request.
		infoRequest.buildBody();
		if(fromCache){
			if(RequestManager.getCacheEntryByRequest(this, infoRequest) != null){
				RequestManager.addRequest(MyddDaysProfitActivity.this,infoRequest);
			}
		}else{
			RequestManager.addRequest(MyddDaysProfitActivity.this,infoRequest);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.null_look_btn:
			com.umeng.a.f.b(this, "Income1OtherProducts");
			setResult(RESULT_OTHER_PRODUCTS);
			finish();
			break;
		case R.id.title_left_view:
			finish();
			break;
		case R.id.title_exception_view:
			// Once the network error view is hidden, the same delayed pull refresh as in onCreate
			// starts again.
			hideNetworkException();
			refreshLayout.doPullRefreshing(true, 500L);
			break;
		default:
			break;
		}
	}
	
}
