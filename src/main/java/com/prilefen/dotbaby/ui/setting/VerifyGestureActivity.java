/*
 * Shows a gesture-pattern check whose title and prompt depend on the mode from the VERIFY_TYPE
 * extra. Close and update modes get a back button and a title, while launch mode hides the title
 * and shows the masked phone number. The stored pattern is handed to a GestureView along with a
 * GestureVerifyListener. Both the forget link and a confirmed alert dialog go through
 * logoutAndLogin, which wipes the gesture and login state and restarts at the login screen.
 */
package com.prilefen.dotbaby.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityStack;
import com.prilefen.dotbaby.app.AppConstants;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

/**
 * 验证手势,当需要关闭或更新手势密码时
 */
public class VerifyGestureActivity extends BaseActivity {

    public static final String EXTRA_VERIFY_TYPE = "VERIFY_TYPE";
    /**
     * This is 0 when the extra is missing, which matches no mode, so onCreate sets no title or
     * prompt text beyond what initViews does.
     */
    int verifyType;

    public static final int MODE_CLOSE = 1;// 关闭
    public static final int MODE_UPDATE = 2;// 更新
    public static final int MODE_LAUNCH = 3;// 验证打开
    TextView tipText;
    private FrameLayout gestureContainer;
    com.prilefen.dotbaby.gesturepwd.GestureView gestureView;
    private TextView forgetButton;
    private TextView phoneText;
    /**
     * Attempts left, read from GESTURE_COUNT, with GESTURE_MAX_COUNT as the default when nothing
     * is stored.
     */
    int remainCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.verifyType = getIntent().getIntExtra(EXTRA_VERIFY_TYPE, 0);
        this.remainCount = AppPreferences.getInt(this, "GESTURE_COUNT", AppConstants.GESTURE_MAX_COUNT);

        // initViews runs before the mode branches because they write to phoneText and tipText,
        // which initViews looks up.
        initViews();
        if (verifyType == MODE_CLOSE) {
            setTitleLeftVisible(true);
            setTitleRightVisible(false);
            setTitleLeftImage(R.drawable.btn_white_back);
            setTitleCenterText(R.string.gesture_close_title);
            setTitleCenterTextColor(this.getResources().getColor(R.color.white));
            phoneText.setVisibility(View.INVISIBLE);
            tipText.setText(R.string.verify_gesture_pattern);

        } else if (verifyType == MODE_UPDATE) {
            setTitleLeftVisible(true);
            setTitleRightVisible(false);
            setTitleLeftImage(R.drawable.btn_white_back);
            setTitleCenterText(R.string.gesture_update_title);
            setTitleCenterTextColor(this.getResources().getColor(R.color.white));
            phoneText.setVisibility(View.INVISIBLE);
            tipText.setText(R.string.verify_gesture_pattern);

        } else if (verifyType == MODE_LAUNCH) {
            setTitleLeftVisible(false);
            setTitleRightVisible(false);
            setTitleCenterText("");
            phoneText.setVisibility(View.VISIBLE);
            tipText.setText(R.string.verify_gesture_launch);

            // Only launch mode reads these extras; in the other modes they keep their defaults of
            // 0 and null.
            action = getIntent().getIntExtra("action", -1);
            data = getIntent().getStringExtra("data");
            extraData = getIntent().getStringExtra("extradata");
        }
    }

    private void initViews() {
        setTitleBackground(R.drawable.bg_gesture);
        phoneText = (TextView) findViewById(R.id.text_phone);
        String phone = AppPreferences.getString(this, "LOGIN_PHONE");
        phoneText.setText(NumberUtils.maskPhone(phone));
        tipText = (TextView) findViewById(R.id.text_tip);

        gestureContainer = (FrameLayout) findViewById(R.id.gesture_container);
        forgetButton = (TextView) findViewById(R.id.gesture_forget);
        forgetButton.setOnClickListener(this);

        // The saved pattern from AppContext.getUserSetting is given to the GestureView together
        // with the listener that receives its events.
        String pattern = AppContext.getUserSetting(this);
        gestureView = new com.prilefen.dotbaby.gesturepwd.GestureView(this,
                true, pattern, new GestureVerifyListener(this));
        gestureView.setParentView(gestureContainer);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.verify_gesture_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_left_view:
            finish();
            break;
        case R.id.gesture_forget:// 使用登录密码
            logoutAndLogin();
            break;
        default:
            break;
        }
    }

    int action;
    String data;
    String extraData;

    /**
     * Built with the instance; its confirm button calls logoutAndLogin.
     */
    CustomAlertDialog.AlertListener alertListener = new GestureAlertListener(this);

    final void logoutAndLogin() {
        // Clears the saved gesture and the login info before finishAll. It then starts
        // MainActivity followed by LoginActivity, so the login screen opens on top of a new main
        // screen.
        AppContext.saveUserSetting(this, "");
        AppContext.clearLoginInfo(this);
        ActivityStack.getInstance().finishAll();
        startActivity(new Intent(this, MainActivity.class));
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.in_from_down, R.anim.out_to_up);
    }
}
