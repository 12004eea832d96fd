/*
 * Shows a user's total profit as a pie chart with one slice per profit item, plus a panel
 * describing whichever slice is selected. onCreate builds the views, then starts a
 * TotalProfitPresenter that is handed a TotalProfitHandler, and begins a refresh on the
 * PullToRefreshScrollView that newContentView created. updateChart turns the items list into slice
 * labels, entries and colours, or swaps in the empty layout when there are no items. The
 * activity's a(...) override fills the detail panel and records selectedItem, which openDetail
 * later uses to pick a type-specific detail screen.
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
import com.prilefen.dotbaby.model.ProfitItem;
import com.prilefen.dotbaby.presenter.TotalProfitPresenter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyddTotalProfitActivity extends BaseActivity implements
        com.github.mikephil.charting.c.a_2 {

    protected PieChart chart;
    protected LinearLayout incomeLayout;
    protected LinearLayout nullLayout;
    protected List<ProfitItem> items;
    protected TextView titleText, nameText, percentText, profitText;
    protected LinearLayout detailLayout;
    protected TotalProfitPresenter presenter;
    protected View contentView;
    /**
     * Only a(...) sets this, so until a slice has been chosen or preselected, tapping the detail
     * panel does nothing.
     */
    protected ProfitItem selectedItem;
    protected PullToRefreshScrollView refreshView;
    /**
     * Shown in the asset header. It is replaced by the intent extra whenever an intent is present.
     */
    private String totalIncome = "0.00";

    public static final String EXTRA_TOTAL_INCOME = "MYDD_TATOLINCOME";

    /**
     * Built at field initialisation with this activity passed twice, so it already exists when
     * onCreate hands it to the presenter.
     */
    Handler handler = new TotalProfitHandler(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate because its findViewById calls, and the later use of
        // refreshView, need the view tree returned by newContentView to be in place.
        initViews();
        presenter = new TotalProfitPresenter(this, handler);
        presenter.prepare();
        presenter.setRequestOptions(true, false);
        presenter.execute();

        // The listener is registered before startRefreshing so that the refresh begun on the next
        // line has a listener to call.
        refreshView.setOnRefreshListener(new TotalProfitRefreshListener(this));
        refreshView.startRefreshing(true, 500L);
    }

    protected void initViews() {
        isShowLeftMenu(true);
        isShowRightMenu(false);

        setLeftBtnImage(R.drawable.back_selector);
        setCenterText(R.string.totalprofit_title);

        chart = (PieChart) findViewById(R.id.totalprofit_chart);

        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(30);
        chart.setDrawCenterText(false);
        chart.setDescription("");
        chart.setDrawYValues(false);
        chart.setDrawXValues(false);

        chart.setUsePercentValues(false);

        chart.setRotationEnabled(true);
        chart.setRotationAngle(270);

        chart.b(1000,1000);

        chart.setTouchEnabled(true);
        // Registers this activity with the chart; the activity's own a(...) override is what fills
        // the detail panel for a selected entry.
        chart.setOnChartValueSelectedListener(this);
        
        Intent intent = getIntent();
		if(intent != null){
			// getStringExtra returns null when the extra is missing, and that null overwrites the
			// "0.00" default.
			totalIncome = intent.getStringExtra(EXTRA_TOTAL_INCOME);			
		}
        
        LinearLayout assetLayout = (LinearLayout) findViewById(R.id.totalprofit_asset_layout);
        
        TextView tagText = (TextView) assetLayout.findViewById(R.id.profit_tag_tv);
        tagText.setText(R.string.totalprofit_name);
        
        TextView amountText = (TextView) assetLayout.findViewById(R.id.profit_amount_tv);
        amountText.setText(totalIncome);

        nullLayout = (LinearLayout) findViewById(R.id.total_null_layout);
        ImageView img = (ImageView) nullLayout.findViewById(R.id.null_img_iv);
        img.setImageResource(R.drawable.icon_income_null);

        TextView nullText = (TextView) nullLayout.findViewById(R.id.null_des_tv);
        nullText.setText(R.string.totalincome_isnull);

        Button lookButton = (Button) nullLayout.findViewById(R.id.null_look_btn);
        lookButton.setOnClickListener(this);

        // Hidden at first; only updateChart shows it again, when items is null or empty.
        nullLayout.setVisibility(View.GONE);

        incomeLayout = (LinearLayout) findViewById(R.id.totalincome_layout);
        
        nameText = (TextView) findViewById(R.id.totalprofit_name_tv);
        percentText = (TextView) findViewById(R.id.totalprofit_percent_tv);
        profitText = (TextView) findViewById(R.id.totalprofit_profit_tv);
        
        detailLayout = (LinearLayout) findViewById(R.id.totalprofit_detail_layout);
        detailLayout.setOnClickListener(this);
    }

    /**
     * Builds three parallel lists indexed by position in items. Two items of types 1 and 3 give
     * labels [name0, name1], entries built with indexes 0 and 1, and colours [pie_stable,
     * pie_dotb].
     */
    protected void updateChart() {

        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<com.github.mikephil.charting.a.l> yVals = new ArrayList<com.github.mikephil.charting.a.l>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ProfitItem item = items.get(i);
                xVals.add(i, item.getName());
                // The slice size comes from getChartValue, which is an int, while the panel shows
                // getPercent as text.
                int percent = item.getChartValue();
                // The second argument i ties each entry to the same position in items and xVals.
                yVals.add(i, new com.github.mikephil.charting.a.l(percent, i));
                
                // slice colour by product type
                if(item.getType() == 1){
                	colors.add(getResources().getColor(R.color.pie_stable));
                }else if(item.getType() == 3){
                	colors.add(getResources().getColor(R.color.pie_dotb));
                }else if(item.getType() == 2){
                	colors.add(getResources().getColor(R.color.pie_fund));
                }
            }
            // Calls this activity's own a(...) with the first entry, so the panel already
            // describes the first item before any tap. A first item with percent "35" shows "35%".
            a(yVals.get(0), 0);
            incomeLayout.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);

            com.github.mikephil.charting.a.q dataSet = new com.github.mikephil.charting.a.q(yVals, null);
            dataSet.a(3.0F);
            dataSet.a(colors);

            com.github.mikephil.charting.a.p data = new com.github.mikephil.charting.a.p(xVals, dataSet);
            chart.setData(data);
            
            com.github.mikephil.charting.f.e legend = chart.getLegend();
            legend.a(com.github.mikephil.charting.f.e.b_2.BELOW_CHART_CENTER);
            legend.a(getResources().getColor(R.color.font_color_gray));
            legend.i(getResources().getDimension(R.dimen.textsize6));
            legend.a(getResources().getDimension(R.dimen.textsize6));

        } else {
            // With no items, the income layout is hidden and the empty layout is shown instead;
            // the chart keeps whatever data it had before.
            incomeLayout.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View newContentView() {
		refreshView = new PullToRefreshScrollView(this);
		
		contentView = LayoutInflater.from(this).inflate(
				R.layout.mydd_totalprofit_layout, null);
		contentView.setVisibility(View.GONE);

		((ScrollView) refreshView.getRefreshableView())
				.addView(contentView);

		return refreshView;
	}
    
    @Override
    public void onClick(View v){
    	switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.null_look_btn:
			// Reports result code 200 to the caller before closing.
			setResult(200);
			finish();
			break;
		case R.id.totalprofit_detail_layout:
			openDetail();
			break;
		default:
			break;
		}
    }

	/**
	 * Types 1, 2 and 3 each open the profit detail screen with the same type code and the selected
	 * item's profit, and pass a map with a type tag to com.umeng.a.f.a under "IncomeDetail". Any
	 * other type, or no selection, does nothing.
	 */
	private void openDetail() {
		if (selectedItem != null) {
			if(selectedItem.getType() == 1){
				AppRouter.openProfitDetail(this, 1, selectedItem.getProfit());
				HashMap<String, String> map = new HashMap<String, String>();
		        map.put("type", "YXLC");
		        com.umeng.a.f.a(this, "IncomeDetail", map);
			}else if(selectedItem.getType() == 2){
				AppRouter.openProfitDetail(this, 2, selectedItem.getProfit());
				HashMap<String, String> map = new HashMap<String, String>();
		        map.put("type", "LCJJ");
		        com.umeng.a.f.a(this, "IncomeDetail", map);
			}else if(selectedItem.getType() == 3){
				AppRouter.openProfitDetail(this, 3, selectedItem.getProfit());
				HashMap<String, String> map = new HashMap<String, String>();
		        map.put("type", "DDB");
		        com.umeng.a.f.a(this, "IncomeDetail", map);
			}
		}
	}

    @Override
    public void a(com.github.mikephil.charting.a.l e, int dataSetIndex) {
    	detailLayout.setVisibility(View.VISIBLE);
    	if(items != null){
    		ProfitItem item = items.get(e.j());
    		nameText.setText(item.getName());
    		percentText.setText(item.getPercent() + "%");
    		profitText.setText(item.getProfit());
    		
    		selectedItem = item;
    	}
    }

    @Override
    public void d() {
    	// nothing to do when the selection is cleared
    }

}
