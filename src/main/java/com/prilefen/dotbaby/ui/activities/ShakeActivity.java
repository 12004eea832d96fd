/*
 * Runs the shake-to-share screen described by a ShakeInfo passed in the launching intent. Without
 * that info the activity finishes at once; with it, the title bar and texts are filled from the
 * info and a broadcast receiver is registered. A ShakeDetector is started whenever the window
 * gains focus and stopped when it loses focus. onShakeStart runs the ripple, rotation, sound and
 * vibration and stops the detector, and showShakeResult later ends those effects and plays the
 * match sound. onDestroy unregisters the receiver, stops the detector and releases both sound
 * players.
 */
package com.prilefen.dotbaby.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.m;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppBroadCast;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.model.ShakeData;
import com.prilefen.dotbaby.model.ShareStatus;
import com.prilefen.dotbaby.task.ShakeShareService;
import com.prilefen.dotbaby.task.ShareRewardTask;
import com.prilefen.dotbaby.sensor.ShakeDetector;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.ActivityResultDispatcher;
import com.prilefen.dotbaby.widgets.CustomRewardDialog;
import com.prilefen.dotbaby.widgets.CustomShareDialog;
import com.prilefen.dotbaby.widgets.RippleLayout;

public class ShakeActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller puts a serializable ShakeData.ShakeInfo; onCreate
     * finishes the activity when it is absent.
     */
    public static final String SHAKE_INFO_EXTRA = "SHAKE_INFO";

    RelativeLayout loadingLayout;
    private RippleLayout rippleLayout;
    private ImageView centerImage;
    TextView tipsText;
    private TextView shareLoadingText;
    private TextView ruleText;
    private RelativeLayout ruleLayout;

    private Vibrator vibrator;
    private m rotationAnimator;
    private MediaPlayer shakeSoundPlayer;
    private MediaPlayer matchSoundPlayer;
    ShakeDetector shakeDetector;
    ShakeShareService shareService;

    private ShakeData.ShakeInfo shakeInfo;
    ShareStatus shareStatus;

    /**
     * The handler and the reward dialog listener are built by field initialisers, so both exist
     * before onCreate runs.
     */
    Handler handler = new ShakeHandler(this, this);

    AppContext appContext;
    private AppBroadCast broadcastReceiver;
    private ShareRewardTask shareRewardTask;
    CustomShareDialog shareDialog;
    CustomRewardDialog rewardDialog;
    CustomRewardDialog.AlertListener rewardDialogListener = new ShakeRewardListener(this);

    /**
     * Starts a ShareRewardTask only when the current share status code is 2; for any other status
     * the call only logs. Each qualifying call creates a new task and replaces the field.
     */
    public void setShareSuccess() {
        AppLog.debug("----------setShareSuccess-----------");
        if(shareStatus.getStatus() == 2) {
            shareRewardTask = new ShareRewardTask(this, null);
            shareRewardTask.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below depends on shakeInfo, so a missing extra ends the activity without
        // setting up views, detector or receiver; the null checks in onDestroy cover that path.
        shakeInfo = (ShakeData.ShakeInfo) getIntent().getSerializableExtra(SHAKE_INFO_EXTRA);
        if(shakeInfo != null) {
            appContext = (AppContext) getApplication();
            // initViews must run before the animator is built, because it looks up centerImage,
            // which the animator targets.
            initViews();
            // 初始化震动提示
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // 摇一摇图标旋转效果
            rotationAnimator = m.a(centerImage, "rotation", new float[]{340, 380, 340});
            rotationAnimator.a_(500);
            rotationAnimator.a(-1);

            // The receiver listens only for the "com.prilefen.dotbaby.shake" action and is
            // unregistered in onDestroy.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.prilefen.dotbaby.shake");
            broadcastReceiver = new AppBroadCast();
            registerReceiver(broadcastReceiver, filter);
        }
        else{
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.debug("----onPause-----");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void initViews() {
        isShowLeftMenu(true);
        setLeftBtnImage(R.drawable.btn_white_back);
        setCenterText(R.string.shake_title);
        setCenterTextColor(getResources().getColor(R.color.white));
        setTitleBackground(R.color.title_red);
        setRightBtnTextColor(getResources().getColor(R.color.white));
        // The right title button is shown only when the info supplies non-empty text; otherwise it
        // stays hidden.
        String rightText = shakeInfo.getRightText();
        if(!TextUtils.isEmpty(rightText)) {
            isShowRightMenu(true);
            setRightBtnText(rightText);
            setRightTextBg(R.drawable.myshakegift_selector);
        }

        tipsText = (TextView) findViewById(R.id.shake_tips_tv);
        rippleLayout = (RippleLayout) findViewById(R.id.ripple_layout);
        centerImage = (ImageView) findViewById(R.id.centerImage);
        ruleText = (TextView) findViewById(R.id.shake_rule_tv);
        ruleLayout = (RelativeLayout) findViewById(R.id.shake_rule_layout);
        // Clicks on the rule area are routed to onClick, which opens the rule URL.
        ruleLayout.setOnClickListener(this);
        loadingLayout = (RelativeLayout) findViewById(R.id.shake_loading_layout);
        // The loading overlay starts hidden; showShakeResult hides it again.
        loadingLayout.setVisibility(View.GONE);
        shareLoadingText = (TextView) findViewById(R.id.share_loading_tv);

        // 初始化摇一摇检测
        shakeDetector = new ShakeDetector(ShakeActivity.this);
        // The detector is only created here; it is started and stopped from onWindowFocusChanged,
        // not from onResume or onPause.
        shakeDetector.setOnShakeListener(new ShakeDetectorListener(ShakeActivity.this));

        // Each of the three texts below replaces the layout's default only when the info value is
        // non-empty; null or empty keeps the default text.
        String ruleContent = shakeInfo.getRuleText();
        if(!TextUtils.isEmpty(ruleContent))
            ruleText.setText(ruleContent);

        String tipsContent = shakeInfo.getTipsText();
        if(!TextUtils.isEmpty(tipsContent))
            tipsText.setText(tipsContent);

        String loadingContent = shakeInfo.getLoadingText();
        if(!TextUtils.isEmpty(loadingContent))
            shareLoadingText.setText(loadingContent);
    }

    /**
     * Ends the effects begun in onShakeStart and plays the match sound. It does not restart the
     * detector; in this class only regaining window focus starts it again.
     */
    public void showShakeResult() {
        loadingLayout.setVisibility(View.GONE);
        rippleLayout.stopRipple();
        rotationAnimator.b();
        vibrator.cancel();
        playMatchSound();
    }

    public void onShakeStart() {
        rippleLayout.startRipple();
        rotationAnimator.a();
        playShakeSound();
        // Android reads the pattern as alternating off and on durations in milliseconds: wait 100,
        // vibrate 400, wait 100, vibrate 400, about one second in all. A repeat index of -1 plays
        // it once.
        long[] pattern = {100, 400, 100, 400};
        vibrator.vibrate(pattern, -1);
        // Stopping the detector keeps further shakes from being reported while this one is being
        // handled.
        shakeDetector.stop();
    }

    private void playShakeSound() {
        // Each call creates a new player and overwrites the field, so the field holds only the
        // latest player, which is the one onDestroy releases. The completion listener is attached
        // before start so the end of playback is observed.
        shakeSoundPlayer = MediaPlayer.create(this, R.raw.shake_sound_male);
        shakeSoundPlayer.setOnCompletionListener(new ShakeSoundCompletionListener(this));
        shakeSoundPlayer.start();
    }

    private void playMatchSound() {
        // Follows the same pattern as playShakeSound, with its own field and completion listener.
        matchSoundPlayer = MediaPlayer.create(this, R.raw.shake_match);
        matchSoundPlayer.setOnCompletionListener(new MatchSoundCompletionListener(this));
        matchSoundPlayer.start();
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(R.layout.shake_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_left_view:
            finish();
            break;
        case R.id.title_right_view:
            // Both links are opened through AppRouter only when they are non-empty; with an empty
            // URL the click has no effect.
            String giftShakeUrl = shakeInfo.getRightUrl();
            if(!TextUtils.isEmpty(giftShakeUrl)){
                AppRouter.open(this, giftShakeUrl);
            }
            break;
        case R.id.shake_rule_layout:
            String url = shakeInfo.getRuleUrl();
            if(!TextUtils.isEmpty(url)) {
                AppRouter.open(this, url);
                // The transition override is applied only when a rule URL was actually opened.
                overridePendingTransition(R.anim.in_from_down, R.anim.out_to_up);
            }
            break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every result is also forwarded to the shared
        // ActivityResultDispatcher instance.
        ActivityResultDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each cleanup is guarded because onCreate skips all setup when the intent had no
        // ShakeInfo, and each sound field stays null until its first playback.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }

        if(shakeDetector != null) {
            shakeDetector.stop();
            shakeDetector = null;
        }

        if(shakeSoundPlayer != null) {
            shakeSoundPlayer.release();
            shakeSoundPlayer = null;
        }

        if(matchSoundPlayer != null) {
            matchSoundPlayer.release();
            matchSoundPlayer = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Shake detection follows window focus, so a dialog or another activity on top pauses it,
        // and returning to this screen resumes it.
        if(hasFocus) {
            AppLog.debug("start");
            shakeDetector.start();
        }
        else {
            AppLog.debug("stop");
            shakeDetector.stop();
        }
    }
}
