/*
 * Screen with a full-screen background image and a single button: the button opens the gesture
 * setting screen through ActivityLauncher and closes this one, and the title back button just
 * closes it.
 */
package com.prilefen.dotbaby.ui.setting;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.b.a.m;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.ui.BaseActivity;

/**
 * 开启手势密码引导页
 */
public class GestureGuideActivity extends BaseActivity {

    private ImageView backgroundView;
    private Button guideButton;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitleLeftVisible(true);
        // The right title item is hidden, leaving only the back button and the centred title.
        this.setTitleRightVisible(false);
        this.setTitleLeftImage(R.drawable.back_selector);
        this.setTitleCenterText(R.string.gesture_save_title);
        
        backgroundView = (ImageView) findViewById(R.id.bg_iv);
        // Screen width and height in pixels are read here and passed, together with the drawable
        // id and 150, into the m.a(this) call chain that ends on backgroundView.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        m.a(this)
                .a(Integer.valueOf(R.drawable.gesture_guide_bg))
                .e(metrics.widthPixels, metrics.heightPixels)
                .b(150)
                .a(backgroundView);
        guideButton = (Button) findViewById(R.id.gesture_guide_btn);
        guideButton.setOnClickListener(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(
                R.layout.gesture_guide_layout, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_view:
                finish();
            break;
            case R.id.gesture_guide_btn:
                ActivityLauncher.openSettingGesture(this);
                // Finishing after the launch removes this screen from the back stack, so going
                // back from the settings screen does not return here.
                finish();
            break;

            default:
            break;
        }
    }

}
