/*
 * Screen for drawing a new gesture password. A GestureView is built in code, attached to the
 * container, and given a separate SettingGestureListener that receives this activity. firstInput,
 * pattern, tipView, resetView, setPattern and isValidPattern are package-visible. setPattern
 * passes a path string to the LockIndicator above the pad. The reset text returns the screen to
 * its first-input state.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.gesturepwd.GestureView;
import com.prilefen.dotbaby.gesturepwd.LockIndicator;
import com.prilefen.dotbaby.ui.BaseActivity;

/**
 * 设置手势密码
 */
public class SettingGestureActivity extends BaseActivity {
    //手势表盘
    GestureView gestureView;
    //手势密码框
    private FrameLayout container;
    //输入密码提示
    TextView tipView;
    //重新输入文字
    TextView resetView;

    /**
     * firstInput starts true and the reset tap sets it back to true. pattern starts null. Neither
     * is read elsewhere in this class.
     */
    boolean firstInput = true;
    String pattern = null;
    //手势密码显示器
    private LockIndicator lockIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleLeftVisible(true);
        setTitleRightVisible(false);
        setTitleLeftImage(R.drawable.btn_white_back);
        setTitleCenterText(R.string.gesture_title);
        setTitleCenterTextColor(getResources().getColor(R.color.white));
        setTitleBackground(R.drawable.bg_gesture);
        initView();
    }

    private void initView(){
        lockIndicator = (LockIndicator)findViewById(R.id.lock_indicator);
        tipView = (TextView)findViewById(R.id.text_tip);
        container = (FrameLayout)findViewById(R.id.gesture_container);
        resetView = (TextView)findViewById(R.id.text_reset);
        resetView.setOnClickListener(this);
        // setOnClickListener marks a view clickable, so setClickable(false) must come after it. In
        // the reverse order the reset text would be clickable from the start.
        resetView.setClickable(false);

        // The pad is created in code rather than found in the layout, so it only appears once
        // setParentView places it in the container.
        gestureView = new GestureView(this, false , "", new SettingGestureListener(this));
        gestureView.setParentView(container);
        setPattern("");
    }

    void setPattern(String result){
        lockIndicator.setPath(result);
    }

    /**
     * Both null and "" fail, a three-character pattern fails, and any pattern of four or more
     * characters passes.
     */
    boolean isValidPattern(String pattern){
        return !TextUtils.isEmpty(pattern) && pattern.length() >= 4;
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.setting_gesture_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            // Reset sets firstInput back to true, gives the indicator an empty path and restores
            // the white default prompt. The same empty path is shown at startup by initView.
            case R.id.text_reset:
                firstInput = true;
                setPattern("");
                tipView.setTextColor(getResources().getColor(R.color.white));
                tipView.setText(getString(R.string.set_gesture_pattern));
                break;
        }
    }
}
