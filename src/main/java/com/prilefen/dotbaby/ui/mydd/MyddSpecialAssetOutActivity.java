/*
 * Withdraws from a special asset to the bank card described by a WithdrawCashInfo, after the user
 * enters an amount, a pay password and a city. onCreate takes the card info and the asset limit
 * from saved state or intent extras, and updateViews shows them. The confirm button starts
 * disabled while AmountWatcher watches the three inputs. submit checks the inputs in a fixed order
 * and starts a WithdrawTask reporting to cashHandler, and the city field is filled from the city
 * picker's result.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPrefs;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.model.BankInfo;
import com.prilefen.dotbaby.model.CityInfo;
import com.prilefen.dotbaby.model.WithdrawCashInfo;
import com.prilefen.dotbaby.image.ImageLoader;
import com.prilefen.dotbaby.task.CashCityTask;
import com.prilefen.dotbaby.task.WithdrawTask;
import com.prilefen.dotbaby.watcher.AmountTextWatcher;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;
import com.umeng.a.f;

/**
 * 描述 特殊资产转出
 */
public class MyddSpecialAssetOutActivity extends BaseActivity {

	public static final int REQUEST_CODE = 200; // 请求码
	public static final String TOTAL_ASSET_KEY = "TOTAL_ASSET"; // 参数key
	public static final String WITHDRAW_CASH_INFO_KEY = "withdrawcashinfo"; // 参数key
	public static final String ASSET_KEY = "asset"; // 参数key

	private WithdrawCashInfo withdrawCashInfo;
	private double asset;
	private String maxMoneyHint;

	protected ImageView bankLogoIv;
	protected TextView bankInfoTv;
	protected EditText moneyEt;
	protected Button allBtn;
	protected TextView numTv;
	protected TextView forgetPwdTv;
	protected EditText pwdEt;
	protected Button okBtn;
	protected WithdrawTask withdrawTask; // 转出任务

	AppContext appContext; // 应用对象
	private TextView safeTv;

	EditText cityEt;
	private TextView bankTipTv;

	CashCityTask cashTask; // 转出任务
	double amount; // 转出金额
	String payPwd; // 支付密码
	String cityCode, cityName;
	CustomAlertDialog alertDialog;
	TextWatcher textWatcher = new AmountWatcher(this);

	Handler cashHandler = new CashHandler(this, this); // 特殊转出信息处理对象
	Handler payHandler = new PayHandler(this, this); // 转出处理对象

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = (AppContext) getApplication();
		// Saved state is read before the intent; updateViews dereferences withdrawCashInfo, so one
		// of the two must supply it.
		if (savedInstanceState != null) {
			withdrawCashInfo = (WithdrawCashInfo) savedInstanceState.getSerializable(WITHDRAW_CASH_INFO_KEY);
			asset = savedInstanceState.getDouble(ASSET_KEY);
		} else {
			Intent intent = getIntent();
			if (intent != null) {
				withdrawCashInfo = (WithdrawCashInfo) intent.getSerializableExtra(WITHDRAW_CASH_INFO_KEY);
				asset = intent.getDoubleExtra(ASSET_KEY, 0);
			}
		}
		initViews(); // 初始化各控件
		updateViews();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Writes the same two keys that onCreate reads back.
		outState.putSerializable(WITHDRAW_CASH_INFO_KEY, withdrawCashInfo);
		outState.putDouble(ASSET_KEY, asset);
		super.onSaveInstanceState(outState);
	}

	protected void initViews() {
		// 是否显示左侧菜单
		isShowLeftMenu(true);
		// 是否显示右侧菜单
		isShowRightMenu(false);
		// 设置左侧按钮图标
		setLeftBtnImage(R.drawable.back_selector);
		// 设置显示正中文本
		setCenterText(R.string.balance_ok);

		bankTipTv = (TextView) findViewById(R.id.getout_banktip_tv);
		bankLogoIv = (ImageView) findViewById(R.id.getout_logo_iv);
		bankInfoTv = (TextView) findViewById(R.id.getout_bankinfo_tv);
		moneyEt = (EditText) findViewById(R.id.getout_money_et);
		// moneyEt carries two watchers: this AmountTextWatcher and the shared textWatcher added
		// below.
		moneyEt.addTextChangedListener(new AmountTextWatcher());
		allBtn = (Button) findViewById(R.id.getout_all_btn);
		allBtn.setOnClickListener(this);
		numTv = (TextView) findViewById(R.id.getout_num_tv);
		forgetPwdTv = (TextView) findViewById(R.id.getout_forgetpwd_tv);
		forgetPwdTv.setOnClickListener(this);
		pwdEt = (EditText) findViewById(R.id.getout_pwd_et);
		okBtn = (Button) findViewById(R.id.getout_ok_btn);
		okBtn.setOnClickListener(this);
		safeTv = (TextView) findViewById(R.id.getout_safe_tv);
		safeTv.setOnClickListener(this);
		cityEt = (EditText) findViewById(R.id.getout_city_tv);
		cityEt.setOnClickListener(this);

		// The same textWatcher instance is attached to the money, password and city fields.
		okBtn.setEnabled(false);
		moneyEt.addTextChangedListener(textWatcher);
		pwdEt.addTextChangedListener(textWatcher);
		cityEt.addTextChangedListener(textWatcher);
	}

	private void updateViews() {
		String bankNameStr = withdrawCashInfo.getBankName();
		// Only the masked card number reaches the screen.
		String bankNumStr = NumberUtils.maskCardNumber(withdrawCashInfo.getCardNumber());
		String bankInfoStr = String.format(getResources().getString(R.string.pay_bankinfo), bankNameStr, bankNumStr);
		bankInfoTv.setText(bankInfoStr);

		String logoPicUrl = withdrawCashInfo.getBankLogoUrl();
		new ImageLoader(this).loadImage(logoPicUrl, bankLogoIv, R.drawable.logo_bank_default);

		// The hint embeds the formatted asset and is reused by submit as the over-limit toast.
		maxMoneyHint = String.format(getResources().getString(R.string.getout_maxmoney_hint), NumberUtils.formatAmount(asset));
		moneyEt.setHint(maxMoneyHint);

		// Example: with asset 80 the field is pre-filled with the formatted 80 and locked; with
		// asset 250 it stays empty and shows the hint.
		if (asset <= 100) {
			moneyEt.setText(NumberUtils.formatAmount(asset));
			moneyEt.setEnabled(false);
		}

		String daysStr = Integer.toString(withdrawCashInfo.getWithdrawTimes());
		numTv.setText(getResources().getString(R.string.getout_tips, daysStr));
		String bankTipStr = withdrawCashInfo.getBankTip();
		bankTipTv.setText(bankTipStr);

		// 安全保障
		String safeText = AppPrefs.getString(this, "COMMON_SAFE_BANK");
		safeTv.setText(safeText);
	}

	@Override
	protected View newContentView() {
		return LayoutInflater.from(this).inflate(R.layout.mydd_specialassetout_layout, null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view: // 返回上层
			finish();
			break;
		case R.id.getout_all_btn: // 全部转出
			// Fills in the full asset; when asset is 100 or less the field already holds it and is
			// disabled.
			moneyEt.setText(NumberUtils.formatAmount(asset));
			f.b(this, "AmountRedeemAll");
			break;
		case R.id.getout_forgetpwd_tv: // 忘记密码
			AppRouter.showForgetPayPwd(this);
			break;
		case R.id.getout_ok_btn: // 确定
			submit();
			f.b(this, "AmountRedeemConfirm");
			break;
		case R.id.getout_safe_tv: // 安全保障
			AppPrefs appPrefs = AppPrefs.getInstance();
			String safeUrl = appPrefs.getString(this, "COMMON_SAFE_BANKURL");
			if (!TextUtils.isEmpty(safeUrl)) {
				AppRouter.showWebPage(this, safeUrl);
			}
			break;
		case R.id.getout_city_tv: // 所在地
			// The picker's answer returns through onActivityResult with request code 0 and result
			// 100.
			AppRouter.showSelectCity(this);
			break;
		default:
			break;
		}

	}

	private void submit() {
		// Checks run in order city, amount, limit, password, and only the first failure is shown.
		// Example: with asset 80, "100" shows maxMoneyHint; "50" with an empty password shows
		// input_paypwd.
		String moneyStr = moneyEt.getText().toString();
		payPwd = pwdEt.getText().toString();
		String city = cityEt.getText().toString();
		if (!NumberUtils.isEmpty(city)) {
			if (!NumberUtils.isEmpty(moneyStr)) {
				amount = NumberUtils.parseDouble(moneyStr, 0d);
				if (amount <= asset) {
					if (!NumberUtils.isEmpty(payPwd)) {
						// 转出
						withdrawTask = new WithdrawTask(this, cashHandler);
						withdrawTask.start();
					} else {
						ToastView.show(this, R.string.input_paypwd);
					}
				} else {
					ToastView.show(this, maxMoneyHint);
				}
			} else {
				ToastView.show(this, R.string.getout_hint);
			}
		} else {
			ToastView.show(this, R.string.getout_city_isnull);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 0 && resultCode == 100) {
			// data must be non-null and carry both the city and bank extras. Setting the text, the
			// city name plus five spaces plus the bank name, also fires textWatcher.
			CityInfo cityInfo = (CityInfo) data.getExtras().getSerializable(MyddSelectCityActivity.CITY_KEY);
			BankInfo bankInfo = (BankInfo) data.getExtras().getSerializable(MyddSelectCityActivity.BANK_KEY);
			cityEt.setText(cityInfo.getName() + "     " + bankInfo.getName());
			// cityCode comes from the city, while cityName receives the bank's name.
			cityCode = cityInfo.getCode();
			cityName = bankInfo.getName();
		}
	}

}
