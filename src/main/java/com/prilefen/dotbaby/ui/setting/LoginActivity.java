/*
 * Phone-and-password login screen: input is checked locally before a PhoneLoginRequest is queued
 * with a LoginResponseCallback. saveLoginInfo stores the account id, dynamic password and phone in
 * AppPreferences and asks appContext for login info, and registerPush sends any stored push
 * registration id. The prefilled phone, tips text, banner image and safety line come from
 * AppPreferences keys, and each is skipped when empty. A registration started from here comes back
 * through onActivityResult, and a RESULT_LOGGED_IN result closes this screen with the same result.
 */
package com.prilefen.dotbaby.ui.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.m;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.request.PhoneLoginRequest;
import com.prilefen.dotbaby.http.request.PushRegIdRequest;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.model.LoginBean2;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.ToastView;

public class LoginActivity extends BaseActivity {

    /**
     * Result code passed back to the caller; onActivityResult forwards it when the registration
     * screen (request code 4) returns it.
     */
    public final static int RESULT_LOGGED_IN = 300;
    
    protected EditText phoneEdit;
    protected EditText pwdEdit;
    protected Button loginButton;
    protected TextView forgetPwdView;
    protected TextView displayPwdView;
    protected TextView registerView;
    protected TextView tipsView;
    protected ImageView bannerView;
    protected TextView safeView;
    protected TextView phoneZoomView;
    
    protected AppContext appContext;
    /**
     * Not assigned in this class; saveLoginInfo reads it, so it must be set before that call.
     */
    protected LoginBean2 loginResult;
    /**
     * Whether the password shows as plain text; toggled only by the display view in onClick.
     */
    private boolean pwdVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        initLoginViews();
    }

    protected void initLoginViews() {
        this.setTitleLeftVisible(true);
        // The server-change title button appears only when ServiceUrls.debugEnabled is set.
        if (ServiceUrls.debugEnabled) {
            this.setTitleRightVisible(true);
            this.setTitleRightText(R.string.change_server);
        } else {
            this.setTitleRightVisible(false);
        }
        this.setTitleLeftImage(R.drawable.back_selector);
        this.setTitleCenterText(R.string.login_name);

        this.phoneEdit = (EditText) this.findViewById(R.id.login_phone_et);
        this.pwdEdit = (EditText) this.findViewById(R.id.login_pwd_et);
        this.loginButton = (Button) this.findViewById(R.id.login_ok_btn);
        // Starts disabled, and nothing in this class enables it, so enabling is left to the shared
        // text watcher.
        this.loginButton.setEnabled(false);
        this.forgetPwdView = (TextView) this
                .findViewById(R.id.login_forgetpwd_tv);
        this.loginButton.setOnClickListener(this);
        this.forgetPwdView.setOnClickListener(this);
        this.tipsView = (TextView) findViewById(R.id.login_tips_tv);
        this.phoneZoomView = (TextView) findViewById(R.id.login_phonezoom_tv);
        this.registerView = (TextView)findViewById(R.id.login_register_tv);
        this.registerView.setOnClickListener(this);
        this.bannerView = (ImageView) findViewById(R.id.login_banner_iv);
        this.bannerView.setOnClickListener(this);
        this.safeView = (TextView) findViewById(R.id.login_safe_tv);
        this.safeView.setOnClickListener(this);
        
        this.displayPwdView = (TextView) findViewById(R.id.login_display_tv);
        this.displayPwdView.setOnClickListener(this);

        // Attached before the prefill below, so unlike textWatcher this watcher does see the saved
        // phone being set.
        phoneEdit.addTextChangedListener(new LoginClearButtonWatcher(this));
        phoneEdit.setOnFocusChangeListener(new LoginUsernameFocusListener(this));
        pwdEdit.setOnFocusChangeListener(new LoginPasswordFocusListener(this));
        
        // Prefilled before textWatcher is attached at the end of this method, so this setText does
        // not reach it.
        String phone = AppPreferences.getString(this, "LOGIN_PHONE");
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }
        String tips = AppPreferences.getString(this, "COMMON_REGISTER_TITLE");
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        String imageUrl = AppPreferences.getString(this, "COMMON_BANNER_IMG");
        if (!TextUtils.isEmpty(imageUrl)) {
            m.a(this)
                    .a(imageUrl)
                    .d(R.color.transparent)
                    .a(bannerView);
        }
        // The safety line is hidden entirely when no text is stored.
        String safe = AppPreferences.getString(this, "COMMON_SAFE_BANK"); 
        if (!TextUtils.isEmpty(safe)) {
            safeView.setVisibility(View.VISIBLE);
            safeView.setText(safe);
        } else {
            safeView.setVisibility(View.GONE);
        }
        
        phoneEdit.addTextChangedListener(textWatcher);
        pwdEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.login_layout, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_view:
                finish();
            break;
            case R.id.title_right_view:
                // Server dialog: the field is prefilled with the stored SERVER_HOST, defaulting to
                // empty, and the OK listener is given this EditText.
                final EditText inputServer = new EditText(this);
                inputServer.setHint("192.168.1.100:8080");
                String hostwithport = AppPreferences.getString(this, "SERVER_HOST", "");
                inputServer.setText(hostwithport);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Server").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer).setNegativeButton("Cancel", null);
                builder.setPositiveButton("Ok", new ServerHostDialogListener(this, inputServer));
                builder.show();
            break;
            case R.id.login_display_tv:
                // The selection is saved before the input type changes and restored after it, so
                // the cursor or selected range stays where it was.
                int start = pwdEdit.getSelectionStart();
                int end = pwdEdit.getSelectionEnd();
                if (pwdVisible) {//隐藏密码
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    displayPwdView.setText(R.string.register_pwd_show);
                    pwdVisible = false;
                } else {//显示密码
                    pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    displayPwdView.setText(R.string.register_pwd_hide);
                    pwdVisible = true;
                }
                pwdEdit.setSelection(start, end);
            break;
            case R.id.login_forgetpwd_tv:
                ActivityLauncher.openForgetLoginPwd(this);
            break;
            case R.id.login_ok_btn:
                com.umeng.a.f.b(this, "Login");
                login();
            break;
            case R.id.login_register_tv:
                com.umeng.a.f.b(this, "RegisterClick");
                Intent intent = new Intent(this, RegisterActivity.class);
                // Request code 4 ties the registration result to the check in onActivityResult.
                startActivityForResult(intent, 4);

            break;
            case R.id.login_banner_iv:
                String bannerUrl = AppPreferences.getString(this, "COMMON_BANNER_IMGRUL");
                if (!TextUtils.isEmpty(bannerUrl)) {
                    ActivityLauncher.openCommonWeb(this, bannerUrl);
                }
            break;
            case R.id.login_safe_tv:
                String safeUrl = AppPreferences.getString(this, "COMMON_SAFE_BANKURL"); 
                if (!TextUtils.isEmpty(safeUrl)) {
                    ActivityLauncher.openCommonWeb(this, safeUrl);
                }
            break;
            default:
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.logError("-------------onActivityResult---------------");
        // Only a registration that returns RESULT_LOGGED_IN closes this screen; for example,
        // request 4 with result 300 sets 300 and finishes, and any other result leaves login open.
        if (requestCode == 4 && resultCode == LoginActivity.RESULT_LOGGED_IN) {
            this.setResult(resultCode);
            this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Every way this screen closes goes through here, so each close hides the keyboard and
        // plays the slide_top_out exit with no enter animation.
        super.finish();
        hideSoftKeyboard();
        overridePendingTransition(0, R.anim.slide_top_out);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        // With no focused view there is no window token to use, so nothing is done.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void login() {
        String phone = phoneEdit.getText().toString();
        String pwd = pwdEdit.getText().toString();
        // Phone format is checked before the password; the first failure shows its toast and no
        // request is made.
        if (!NumberUtils.isPhoneNumber(phone)) {
            ToastView.showShort(this, R.string.phone_error);
        } else if (!NumberUtils.isValidPassword(pwd)) {
            ToastView.showShort(this, R.string.password_isvalid);
        } else {
            PhoneLoginRequest loginRequest = new PhoneLoginRequest(this,new LoginResponseCallback(this));
            loginRequest.setLoginParams(phone, pwd);
            // Tagged with this activity's request tag, with both cache flags passed as false.
            loginRequest.setTag(getRequestTag());
            loginRequest.setShouldCache(false, false);
            RequestManager.addRequest(this, loginRequest);
        }
    }
    
    /**
     * 保存登录信息
     */
    final void saveLoginInfo() {
        // 登录用户accountid
        AppPreferences.putString(this, "LOGIN_ACCOUNTID", this.loginResult.getAccountId());
        // httpKey
        AppPreferences.putString(this, "LOGIN_HTTPKEY", this.loginResult.getDynamicPwd());
        // 登录帐户
        AppPreferences.putString(this, "LOGIN_PHONE", phoneEdit.getText().toString());
        // Runs after the account id, dynamic password and phone are written; the phone is read
        // from the field at this moment, so an edit made after submitting is what gets saved.
        appContext.requestLoginInfo();
        appContext.started = true;
        ToastView.showShort(this, R.string.login_success);
    }
    
    final void registerPush() {
        // Nothing is sent when no push registration id is stored, and the request carries a null
        // callback, so its reply is not handled here.
        String regId = AppPreferences.getString(this, "PUSH_REGID");
        if (!TextUtils.isEmpty(regId)) {
            PushRegIdRequest pushRequest = new PushRegIdRequest(this,null);
            pushRequest.handleErrorCode(regId);
            RequestManager.addRequest(this, pushRequest);
        }
    }
    
    /**
     * Field initializers run before onCreate, so these helpers receive this activity before its
     * views are found; anything they do in their constructors cannot rely on the view fields.
     */
    TextWatcher textWatcher = new LoginInputWatcher(this);
    CustomAlertDialog.AlertListener alertListener = new LoginAlertListener(this);
}
