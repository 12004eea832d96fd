/*
 * Shows the dotb asset detail: a header labelled with the total-asset title, plus self-money,
 * corpus and rate text fields. onCreate binds views in initViews, then loadData creates the
 * presenter with this activity's handler, requests once, attaches the refresh listener and starts
 * a pull refresh. The retry view hides the network-error view and pulls again.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.bean.DotbAsset;
import com.prilefen.dotbaby.presenter.DotbAssetPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;

/**
 * 资产明细-点宝
 */
public class MyddTotalAssetDotbActivity extends BaseActivity {
    
	protected PullToRefreshScrollView refreshLayout;
    protected View contentView;
    protected LinearLayout profitLayout;
    /**
     * These text views are only bound here. Being protected, they can be filled by other classes
     * in this package.
     */
    protected TextView profitAmountText;
    protected TextView selfMoneyText;
    protected TextView corpusText;
    protected TextView rateonText;
    protected DotbAssetPresenter presenter;
    protected DotbAsset asset;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        this.loadData();
    }
    
    protected void initViews() {
        this.isShowLeftMenu(true);
        this.isShowRightMenu(false);
        this.setLeftBtnImage(R.drawable.back_selector);
        this.setCenterText(R.string.totalasset_dotb);
        // Page name comes from a separate string resource from the visible title set on the line
        // above.
        this.setPageName(this.getResources().getString(R.string.totalasset_dotb_name));
        profitLayout = (LinearLayout) this.findViewById(R.id.assetdotb_profit_layout);
        View tipsTv = profitLayout.findViewById(R.id.profit_tips_tv);
        // INVISIBLE instead of GONE keeps the tip's space, so the header layout does not shift.
        tipsTv.setVisibility(View.INVISIBLE);
        TextView titleText = (TextView) profitLayout.findViewById(R.id.profit_tag_tv);
        titleText.setText(R.string.totalasset_name);
        profitAmountText = (TextView) profitLayout.findViewById(R.id.profit_amount_tv);
        selfMoneyText = (TextView) this.findViewById(R.id.assetdotb_selfmoney_tv);
        corpusText = (TextView) this.findViewById(R.id.assetdotb_corpus_tv);
        rateonText = (TextView) this.findViewById(R.id.assetdotb_rateon_tv);
    }
    
	/**
	 * Created at construction, before onCreate, so it exists when loadData hands it to the
	 * presenter.
	 */
	Handler handler = new TotalAssetDotbHandler(this, this);

	protected void loadData() {
		presenter = new DotbAssetPresenter(this, handler);
        presenter.setLoadOptions(true, true);
        presenter.request();
		// The listener is attached before doPullRefreshing so the triggered refresh has a handler.
		refreshLayout.setOnRefreshListener(new TotalAssetDotbRefreshListener(this));
		refreshLayout.doPullRefreshing(true, 500L);
	}

	@Override
	protected View newContentView() {
		refreshLayout = new PullToRefreshScrollView(this);
		contentView = LayoutInflater.from(this).inflate(R.layout.mydd_totalasset_dotb_layout, null); 
		contentView.setVisibility(View.GONE);
		// The background colour is set on the refresh wrapper because the content sits inside its
		// scroll view.
		refreshLayout.setBackgroundColor(this.getResources().getColor(R.color.activity_bg));
		ScrollView scrollView = refreshLayout.getRefreshableView();
		scrollView.addView(contentView);
		return refreshLayout;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		// Retry: clear the error view first, then rerun the pull refresh.
		case R.id.title_exception_view:
			this.hideNetExcptionView();
			refreshLayout.doPullRefreshing(true, 500L);
			break;
		default:
			break;
		}
	}
}
