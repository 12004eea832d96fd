/*
 * Shows the dotbaby figures (asset, day profit, unprofit, withdrawable amount, month and total
 * profit) and lets the user redeem the withdrawable amount. loadData starts a DotbInfoTask
 * reporting to dotbHandler and starts the pull-to-refresh. updateViews copies dotbInfo into the
 * views and parses the withdrawable string into redeemableAmount, which the confirm button checks
 * before starting a RedeemTask on redeemHandler. The profit rows open profit lists, and a result
 * of 100 on request code 0 triggers a refresh.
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
import com.prilefen.dotbaby.model.DotbInfo;
import com.prilefen.dotbaby.task.DotbInfoTask;
import com.prilefen.dotbaby.task.RedeemTask;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;
import com.prilefen.dotbaby.widgets.ToastView;
import com.umeng.a.f;

/**
 * 描述 我的豆豆宝
 */
public class MyddDotbActivity extends BaseActivity {

	protected View contentView; // 内容
	protected PullToRefreshScrollView refreshScrollView; // 列表
	protected TextView assetAmountTv;
	protected TextView dayProfitTv;
	protected TextView unprofitTv;
	protected TextView monthProfitTv;
	protected TextView totalProfitTv;
	protected TextView getMoneyTv;
	protected Button okBtn;

	protected DotbInfoTask dotbTask; // 任务
	/**
	 * Null until data arrives; updateViews and each click case that uses it test it first.
	 */
	protected DotbInfo dotbInfo; // 信息
	/**
	 * Parsed from the withdrawable string in updateViews, and 0 when missing or unparseable. The ok
	 * button redeems only when it is above 0.
	 */
	protected double redeemableAmount;

	Handler dotbHandler = new DotbInfoHandler(this, this); // 任务处理对象
	/**
	 * Info loads report to dotbHandler, and redeem requests report to this separate handler.
	 */
	Handler redeemHandler = new RedeemHandler(this, this); // 转出处理对象
	private TextView tipsTv;
	private TextView profitCalcTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews(); // 初始化各控件
		loadData(); // 加载数据
	}

	protected void initViews() {
		// 是否显示左侧菜单
		isShowLeftMenu(true);
		// 是否显示右侧菜单
		isShowRightMenu(false);
		// 设置左侧按钮图标
		setLeftBtnImage(R.drawable.back_selector);
		// 设置标题名称
		setCenterText(R.string.moneyproduct_dotbaby);

		LinearLayout assetLayout = (LinearLayout) findViewById(R.id.dotb_asset_layout);
		// The asset figure sits in an included block whose profit_tag_tv is relabelled for this
		// screen.
		TextView profitTagTv = (TextView) assetLayout.findViewById(R.id.profit_tag_tv);
		profitTagTv.setText(R.string.dotb_asset);
		assetAmountTv = (TextView) assetLayout.findViewById(R.id.profit_amount_tv);

		dayProfitTv = (TextView) findViewById(R.id.dotb_dayprofit_tv);
		unprofitTv = (TextView) findViewById(R.id.dotb_unprofit_tv);
		monthProfitTv = (TextView) findViewById(R.id.dotb_monthprofit_tv);
		monthProfitTv.setOnClickListener(this);
		totalProfitTv = (TextView) findViewById(R.id.dotb_totalprofit_tv);
		totalProfitTv.setOnClickListener(this);
		getMoneyTv = (TextView) findViewById(R.id.dotb_getmoney_tv);
		okBtn = (Button) findViewById(R.id.dotb_ok_btn);
		okBtn.setOnClickListener(this);

		tipsTv = (TextView) findViewById(R.id.dotb_tips_tv);
		profitCalcTv = (TextView) findViewById(R.id.dotb_prococal_tv);
		profitCalcTv.setOnClickListener(this);
		tipsTv.setText(R.string.dotb_tips);
	}

	// 加载数据
	private void loadData() {
		// 获得豆豆宝
		dotbTask = new DotbInfoTask(this, dotbHandler);
		dotbTask.setLoadingFlags(true, false);
		dotbTask.start();
		// The refresh listener is built with this activity, so later pulls reload through the same
		// activity.
		refreshScrollView.setOnRefreshListener(new DotbRefreshListener(this));
		refreshScrollView.startRefresh(true, 500);
	}

	protected void updateViews() {
		// Does nothing while dotbInfo is null, so the views keep their layout text.
		if (dotbInfo != null) {
			assetAmountTv.setText(dotbInfo.getAsset());
			dayProfitTv.setText(dotbInfo.getDayProfit());
			unprofitTv.setText(dotbInfo.getUnprofit());
			getMoneyTv.setText(dotbInfo.getWithdrawable());
			// Month and total profit are inserted as format arguments into string resources rather
			// than shown bare.
			monthProfitTv.setText(getResources().getString(R.string.dotb_monthprofit, dotbInfo.getMonthProfit()));
			totalProfitTv.setText(getResources().getString(R.string.dotb_totalprofit, dotbInfo.getTotalProfit()));
			// Example: "150.00" gives 150.0 and lets the button redeem; "0.00" gives 0, so the
			// button shows the dotbout_isnull toast instead.
			redeemableAmount = NumberUtils.parseDouble(dotbInfo.getWithdrawable(), 0d);
		}
	}

	@Override
	protected View newContentView() {
		refreshScrollView = new PullToRefreshScrollView(this);
		contentView = LayoutInflater.from(this).inflate(R.layout.mydd_dotb_layout, null);
		refreshScrollView.setBackgroundColor(getResources().getColor(R.color.activity_bg));
		// The content starts GONE; only the pull-to-refresh wrapper is visible at first.
		contentView.setVisibility(View.GONE);
		((ScrollView) (refreshScrollView.getRefreshableView())).addView(contentView);
		return refreshScrollView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view: // 返回
			finish();
			break;
		case R.id.title_exception_view: // 重试
			hideNetExcptionView();
			refreshScrollView.startRefresh(true, 500);
			break;
		case R.id.dotb_totalprofit_tv: // 总收益
			if (dotbInfo != null) {
				// showProfitList gets 3 for the total list and 4 for the month list, each with the
				// figure currently shown.
				AppRouter.showProfitList(this, 3, dotbInfo.getTotalProfit());
				f.b(this, "DDBTotalIncome");
			}
			break;
		case R.id.dotb_monthprofit_tv: // 月收益
			if (dotbInfo != null) {
				AppRouter.showProfitList(this, 4, dotbInfo.getMonthProfit());
				f.b(this, "DDBMonthIncome");
			}
			break;
		case R.id.dotb_ok_btn: // 确定
			if (dotbInfo != null) {
				// Example: with redeemableAmount at 0, the button shows a toast and no request is
				// sent.
				if (redeemableAmount > 0) {
					RedeemTask redeemTask = new RedeemTask(this, redeemHandler);
					redeemTask.setType(5);
					redeemTask.start();
				} else {
					ToastView.show(this, R.string.dotbout_isnull);
				}
				f.b(this, "DDBRedeemClick");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the pair request 0 and result 100 triggers a reload; other results are ignored.
		if (requestCode == 0 && resultCode == 100) {
			// 获得豆豆宝
			refreshScrollView.startRefresh(true, 500);
		}
	}

}
