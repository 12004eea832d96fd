/*
 * Shows an account summary inside a MainActivity tab: day profit, total profit, total assets,
 * balance and the dotbaby amount, each as a tappable row. onCreate builds the views, starts an
 * AccountInfoTask that reports back through handler, and attaches a pull-to-refresh listener.
 * updateViews then copies the accountInfo field into the views, so accountInfo must be set before
 * it runs. Taps route through AppRouter, several of them with request code 2, and
 * onChildActivityResult maps the result codes that come back to tab switches or a reload. Back
 * does not finish the activity; it switches the parent to the recommend tab.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPrefs;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.model.AccountInfo;
import com.prilefen.dotbaby.task.AccountInfoTask;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.view.CountView;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.PullToRefreshScrollView;
import com.umeng.a.f;

/**
 * 我的投资 描述
 */
public class MyddActivity extends BaseActivity implements MainActivity.ActivityResultListener {

	protected PullToRefreshScrollView refreshScrollView; // 列表

	protected LinearLayout daysProfitLayout; // 日收益
	protected CountView daysProfitCount;
	protected RelativeLayout totalProfitLayout; // 总收益
	protected TextView totalProfitTv;
	protected RelativeLayout totalMoneyLayout; // 总资产
	protected CountView totalMoneyCount;
	protected RelativeLayout balanceLayout; // 账户余额
	protected TextView balanceTv;
	protected RelativeLayout dotbabyLayout; // 豆豆宝
	protected TextView ddbTv;
	protected RelativeLayout rewardsLayout; // 全民宝赏
	protected RelativeLayout recordLayout; // 出入金记录

	protected TextView safeTv; // 安全保障

	protected AccountInfoTask accountTask; // 帐户任务

	/**
	 * Null until account data arrives; updateViews reads it without a check, while the click
	 * handlers test it before use.
	 */
	protected AccountInfo accountInfo; // 帐户信息
	private AppContext appContext; // 应用对象

	/**
	 * The same handler is given to every AccountInfoTask this activity creates, both in onCreate
	 * and on result code 700.
	 */
	Handler handler = new AccountHandler(this, this); // 帐户处理对象

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		AppLog.verbose("onWindowFocusChanged");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = (AppContext) getApplication();
		initViews(); // 初始化各控件
		accountTask = new AccountInfoTask(this, handler);
		// The first load uses flags (true, false); the reload for result code 700 uses (false,
		// true).
		accountTask.setLoadingFlags(true, false);
		accountTask.start();
		// refreshScrollView is only assigned in newContentView, so the content view must already
		// be built by the time onCreate reaches this line.
		refreshScrollView.setOnRefreshListener(new RefreshListener(this));
		refreshScrollView.startRefresh(true, 500);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppLog.warn("----------onPause----------");
	}

	@Override
	protected View newContentView() {
		refreshScrollView = new PullToRefreshScrollView(this);
		// The inflated layout is placed inside the ScrollView that getRefreshableView returns, and
		// the wrapper, not the layout, is returned as the activity's content.
		View contentView = LayoutInflater.from(this).inflate(R.layout.mydd_layout, null);
		refreshScrollView.setBackgroundColor(getResources().getColor(R.color.activity_bg));
		((ScrollView) (refreshScrollView.getRefreshableView())).addView(contentView);
		return refreshScrollView;
	}

	/**
	 * Looks up each row and registers this activity as its click listener; the day-profit label
	 * and amount sit in an included block whose profit_tag_tv is relabelled here.
	 */
	protected void initViews() {
		// 信息按钮
		isShowLeftMenu(true);
		// 是否显示右侧菜单
		isShowRightMenu(true);
		// 设置左侧按钮图标
		setLeftBtnImage(R.drawable.message_selector);
		// 设置显示正中文本
		setCenterText("");
		// 设置显示标题名称
		setPageName(getResources().getString(R.string.mydd));
		// 设置右侧图标
		setRightBtnImage(R.drawable.setting_selector);

		daysProfitLayout = (LinearLayout) findViewById(R.id.mydd_daysprofit_layout);
		daysProfitLayout.setOnClickListener(this);
		TextView profitTagTv = (TextView) daysProfitLayout.findViewById(R.id.profit_tag_tv);
		profitTagTv.setText(R.string.mydd_daysprofit);
		daysProfitCount = (CountView) daysProfitLayout.findViewById(R.id.profit_amount_tv);

		totalProfitLayout = (RelativeLayout) findViewById(R.id.mydd_totalprofit_layout);
		totalProfitLayout.setOnClickListener(this);
		totalProfitTv = (TextView) findViewById(R.id.mydd_totalprofit_tv);
		totalMoneyLayout = (RelativeLayout) findViewById(R.id.mydd_totalmoney_layout);
		totalMoneyLayout.setOnClickListener(this);
		totalMoneyCount = (CountView) findViewById(R.id.mydd_totalmoney_tv);
		balanceLayout = (RelativeLayout) findViewById(R.id.mydd_balance_layout);
		balanceLayout.setOnClickListener(this);
		balanceTv = (TextView) findViewById(R.id.mydd_balance_tv);
		dotbabyLayout = (RelativeLayout) findViewById(R.id.mydd_dotbaby_layout);
		dotbabyLayout.setOnClickListener(this);
		ddbTv = (TextView) findViewById(R.id.mydd_ddb_tv);
		rewardsLayout = (RelativeLayout) findViewById(R.id.mydd_rewards_all_layout);
		rewardsLayout.setOnClickListener(this);
		recordLayout = (RelativeLayout) findViewById(R.id.mydd_record_layout);
		recordLayout.setOnClickListener(this);
		safeTv = (TextView) findViewById(R.id.mydd_safe_tv);
		safeTv.setOnClickListener(this);
	}

	protected void updateViews() {
		// 设置正中文本
		setCenterText(accountInfo.getCenterText());
		// The down arrow appears exactly when a centre URL exists, matching the check that onClick
		// makes for the title; -1 clears the icon.
		if (!TextUtils.isEmpty(accountInfo.getCenterUrl())) {
			setCenterTextIcon(R.drawable.arrow_down);
		} else {
			setCenterTextIcon(-1);
		}
		// 是否有新的消息
		showLeftBtnImageBadge(accountInfo.hasNewMessage());
		// 日收益
		String dayprofitStr = accountInfo.getDayProfit();
		// Example: "12.50" parses to 12.5 and counts up; "0.00", or any text that yields the
		// fallback 0 or less, is shown as the raw string instead.
		float dayprofitValue = NumberUtils.parseFloat(dayprofitStr, 0);
		if (dayprofitValue > 0) {
			daysProfitCount.countTo(dayprofitValue);
		} else {
			daysProfitCount.setText(dayprofitStr);
		}
		totalProfitTv.setText(accountInfo.getTotalProfit());
		// 资产金额
		String totalmoneyStr = accountInfo.getTotalAsset();
		float totalmoneyValue = NumberUtils.parseFloat(totalmoneyStr, 0);
		// Unlike day profit, total assets always animate, even when the value is 0.
		totalMoneyCount.countTo(totalmoneyValue);
		balanceTv.setText(accountInfo.getBalance());
		ddbTv.setText(accountInfo.getDotbabyAmount());
		AppPrefs appPrefs = AppPrefs.getInstance();
		String safebankStr = appPrefs.getString(this, "COMMON_SAFE_BANK");
		// The safety text is replaced only when the stored COMMON_SAFE_BANK preference is
		// non-empty; otherwise the layout's own text stays.
		if (!TextUtils.isEmpty(safebankStr)) {
			safeTv.setText(safebankStr);
		}
	}

	@Override
	public void onBackPressed() {
		// getParent() must be a MainActivity for the cast to succeed.
		AppLog.info("--------onBackPressed--------");
		((MainActivity) getParent()).switchTab("RECOMMEND_TAB");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view: // 消息
			// Request code 2, used here and on several other routes, is the only code
			// onChildActivityResult acts on.
			AppRouter.showMessages(this, 2);
			f.b(this, "Message");
			break;
		case R.id.title_right_view: // 设置
			AppRouter.showSettings(this, 2);
			f.b(this, "Setting");
			break;
		case R.id.title_center_view: // 标题
			// Does nothing before account data arrives or when the centre URL is empty.
			if (accountInfo != null) {
				String centerUrl = accountInfo.getCenterUrl();
				if (!TextUtils.isEmpty(centerUrl)) {
					AppRouter.showWebPage(this, centerUrl);
				}
			}
			break;
		case R.id.title_exception_view: // 重试
			// Retry clears the network error view and restarts the same refresh used at start-up.
			hideNetExcptionView();
			refreshScrollView.startRefresh(true, 500);
			break;
		case R.id.mydd_daysprofit_layout: // 日收益
			if (accountInfo != null) {
				AppRouter.showDayProfit(this, 2);
			}
			f.b(this, "Income1");
			break;
		case R.id.mydd_totalprofit_layout: // 总收益
			if (accountInfo != null) {
				AppRouter.showTotalProfit(this, accountInfo.getTotalProfit(), 2);
			}
			f.b(this, "Income2");
			break;
		case R.id.mydd_totalmoney_layout: // 总资产
			if (accountInfo != null) {
				AppRouter.showTotalAsset(this, accountInfo.getTotalAsset(), 2);
			}
			f.b(this, "Asset");
			break;
		case R.id.mydd_balance_layout: // 账户余额
			// The balance, dotbaby and record routes need no account data, so they open even while
			// accountInfo is null.
			AppRouter.showBalance(this);
			f.b(this, "Amount");
			break;
		case R.id.mydd_dotbaby_layout: // 豆豆宝
			AppRouter.showDotbaby(this);
			f.b(this, "DDB");
			break;
		case R.id.mydd_rewards_all_layout: // 全民宝赏
			if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getRewardsUrl()))
				AppRouter.showWebPage(this, accountInfo.getRewardsUrl());
			break;
		case R.id.mydd_record_layout: // 出入金记录
			AppRouter.showInOutRecords(this);
			f.b(this, "Inout");
			break;
		case R.id.mydd_safe_tv: // 安全保障
			AppPrefs appPrefs = AppPrefs.getInstance();
			String safeUrl = appPrefs.getString(this, "COMMON_SAFE_BANKURL");
			if (!TextUtils.isEmpty(safeUrl)) {
				AppRouter.showWebPage(this, safeUrl);
			}
			f.b(this, "Insurance");
			break;
		default:
			break;
		}
	}

	// 刷新
	public void refresh() {
		// Null until newContentView runs, so an early call to refresh does nothing.
		if (refreshScrollView != null) {
			refreshScrollView.startRefresh(true, 500);
		}
	}

	@Override
	public void onChildActivityResult(int requestCode, int resultCode, Intent data) {
		AppLog.debug("----------onActivityResult--------");
		// Result codes: 100 switches the parent to the recommend tab, 200 switches it to the
		// money-product tab, and 700 reruns the account task without starting the pull-to-refresh
		// view.
		if (requestCode == 2) {
			switch (resultCode) {
			case 100: // 首页
				((MainActivity) getParent()).switchTab("RECOMMEND_TAB");
				break;
			case 200:
				((MainActivity) getParent()).switchTab("MONEYPRODUCT_TAB");
				break;
			case 700:
				if (accountTask != null) {
					accountTask = new AccountInfoTask(this, handler);
				}
				accountTask.setLoadingFlags(false, true);
				accountTask.start();
				break;
			default:
				break;
			}
		}
	}

}
