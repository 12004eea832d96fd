/*
 * Splash screen that either sends the user to the guide screen or shows the welcome layout with a
 * one-second fade-in, then moves on to gesture verification or MainActivity. onCreate reads the
 * launch extras action, data and extradata, and passes any cached welcome URL with the image view
 * to com.b.a.m. It also starts the login-info and common-info requests. The animation listener is
 * built around this activity, and StartMainRunnable, which holds that listener, calls
 * startNextActivity. Each branch there passes the three extras on unchanged and finishes this
 * activity.
 */
package com.prilefen.dotbaby.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.ui.setting.VerifyGestureActivity;

public class WelcomeActivity extends AbsBaseActivity {
    /**
     * Set in onCreate to (COMMON_WELCOME_TIME − 1) seconds in milliseconds. Example: the default
     * of 3 gives (3 − 1) × 1000 = 2000 ms, a stored 1 gives 0, and a stored 0 gives −1000.
     */
    long welcomeDelay;
    Animation.AnimationListener animationListener = new WelcomeAnimationListener(this);
    private Animation fadeAnimation;
	private ImageView welcomeImage;
	private View guideView;
	private AppContext appContext;
	private int action;
	private String data;
	private String extraData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) this.getApplication();
        // 判断版本号，跳转引导页面
        boolean guidTag = AppPreferences.getBoolean(this, "GUIDE_TAG", true);
        int savedVersionCode = AppPreferences.getInt(this, "VERSION_CODE");
        int versionCode = this.appContext.getPackageInfo().versionCode;
        // finish() does not end onCreate, so the layout, the animation and both requests below
        // still run when the guide opens. Example: GUIDE_TAG false with saved 20 and current 21
        // still opens the guide.
        if (guidTag || versionCode > savedVersionCode) {
            ActivityLauncher.openGuide(this);
            finish();
        }
        // Missing extras arrive as -1 and null, and startNextActivity forwards them as they are.
        action = this.getIntent().getIntExtra("action", -1);
        data = this.getIntent().getStringExtra("data");
        extraData = this.getIntent().getStringExtra("extradata");
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        guideView = layoutInflater.inflate(R.layout.welcome_layout, null);
        setContentView(guideView);
	    welcomeImage = ((ImageView) this.findViewById(R.id.welcome_img_iv));
	    String welcomeUrl = AppPreferences.getString(this, "COMMON_WELCOME_URL");
		if (!TextUtils.isEmpty(welcomeUrl)) {
			com.b.a.m.a(this).a(welcomeUrl).g().a(welcomeImage);
		}
	    // 设置欢迎页持续时间 默认3秒 单位秒
	    welcomeDelay = (AppPreferences.getInt(this, "COMMON_WELCOME_TIME", 3) - 1) * 1000;
	    // 展示动画效果
	    fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.dark_to_light);
	    // These two calls override the duration and interpolator of the animation loaded from
	    // resources.
	    fadeAnimation.setDuration(1000);
	    fadeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
	    guideView.setAnimation(fadeAnimation);
	    // 添加动画的执行事件
	    fadeAnimation.setAnimationListener(animationListener);
	    fadeAnimation.start();
	    // SERVER_HOST is read only when debugEnabled; a missing value keeps the current host. It is
	    // read before the two requests below, so that they go to the chosen server too.
	    if (ServiceUrls.debugEnabled) {
		    ServiceUrls.host = AppPreferences.getString(this, "SERVER_HOST", ServiceUrls.host);
	    }
        appContext.requestLoginInfo();
	    appContext.requestCommonInfo();

    }

    /**
     * A logged-in user with a non-empty user setting goes to VerifyGestureActivity with
     * VERIFY_TYPE 3 and no SHOWCOMMENT. Every other case opens MainActivity with SHOWCOMMENT true,
     * whose handleIntentExtras then shows the comment dialog unless COMMENT_TAG is false.
     * SHOWGESTURE is never set here.
     */
    public void startNextActivity() {
        if (AppContext.isLoggedIn(this)) {
            String settingString = AppContext.getUserSetting(this);
            if (!TextUtils.isEmpty(settingString)) {
                Intent intent = new Intent(this, VerifyGestureActivity.class);
                intent.putExtra("VERIFY_TYPE", 3);
                intent.putExtra("action", action);
                intent.putExtra("data", data);
                intent.putExtra("extradata", extraData);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("action", action);
                intent.putExtra("data", data);
                intent.putExtra("extradata", extraData);
                intent.putExtra("SHOWCOMMENT", true);
                startActivity(intent);
                finish();
            }
        }else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("action", action);
            intent.putExtra("data", data);
            intent.putExtra("extradata", extraData);
            intent.putExtra("SHOWCOMMENT", true);
            startActivity(intent);
            finish();
        }
    }
}
