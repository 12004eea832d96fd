/*
 * Lets the user set, modify or reset a trade password by typing it twice, in two password fields
 * held in a ViewFlipper. Input reported by the first field flips to the confirm field, and input
 * reported by the confirm field calls submitTradePwd. An empty delete in the confirm field flips
 * back and clears the first field. submitTradePwd validates the pair and then sends one of three
 * requests, chosen by type. All three are answered by the shared SettingTradePwdCallback, which
 * reads type and calls showWarning on failure.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ChangePayPasswordRequest;
import com.prilefen.dotbaby.http.request.ChangePayPwdRequest;
import com.prilefen.dotbaby.http.request.PayoffPwdRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.MyPasswordEditText;

/**
 * 设置或修改交易密码
 */
public class SettingTradePwdActivity extends BaseActivity {

    TextView topTips;
    ViewFlipper flipper;
    MyPasswordEditText passwordEdit;// 第一次输密码
    private MyPasswordEditText confirmPasswordEdit;// 第二次输

    TextView warningText;
    private TextView safeBankText;// 安全银行

    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_SET = 0x00;// 设置
    public static final int TYPE_MODIFY = 0x01;// 修改
    public static final int TYPE_RESET = 0x02;// 重置交易密码
    public static final String EXTRA_OLD_PAY_PWD = "oldpaypwd";
    /**
     * Holds the chosen mode, one of the TYPE_ constants, and is restored across recreation along
     * with oldPayPwd. A value outside the three makes submitTradePwd send nothing.
     */
    int type;

    private PayoffPwdRequest setRequest;
    private ChangePayPasswordRequest modifyRequest;
    private ChangePayPwdRequest resetRequest;// 重置交易密码request
    /**
     * Created with the instance, so it exists before onCreate and is shared by all three request
     * kinds.
     */
    protected HttpCallback callback = new SettingTradePwdCallback(this);

    /**
     * Read from the BINDCARD_TYPE extra, or -1 when that extra is absent; it is not restored from
     * saved state.
     */
    protected int bindCardType;
    private String oldPayPwd;// 原密码

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Saved state takes priority over the intent, so a recreated activity keeps its mode and
        // old password; with no extra, type falls back to TYPE_SET.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(EXTRA_TYPE);
            oldPayPwd = savedInstanceState.getString(EXTRA_OLD_PAY_PWD);
        } else {
            type = this.getIntent().getIntExtra(EXTRA_TYPE, TYPE_SET);
            oldPayPwd = this.getIntent().getStringExtra(EXTRA_OLD_PAY_PWD);
        }
        bindCardType = this.getIntent().getIntExtra("BINDCARD_TYPE", -1);
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the two values that onCreate reads back when savedInstanceState is non-null.
        outState.putString(EXTRA_OLD_PAY_PWD, oldPayPwd);
        outState.putInt(EXTRA_TYPE, type);
        super.onSaveInstanceState(outState);
    }

    protected void initViews() {
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleCenterText(R.string.setting_trade_pwd);
        setTitleLeftImage(R.drawable.back_selector);

        topTips = (TextView) findViewById(R.id.txt_top_tips);
        flipper = (ViewFlipper) findViewById(R.id.flipper);

        passwordEdit = (MyPasswordEditText) findViewById(R.id.edt_tradepwd);
        passwordEdit.setOnSecurityEditTextListener(new TradePwdFirstInputListener(this));

        confirmPasswordEdit = (MyPasswordEditText) findViewById(R.id.edt_confirm_tradepwd);
        confirmPasswordEdit.setOnSecurityEditTextListener(new TradePwdConfirmListener(this));

        warningText = (TextView) findViewById(R.id.warning);
        safeBankText = (TextView) findViewById(R.id.tradepwd_safe_tv);
        safeBankText.setOnClickListener(this);
        // When no safe-bank text is stored, the label keeps its layout text.
        String safeBank = AppPreferences.getString(this, "COMMON_SAFE_BANK");
        if (!TextUtils.isEmpty(safeBank)) {
            safeBankText.setText(safeBank);
        }
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.settingtradepwd_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_left_view:
            finish();
            break;
        case R.id.tradepwd_safe_tv:// 安全银行
            String safeBankUrl = AppPreferences.getString(this, "COMMON_SAFE_BANKURL");
            // An empty stored URL makes the tap do nothing.
            if (!TextUtils.isEmpty(safeBankUrl)) {
                ActivityLauncher.openCommonWeb(this, safeBankUrl);
            }
            break;
        default:
            break;
        }
    }

    /** 校验输入并提交交易密码 */
    final void submitTradePwd() {
        AppLog.logError("setTradePwd");
        String password = this.passwordEdit.getEditNumber();
        String confirmPassword = this.confirmPasswordEdit.getEditNumber();
        // The checks run in this order and stop at the first failure, each showing its own
        // warning. For example, password 123456 with confirmation 123457 passes the first three
        // checks and stops at the mismatch. isValidPassword is applied to the first entry only,
        // and the equality check then carries that result over to the confirmation.
        if (NumberUtils.isEmpty(password)) {
            showWarning(R.string.password_isnull);
        } else if (!NumberUtils.isValidPassword(password)) {
            showWarning(R.string.password_isvalid);
        } else if (NumberUtils.isEmpty(confirmPassword)) {
            showWarning(R.string.confrim_password_isnull);
        } else if (!password.equals(confirmPassword)) {
            showWarning(R.string.password_undiffer);
        } else if (type == TYPE_SET) {// 设置交易密码
            com.umeng.a.f.b(this, "TradePassword");
            // Cancels the previous set request, if one exists, before replacing it, so this screen
            // tracks at most one set request at a time.
            if (setRequest != null) {
                setRequest.cancel();
            }
            setRequest = new PayoffPwdRequest(context, callback);
            setRequest.setShowLoading(false);
            setRequest.setShouldCache(false, false);
            setRequest.handleErrorCode(confirmPassword);
            RequestManager.addRequest(context, setRequest);
        } else if (type == TYPE_MODIFY) {// 修改交易密码
            com.umeng.a.f.b(this, "ConfirmModifyLogPassword");
            if (modifyRequest != null) {
                modifyRequest.cancel();
            }
            modifyRequest = new ChangePayPasswordRequest(context, callback);
            modifyRequest.setShowLoading(false);
            modifyRequest.setShouldCache(false, false);
            // The modify request carries the old password from the intent or saved state together
            // with the new one.
            modifyRequest.setChangePayPassword(oldPayPwd, confirmPassword);
            RequestManager.addRequest(context, modifyRequest);
        } else if (type == TYPE_RESET) {// 重置交易密码
            if (resetRequest != null) {
                resetRequest.cancel();
            }
            resetRequest = new ChangePayPwdRequest(this, callback);
            // The reset request takes the new password first and oldPayPwd second, the reverse of
            // the modify call.
            resetRequest.setPayPwdParams(confirmPassword, oldPayPwd);
            resetRequest.setShouldCache(false, false);
            RequestManager.addRequest(context, resetRequest);
        }
    }

    /**
     * This package-private String overload is used by SettingTradePwdCallback to show the server's
     * returnMsg, while the private int overload below takes string resource ids for local
     * validation errors. Both make the warning visible and shake it.
     */
    void showWarning(String txt) {
        warningText.setVisibility(View.VISIBLE);
        warningText.setText(txt);
        Animation shake = AnimationUtils.loadAnimation(SettingTradePwdActivity.this, R.anim.shake);
        warningText.startAnimation(shake);
    }

    private void showWarning(int txt) {
        warningText.setVisibility(View.VISIBLE);
        warningText.setText(txt);
        Animation shake = AnimationUtils.loadAnimation(SettingTradePwdActivity.this, R.anim.shake);
        warningText.startAnimation(shake);
    }

}
