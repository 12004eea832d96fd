/*
 * Shows the password settings screen. Its rows open the login-password change, trade-password
 * verification, and gesture setup or verification. hasGesturePassword reads the stored user
 * setting, and refreshViews uses that result to set the checkbox and to show or hide the update
 * row and the divider lines. refreshViews runs in onCreate and again in every onResume, so the
 * screen matches any change made in the activities it opens. The trade-password row is hidden
 * unless the stored flag is true.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.ui.BaseActivity;

/**
 * 密码管理
 */
public class PasswordManagerActivity extends BaseActivity{
    //交易密码
    public static final String IS_SET_TRADE_PWD = "isettradepwd";

    private TextView loginPwdView;
    private TextView tradePwdView;
    private CheckBox gestureCheckBox;
    private RelativeLayout updateGestureLayout;
    private View line0;
    private View line1;
    private View line2;
    private LinearLayout tradePwdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleCenterText(R.string.setting_pwdmanager);

        tradePwdLayout = (LinearLayout)findViewById(R.id.setting_tradpwd_layout);
        loginPwdView = (TextView)findViewById(R.id.setting_loginpwd_tv);
        tradePwdView = (TextView)findViewById(R.id.setting_tradepwd_tv);
        gestureCheckBox = (CheckBox)findViewById(R.id.setting_gesture_cb);
        updateGestureLayout = (RelativeLayout)findViewById(R.id.setting_updategesture_layout);
        line1 = findViewById(R.id.setting_line1);
        line0 = findViewById(R.id.setting_line0);
        line2 = findViewById(R.id.setting_line2);

        loginPwdView.setOnClickListener(this);
        tradePwdView.setOnClickListener(this);
        updateGestureLayout.setOnClickListener(this);
        gestureCheckBox.setOnClickListener(this);
        refreshViews();
        // The flag defaults to false, so a missing preference also hides the trade-password row.
        // It is read only here in onCreate, so the row's visibility does not change on resume.
        boolean istradepwd = AppPreferences.getBoolean(this, "LOGIN_ISTRADEPWD", false);
        if(!istradepwd)
        	tradePwdLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
    }

    /**
     * Switches between two fixed layouts. With a gesture saved, line0 is hidden and line1, line2
     * and the update row are shown; without one, it is the reverse. So either line0 or the
     * line1/line2 pair is visible, never both.
     */
    private void refreshViews() {
        if (hasGesturePassword()) {
            gestureCheckBox.setChecked(true);
            line0.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            updateGestureLayout.setVisibility(View.VISIBLE);
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            //按屏幕尺寸预加载手势引导背景图
            com.b.a.m.a(this).a(Integer.valueOf(R.drawable.gesture_guide_bg)).g(dm.widthPixels, dm.heightPixels);
            gestureCheckBox.setChecked(false);
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            updateGestureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only for a non-empty stored string. Both null and "" count as having no
     * gesture.
     */
    private boolean hasGesturePassword() {
        String gestureString = AppContext.getUserSetting(PasswordManagerActivity.this);
        return !TextUtils.isEmpty(gestureString);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this)
                .inflate(R.layout.setting_pwdmanager_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title_left_view:
                finish();
                break;
            case R.id.setting_loginpwd_tv:
            	ActivityLauncher.openModifyLoginPassword(this);
                break;
            case R.id.setting_tradepwd_tv:
            	ActivityLauncher.openVerifyTradePwd(this);
                break;
            // By the time onClick runs, the CheckBox has already flipped its own checked state.
            // The branch therefore tests the stored setting, not the box. When the user returns
            // from the launched screen, onResume calls refreshViews, which sets the box back to
            // match storage. With a gesture saved, verification opens with argument 1; otherwise
            // the guide opens.
            case R.id.setting_gesture_cb:
                if (hasGesturePassword())
                	ActivityLauncher.openVerifyGesture(this, 1);
                else
                	ActivityLauncher.openGestureGuide(this);
                break;
            // This row is visible only when a gesture is saved, and it opens verification with
            // argument 2 rather than 1.
            case R.id.setting_updategesture_layout:
            	ActivityLauncher.openVerifyGesture(this, 2);
                break;
        }
    }
}
