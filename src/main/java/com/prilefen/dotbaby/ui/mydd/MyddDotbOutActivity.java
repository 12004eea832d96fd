/*
 * Lets the user redeem an amount from the balance passed in as intent extras, then confirm it with
 * a trade password. The amount field feeds two watchers and the password field one, and the
 * confirm button starts disabled. submitRedeem checks the input locally, then sends an
 * AccountRefreshRequest whose MyddDotbOutSubmitCallback receives the amount. payPwd,
 * redeemRequest, alertDialog and the inputs are package-private, so those same-package helpers can
 * reach them.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.CashOutRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

/**
 *赎回省心宝
 */
public class MyddDotbOutActivity extends BaseActivity
{
	public static final int REQUEST_CODE_DOTB_OUT = 100;
	
	public static final String EXTRA_DOTB_AMOUNT="DOTB_AMOUNT";//省心宝投资的当前总额
	public static final String EXTRA_DOTB_INCOME="DOTB_INCOME";//省心宝投资的当前总额对应的收益
	
	AppContext mAppContext;

	private TextView totalAmountTv;//总金额（只适用提示用户总金额的情况）
	private TextView unIncomeTv;
	EditText moneyEt;//赎回的金额输入框
	private Button allBtn;//全部按钮
	TextView realMoneyTv;//预计实际到账
	private TextView forgetPwdTv;//忘记密码
	EditText pwdEt;//密码输入框
	Button okBtn;//确定
	private TextView safeTv;
	
	private String amount;//省心宝金额
	private String income;//省心宝收益
	
	CashOutRequest redeemRequest;
	
	/**
	 * Parsed from amount with 0.0 as fallback; at 0, every positive amount fails the balance check
	 * in submitRedeem.
	 */
	double balance;//省心宝金额
	double incomeAmount;//收益金额
	double realAmount;
	String payPwd;
	
	TextWatcher inputWatcher = new MyddDotbOutAmountWatcher(this);//金额和交易密码输入的监听
	
	TextWatcher moneyWatcher = new MyddDotbOutInputWatcher(this);//按输入金额显示省心宝数量
	
	CustomAlertDialog alertDialog;
	
	HttpCallback requestCallback = new MyddDotbOutCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAppContext = (AppContext) getApplication();
		Intent dotbIntent = getIntent();
		if(dotbIntent!=null){
			amount = dotbIntent.getStringExtra(EXTRA_DOTB_AMOUNT);
			income = dotbIntent.getStringExtra(EXTRA_DOTB_INCOME);
			
		}
		initRedeemViews();
	}
	
	private void initRedeemViews() {
		setTitleLeftVisible(true);
		setTitleRightVisible(false);
		setTitleLeftImage(R.drawable.back_selector);
		setTitleCenterText(R.string.dotbout_title);
		totalAmountTv = (TextView) findViewById(R.id.dotbout_totalamount_tv);
		unIncomeTv = (TextView) findViewById(R.id.dotbout_unincome_tv);
		moneyEt = (EditText) findViewById(R.id.dotbout_money_et);
		allBtn = (Button) findViewById(R.id.dotbout_all_btn);
		realMoneyTv = (TextView) findViewById(R.id.dotbout_realmoney_tv);
		forgetPwdTv = (TextView) findViewById(R.id.dotbout_forgetpwd_tv);
		pwdEt = (EditText) findViewById(R.id.dotbout_pwd_et);
		okBtn = (Button) findViewById(R.id.dotbout_ok_btn);
		okBtn.setOnClickListener(this);
		forgetPwdTv.setOnClickListener(this);
		allBtn.setOnClickListener(this);
		moneyEt.addTextChangedListener(moneyWatcher);
		
		totalAmountTv.setText(amount);
		unIncomeTv.setText(income);
		moneyEt.setHint(R.string.getout_money_hint);
		
		balance = NumberUtils.parseDouble(amount, 0.0);
		incomeAmount = NumberUtils.parseDouble(income, 0.0);
		
		String safeBank = AppPreferences.getString(this, "COMMON_SAFE_BANK");
		safeTv=(TextView) findViewById(R.id.dotbaby_safe_tv);
		safeTv.setText(safeBank);
		
		// Disabled before both fields get inputWatcher, so the button stays off until an edit
		// reaches that watcher.
		okBtn.setEnabled(false);
		moneyEt.addTextChangedListener(inputWatcher);
		pwdEt.addTextChangedListener(inputWatcher);
	}
	
	@Override
	protected View createContentView() {
		return LayoutInflater.from(this).inflate(R.layout.mydd_dotbout_layout, null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		case R.id.dotbout_all_btn:
			// Fills the field with the balance truncated to whole units, so 1234.56 becomes
			// "1234"; this setText also fires the field's watchers.
			moneyEt.setText(String.valueOf((int) balance));
			// Runs after setText and its watchers, so the value shown is balance plus income, e.g.
			// 1234.56 + 5.10 = 1239.66 formatted.
			realAmount = balance + incomeAmount;
			realMoneyTv.setText(NumberUtils.formatAmount(realAmount));
			com.umeng.a.f.b(this, "AllAmountRedeem");
			break;
		case R.id.dotbout_forgetpwd_tv:
			ActivityLauncher.openForgetTradePwd(this);
			break;
		case R.id.dotbout_ok_btn:
			submitRedeem();
			com.umeng.a.f.b(this, "AmountRedeemConfirm");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Checks run in order, and the first failure shows a toast and returns: positive amount, no
	 * more than balance, whole hundreds, non-empty password. Passing them sends an account
	 * refresh, not the cash-out itself.
	 */
	private void submitRedeem(){
		String moneyTxt = moneyEt.getText().toString();
		// Stored in the field before validation, so it holds the latest entry even when a check
		// fails.
		payPwd = pwdEt.getText().toString();
		double money = NumberUtils.parseDouble(moneyTxt, 0.0);
		// Unparsable text parses to 0.0 and is caught here together with empty input.
		if(NumberUtils.isEmpty(moneyTxt) || money <= 0 ){
			ToastView.showShort(MyddDotbOutActivity.this, R.string.ddb_getout_hint);
			return;
		}
		if(money > balance){
			String text = getResources().getString(R.string.ddb_outmoney_valid, amount);
			ToastView.showShort(MyddDotbOutActivity.this, text);
			return;
		}
		//赎回金额是否是100元的整数
		boolean result = money % 100 == 0;
		// The remainder test works on a double: 300 or 1200 pass, while 250 or 100.5 fail.
		if(!result){
			ToastView.showShort(MyddDotbOutActivity.this, R.string.getout_money_hint);
			return;
		}
		if(NumberUtils.isEmpty(payPwd)){
			ToastView.showShort(MyddDotbOutActivity.this, R.string.input_paypwd);
			return;
		}
		AccountRefreshRequest refreshRequest = new AccountRefreshRequest(this,new MyddDotbOutSubmitCallback(this,money));
		refreshRequest.buildBody();
		RequestManager.addRequest(MyddDotbOutActivity.this,refreshRequest);
	}
}
