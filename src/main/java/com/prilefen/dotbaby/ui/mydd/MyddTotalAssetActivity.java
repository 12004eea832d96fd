/*
 * Shows the user's total assets: the amount passed in the starting intent, a pie chart built from
 * assetItems, a detail row for the chosen slice, and an empty state when there are no items.
 * onCreate reads the extra, binds views in initViews, then loadData creates the presenter with
 * this activity's handler, requests once, and starts a pull refresh. renderChart turns assetItems
 * into chart entries and fills the detail row with the first item. The selection callback a(l,
 * int) updates the detail row and selectedItem. Clicking the row makes openDetail route on the
 * selected item's type: 1 and 3 open a screen and 2 shows a toast.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.bean.AssetItem2;
import com.prilefen.dotbaby.presenter.TotalAssetPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;
import com.prilefen.dotbaby.widgets.ToastView;
import com.github.mikephil.charting.a.l;
import com.github.mikephil.charting.a.p;
import com.github.mikephil.charting.a.q;
import com.github.mikephil.charting.c.a_2;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.f.e;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 总资产明细
 */
public class MyddTotalAssetActivity extends BaseActivity implements a_2 {
    /**
     * Intent extra key for the total amount; its string goes into the amount text unchanged, with
     * no formatting.
     */
    public static final String EXTRA_TOTAL_ASSET = "TOTAL_ASSET";
    protected PullToRefreshScrollView refreshLayout;
    protected View contentView;
    protected PieChart chart;
    protected LinearLayout nullLayout;
    protected LinearLayout incomeLayout;
    protected TextView nameText;
    protected TextView percentText;
    protected TextView profitText;
    protected LinearLayout detailLayout;
    protected TotalAssetPresenter presenter;
    /**
     * Chart source, indexed by position: renderChart reads it and a(l, int) looks items up in it.
     * Null or empty means the empty layout is shown.
     */
    protected List<AssetItem2> assetItems;
    /**
     * Item currently shown in the detail row; openDetail does nothing while it is null, which is
     * the case until a selection happens.
     */
    protected AssetItem2 selectedItem;
    /**
     * The "0.00" default survives only when getIntent() returns null; otherwise it is replaced by
     * whatever the extra holds.
     */
    private String totalAsset = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        if (intent != null) {
            totalAsset = intent.getStringExtra(EXTRA_TOTAL_ASSET);
        }
        // Views must be bound before loadData, because loadData touches refreshLayout and data can
        // only be shown once the chart and panels exist.
        this.initViews();
        this.loadData();
    }

    protected void initViews() {
        this.isShowLeftMenu(true);
        this.isShowRightMenu(false);
        this.setLeftBtnImage(R.drawable.back_selector);
        this.setCenterText(R.string.totalasset_title);
        // Relies on newContentView having already built refreshLayout and the inflated content, or
        // findViewById would not find the chart.
        chart = (PieChart) this.findViewById(R.id.totalprofit_chart);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(30f);
        chart.setDrawCenterText(false);
        chart.setDescription("");
        chart.setDrawYValues(false);
        chart.setDrawXValues(false);
        chart.setUsePercentValues(false);
        chart.setRotationEnabled(true);
        chart.setRotationAngle(270);
        chart.b(1000, 1000);
        chart.setTouchEnabled(true);
        // The activity is the chart's listener through the a_2 interface it implements.
        chart.setOnChartValueSelectedListener(this);
        
        LinearLayout assetLayout = (LinearLayout) this.findViewById(R.id.totalprofit_asset_layout);
        TextView titleText = (TextView) assetLayout.findViewById(R.id.profit_tag_tv);
        titleText.setText(R.string.totalasset_name);
        TextView amountText = (TextView) assetLayout.findViewById(R.id.profit_amount_tv);
        amountText.setText(totalAsset);
        
        nullLayout = (LinearLayout) this.findViewById(R.id.total_null_layout);
        ImageView imgView = (ImageView) nullLayout.findViewById(R.id.null_img_iv);
        imgView.setImageResource(R.drawable.icon_asset_null);
        TextView desText = (TextView) nullLayout.findViewById(R.id.null_des_tv);
        desText.setText(R.string.asset_isnull);
        Button lookBtn = (Button) nullLayout.findViewById(R.id.null_look_btn);
        // Handled in onClick, which sets result 200 and closes this screen.
        lookBtn.setOnClickListener(this);
        // Hidden until renderChart finds no items to chart.
        nullLayout.setVisibility(View.GONE);
        
        incomeLayout = (LinearLayout) this.findViewById(R.id.totalincome_layout);
        nameText = (TextView) this.findViewById(R.id.totalprofit_name_tv);
        percentText = (TextView) this.findViewById(R.id.totalprofit_percent_tv);
        profitText = (TextView) this.findViewById(R.id.totalprofit_profit_tv);
        detailLayout = (LinearLayout) this.findViewById(R.id.totalprofit_detail_layout);
        // The click reaches openDetail through onClick; it has no effect until a selection sets
        // selectedItem.
        detailLayout.setOnClickListener(this);
    }
    
	/**
	 * A field initializer runs at construction, before onCreate, so the handler already exists
	 * when loadData passes it to the presenter.
	 */
	Handler handler = new TotalAssetHandler(this, this);

	/**
	 * Sends one request directly, then attaches the refresh listener before calling
	 * doPullRefreshing, so the listener is in place when that refresh starts.
	 */
	protected void loadData() {
        presenter = new TotalAssetPresenter(this, handler);
        presenter.prepare();
        presenter.setLoadOptions(true, false);
        presenter.request();
		refreshLayout.setOnRefreshListener(new TotalAssetRefreshListener(this));
		refreshLayout.doPullRefreshing(true, 500L);
	}
	
    /**
     * Builds three lists that share an index i: names, entries made from the item value and i, and
     * colours. Example: items [A type 1 value 500, B type 3 value 200] give names [A, B] and
     * colours [pie_stable, pie_dotb].
     */
    protected void renderChart() {
    	ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<l> yVals = new ArrayList<l>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        if(assetItems!=null && assetItems.size()>0){
        	for (int i = 0; i < assetItems.size(); i++) {
        		AssetItem2 item = assetItems.get(i);
        		xVals.add(i, item.getName());
        		int amount = item.getValue();
            	yVals.add(i, new l(amount, i));
            	// slice colour by asset type
            	if (item.getType()==1) {
                	colors.add(getResources().getColor(R.color.pie_stable));
                } else if (item.getType()==3) {
                	colors.add(getResources().getColor(R.color.pie_dotb));
                } else if (item.getType()==2) {
                	colors.add(getResources().getColor(R.color.pie_fund));
                }
            }
        	// Passes the first entry to the selection method so the detail row is filled before
        	// the user taps a slice.
        	this.a(yVals.get(0), 0);
        	incomeLayout.setVisibility(View.VISIBLE);
        	nullLayout.setVisibility(View.GONE);
        	q set = new q(yVals, null);
        	set.a(3f);
        	set.a(colors);
            p data = new p(xVals, set);
            chart.setData(data);
            e legend = chart.getLegend();
            legend.a(e.b_2.BELOW_CHART_CENTER);
            legend.a(getResources().getColor(R.color.font_color_gray));
        	legend.i(getResources().getDimension(R.dimen.textsize6));
        	legend.a(getResources().getDimension(R.dimen.textsize6));
        }else{
        	// No items: hide the detail area and show the empty message with its button.
        	incomeLayout.setVisibility(View.GONE);
        	nullLayout.setVisibility(View.VISIBLE);
        }
    }

	@Override
	protected View newContentView() {
		refreshLayout = new PullToRefreshScrollView(this);
		contentView = LayoutInflater.from(this).inflate(R.layout.mydd_totalprofit_layout, null); 
		contentView.setVisibility(View.GONE);
		ScrollView scrollView = refreshLayout.getRefreshableView();
		scrollView.addView(contentView);
		return refreshLayout;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.totalprofit_detail_layout:
			this.openDetail();
			break;
		case R.id.null_look_btn:
			// Returns result code 200 to the starting activity before closing.
			this.setResult(200);
			finish();
			break;
		case R.id.title_left_view:
			finish();
			break;
		default:
			break;
		}
	}
	
	private void openDetail() {
		// No slice has been selected yet, so there is nothing to open.
		if (selectedItem==null) {
			return;
		}
		// Type 1 passes the item's amount string to the stable screen. Types 1 and 3 also send an
		// "AssetDetail" event with a type tag ("YXLC" or "DDB"). Type 2 only shows a toast saying
		// the feature is not yet available.
		if (selectedItem.getType() == 1) {
			AppRouter.startTotalAssetStable(this, selectedItem.getAmount());
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("type", "YXLC");
			com.umeng.a.f.a(this, "AssetDetail", map);
		} else if (selectedItem.getType() == 2) {
			ToastView.show(this, "尚待开发，敬请期待");
		} else if (selectedItem.getType() == 3) {
			AppRouter.startTotalAssetDotb(this);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("type", "DDB");
			com.umeng.a.f.a(this, "AssetDetail", map);
		}
	}

	// pie slice selected
	@Override
	public void a(l e, int dataSetIndex) {
		// The row is shown even when assetItems is null; the texts and selectedItem change only
		// when the list exists. The percent gets "%" appended, so 35 shows as "35%".
		detailLayout.setVisibility(View.VISIBLE);
		if(assetItems != null){
			AssetItem2 item = assetItems.get(e.j());
			nameText.setText(item.getName());
			percentText.setText(item.getPercent()+"%");
			this.profitText.setText(item.getAmount());
			selectedItem = item;
		}
	}

	@Override
	public void d() {
		
	}
}
