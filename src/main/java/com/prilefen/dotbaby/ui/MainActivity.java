/*
 * Hosts the app's four main screens as tabs: a TabHost backed by a LocalActivityManager runs
 * ProductRecommendActivity, ProductCenterActivity, MyAssetsActivity and DDAccountActivity as
 * embedded activities, and a bottom RadioGroup serves as the visible navigation. The extras the
 * activity was launched with (action, data, extradata, SHOWCOMMENT, SHOWGESTURE) are read once in
 * onCreate through handleIntentExtras. Later intents arriving through onNewIntent use the
 * AppConstants.MAIN_ACTION extra instead. After initTabs, tab changes in this class go through
 * selectTab, which only checks a radio button. The manager must be created and dispatched before
 * initTabs, and lifecycle calls and activity results are passed from this host to the embedded
 * activities.
 */
package com.prilefen.dotbaby.ui;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppConstants;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.ui.more.DDAccountActivity;
import com.prilefen.dotbaby.ui.mydd.MyAssetsActivity;
import com.prilefen.dotbaby.ui.product.ProductCenterActivity;
import com.prilefen.dotbaby.ui.product.ProductRecommendActivity;
import com.prilefen.dotbaby.http.HttpConfig;
import com.prilefen.dotbaby.widgets.AccountGuideLayout;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.CustomCommentDialog;

public class MainActivity extends AbsBaseActivity {
    /**
     * These are the values of the int "action" extra handled in handleIntentExtras. A missing
     * extra reads as -1 and, like ACTION_SECOND and ACTION_LAST, falls through without effect.
     */
    public static final int ACTION_NONE = 0;// 默认
    public static final int ACTION_OPEN_LINK = 1; // 打开H5页面
    public static final int ACTION_SECOND = 2;
    public static final int ACTION_SELECT_TAB = 3;// 跳转指定tab
    public static final int ACTION_OPEN_PAGE = 4;// 打开指定产品
    public static final int ACTION_LAST = 5;
    /**
     * Each tag is used as a TabHost tab tag, as its indicator text and as the LocalActivityManager
     * id under which getActivity finds the tab's embedded activity, so renaming one changes all
     * three.
     */
    public static final String TAB_RECOMMEND = "RECOMMEND_TAB";
    public static final String TAB_MONEYPRODUCT = "MONEYPRODUCT_TAB";
    public static final String TAB_MYASSETS = "MYASSETS_TAB";
    public static final String TAB_DDACCOUNT = "DDACCOUNT_TAB";
    protected RadioGroup navigationGroup;
    protected RadioButton recommendRadio;
    protected RadioButton moneyProductRadio;
    protected RadioButton myDdRadio;
    protected RadioButton moreRadio;
    /*
     * 评论Dialog
     */
    CustomCommentDialog.MyClickListener commentListener = new CommentDialogListener(this);
    /**
     * Set only when handleIntentExtras shows the comment dialog; it stays null otherwise.
     */
    CustomCommentDialog commentDialog;
    CustomAlertDialog.AlertListener alertListener3 = new UpdateAlertListener(this);
    CustomAlertDialog alertDialog2;
    CustomAlertDialog gestureDialog;
    /**
     * Set to the recommend radio id in initTabs, matching the tab that initTabs shows first.
     */
    int checkedId;
    /**
     * Registered through com.umeng.update.c.a in onCreate.
     */
    com.umeng.update.k updateListener = new UpdateResultListener(this);
    /**
     * Created in onCreate in single mode, so at most one embedded activity is kept resumed; each
     * tab tag is its activity id.
     */
    public LocalActivityManager localActivityManager;
    public AppContext appContext;
    /**
     * Starts false and is read and written only through getAlreadyChecked and setAlreadyChecked.
     */
    private boolean alreadyChecked = false;
    protected TabHost tabHost;
    com.umeng.update.o updateManager;
    boolean active = false;
    CustomAlertDialog.AlertListener gestureListener = new MainAlertListener(this);
    /**
     * There is one badge per bottom navigation entry, each built over its own dot Button in
     * initTabs.
     */
    private com.c.a.a_2 recommendDot;
    private com.c.a.a_2 moneyProductDot;
    private com.c.a.a_2 myDdDot;
    private com.c.a.a_2 moreDot;
    /**
     * Null until showAccountGuide adds an overlay; each later overlay replaces the reference.
     */
    protected AccountGuideLayout accountGuideLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTabs, which looks up the TabHost, the radio buttons
        // and the dot buttons in it.
        setContentView(R.layout.main_layout);
        appContext = (AppContext) this.getApplication();
        // The manager is created and handed the saved state before initTabs, because tabHost.setup
        // needs it to host intent-based tab content.
        localActivityManager = new LocalActivityManager(this, true);
        localActivityManager.dispatchCreate(savedInstanceState);
        // initTabs must run before handleIntentExtras, since selectTab there checks radio buttons
        // that initTabs looks up.
        initTabs();
        com.umeng.update.c.c(false);
        com.umeng.update.c.a(updateListener);
        com.umeng.update.c.c(this);
        com.umeng.update.c.b(false);
        /**活动跳转处理*/
        handleIntentExtras();
	    /*
	     * 判断缓存的Url中是否含有Image
	     */
		String welcomeImage = AppPreferences.getString(this, "COMMON_WELCOME_URL");
		// Only a non-empty cached COMMON_WELCOME_URL, the same key WelcomeActivity reads, is
		// passed to com.b.a.m.
		if (!TextUtils.isEmpty(welcomeImage)) {
			com.b.a.m.a(this).a(welcomeImage).q();
		}
    }


    /**
     * For ACTION_SELECT_TAB, data names the tab as a string: "0" recommend, "1" product center,
     * "2" assets, "3" account. For the link and page actions, data is the argument given to
     * ActivityLauncher, and extradata picks the product center page. Example: action 3, data "1"
     * and extradata "0" check the product radio, then ask ProductCenterActivity for page 0.
     */
    protected void handleIntentExtras() {
        int action = getIntent().getIntExtra("action", -1);
        String data = getIntent().getStringExtra("data");
        String extraData = getIntent().getStringExtra("extradata");
        boolean showComment = getIntent().getBooleanExtra("SHOWCOMMENT", false);
        boolean showGesture = getIntent().getBooleanExtra("SHOWGESTURE", false);
        switch (action) {
            case ACTION_NONE:
                break;
            case ACTION_OPEN_LINK:
                if (!TextUtils.isEmpty(data)) {
                    ActivityLauncher.openCommonWeb(this, data);
                }
                break;
            case ACTION_SECOND:
                break;
            case ACTION_SELECT_TAB:
                if (!TextUtils.isEmpty(data)) {
                    // Any string other than "0" to "3" selects nothing.
                    if (data.equals("0")) {
                        selectTab(TAB_RECOMMEND);
                    } else if (data.equals("1")) {
                        selectTab(TAB_MONEYPRODUCT);
                        if (!TextUtils.isEmpty(extraData)) {
                            // The lookup gives null when the manager holds no activity under this
                            // tag, and the page request is then dropped. The cast holds because
                            // initTabs builds this tab from ProductCenterActivity.
                            Activity activity = this.localActivityManager.getActivity(TAB_MONEYPRODUCT);
                            if (extraData.equals("0")) {
                                if (activity != null) {
                                    ((ProductCenterActivity) activity).selectPage(0);
                                }
                            } else if (extraData.equals("1")) {
                                if (activity != null) {
                                    ((ProductCenterActivity) activity).selectPage(1);
                                }
                            }
                        }
                    } else if (data.equals("2")) {
                        // The assets tab needs a login; without one, the login screen opens and
                        // the current tab stays as it is.
                        if (AppContext.isLoggedIn(this)) {
                            selectTab(TAB_MYASSETS);
                        } else {
                            ActivityLauncher.openLogin(this);
                        }
                    } else if (data.equals("3")) {
                        selectTab(TAB_DDACCOUNT);
                    }
                }
                break;
            case ACTION_OPEN_PAGE:
                if (!TextUtils.isEmpty(data)) {
                    ActivityLauncher.openProductDetail(this, data, 1);
                }
                break;
            case ACTION_LAST:
                break;
            default:
                break;
        }
        if (showComment) {
            // COMMENT_TAG defaults to true, so the dialog shows unless that preference was stored
            // as false.
            if (AppPreferences.getBoolean(this, "COMMENT_TAG", true)) {
                commentDialog = new CustomCommentDialog(this, commentListener);
                commentDialog.show();
            }
        }
        // The gesture prompt does not depend on the comment dialog and can open right after it.
        if (showGesture) {
            showGestureDialog();
        }
    }

    /*
     * 初始化tabhost以及里边的容器
     */
    protected void initTabs() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // Tabs whose content is an Intent need setup with the activity manager; without it, addTab
        // cannot start them.
        tabHost.setup(localActivityManager);
        localActivityManager.saveInstanceState();
        TabHost.TabSpec recommendSpec = tabHost.newTabSpec(TAB_RECOMMEND).setIndicator(TAB_RECOMMEND)
                .setContent(new Intent(this, ProductRecommendActivity.class));
        TabHost.TabSpec moneyProductSpec = tabHost.newTabSpec(TAB_MONEYPRODUCT).setIndicator(TAB_MONEYPRODUCT)
                .setContent(new Intent(this, ProductCenterActivity.class));
        TabHost.TabSpec myAssetsSpec = tabHost.newTabSpec(TAB_MYASSETS).setIndicator(TAB_MYASSETS)
                .setContent(new Intent(this, MyAssetsActivity.class));
        TabHost.TabSpec accountSpec = tabHost.newTabSpec(TAB_DDACCOUNT).setIndicator(TAB_DDACCOUNT)
                .setContent(new Intent(this, DDAccountActivity.class));
        // The insertion order fixes the tab indices 0 to 3 that onResume and showAccountGuide
        // switch on.
        tabHost.addTab(recommendSpec);// 第0项 ProductRecommendActivity
        tabHost.addTab(moneyProductSpec);// 第1项 ProductCenterActivity
        tabHost.addTab(myAssetsSpec);// 第2项 MyAssetsActivity
        tabHost.addTab(accountSpec);// 第3项 DDAccountActivity
        tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
        // Recommend is the first tab shown, matching the checkedId set below.
        tabHost.setCurrentTabByTag(TAB_RECOMMEND);
        // 设置底部TABICON按钮
        navigationGroup = (RadioGroup) findViewById(R.id.navigation_all_rg);
        recommendRadio = (RadioButton) findViewById(R.id.navigation_recommend_rb);
        moneyProductRadio = (RadioButton) findViewById(R.id.navigation_moneyproduct_rb);
        myDdRadio = (RadioButton) findViewById(R.id.navigation_mydd_rb);
        moreRadio = (RadioButton) findViewById(R.id.navigation_more_rb);
        Button button1 = (Button) findViewById(R.id.navigation_recommend_dot);
        recommendDot = new com.c.a.a_2(this, button1);
        Button button2 = (Button) findViewById(R.id.navigation_moneyproduct_dot);
        moneyProductDot = new com.c.a.a_2(this, button2);
        Button button3 = (Button) findViewById(R.id.navigation_mydd_dot);
        myDdDot = new com.c.a.a_2(this, button3);
        Button button4 = (Button) findViewById(R.id.navigation_more_dot);
        moreDot = new com.c.a.a_2(this, button4);
        // All four badges get the same size, look and offset.
        initDot(recommendDot);
        initDot(moneyProductDot);
        initDot(myDdDot);
        initDot(moreDot);
        //默认选中首页
        checkedId = R.id.navigation_recommend_rb;
        // The listener is attached last, so the later checks made by selectTab reach it.
        navigationGroup.setOnCheckedChangeListener(new MainCheckedChangeListener(this));
    }

    /**
     * Styles a badge as an empty circle with a diameter of 2 × tab_dot_radius, offset horizontally
     * by screenWidth / 8 − badgeWidth − iconWidth / 2. Example: a 1080 px screen, an 8 px radius
     * (badgeWidth 16) and a 48 px icon give 135 − 16 − 24 = 95 px. The layout params are fixed to
     * the diameter afterwards.
     */
    private void initDot(com.c.a.a_2 badge) {
        Resources r = getResources();
        int screenWidth = r.getDisplayMetrics().widthPixels;
        int badgeWidth = r.getDimensionPixelSize(R.dimen.tab_dot_radius) * 2;
        int iconWidth = r.getDimensionPixelSize(R.dimen.tab_icon_width);
        badge.setBackgroundResource(R.drawable.message_num);
        badge.setTextColor(getResources().getColor(R.color.white));
        badge.setGravity(Gravity.CENTER);
        badge.setText("");
        badge.setTextSize(9);
        badge.setBadgePosition(2);
        badge.a(screenWidth / 8 - badgeWidth - iconWidth / 2, 0);
        badge.setHeight(badgeWidth);
        badge.setWidth(badgeWidth);
        badge.b();
        //获取布局参数
        ViewGroup.LayoutParams params = badge.getLayoutParams();
        //固定宽高
        params.height = badgeWidth;
        params.width = badgeWidth;
        //重新设置布局参数
        badge.setLayoutParams(params);
    }
    //显示消息数目
    private void showDot(com.c.a.a_2 badge) {
        //显示
        badge.a();
        //重新以防View变形
        int badgeWidth = getResources().getDimensionPixelSize(R.dimen.tab_dot_radius) * 2;
        //固定宽高
        ViewGroup.LayoutParams params = badge.getLayoutParams();
        // Uses the same diameter as initDot, so each call keeps the dot at the size it was given
        // there.
        params.height = badgeWidth;
        params.width = badgeWidth;
        //重新设置布局参数
        badge.setLayoutParams(params);
    }

    //显示或隐藏消息数目
    public void setMoreDotVisible(boolean isVisible) {
        // Only the more badge is ever passed to showDot; the other three are set up in initDot and
        // not touched again by this class.
        if (isVisible) {
            showDot(moreDot);
        } else {
            moreDot.b();
        }
    }

    /**
     * Paints the radio matching the argument in title_red and the other three in tab_font_color;
     * an id matching none of the four leaves every colour unchanged. The parameter shadows the
     * checkedId field and does not update it.
     */
    void updateTabColors(int checkedId) {
        if (checkedId == R.id.navigation_recommend_rb) {
            recommendRadio.setTextColor(getResources().getColor(R.color.title_red));
            moneyProductRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
            myDdRadio.setTextColor(getResources().getColor(
                    R.color.tab_font_color));
            moreRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
        } else if (checkedId == R.id.navigation_moneyproduct_rb) {
            recommendRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
            moneyProductRadio.setTextColor(getResources().getColor(R.color.title_red));
            myDdRadio.setTextColor(getResources().getColor(
                    R.color.tab_font_color));
            moreRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
        } else if (checkedId == R.id.navigation_mydd_rb) {
            recommendRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
            moneyProductRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
            myDdRadio.setTextColor(getResources().getColor(R.color.title_red));
            moreRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
        } else if (checkedId == R.id.navigation_more_rb) {
            recommendRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
            moneyProductRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
            myDdRadio.setTextColor(getResources().getColor(R.color.tab_font_color));
            moreRadio.setTextColor(getResources().getColor(R.color.title_red));
        }
    }

    /*
     * 选择tab
     */
    public void selectTab(String tab) {
        // Maps a tab tag to its radio button and checks it; the assets tag maps to the mydd button
        // and the account tag to the more button. This method never touches tabHost, so only the
        // radio group's listener set in initTabs sees the change. An unknown tag does nothing, and
        // a null tag throws NullPointerException on equals.
        if (tab.equals(TAB_RECOMMEND)) {
            navigationGroup.check(R.id.navigation_recommend_rb);
        } else if (tab.equals(TAB_MONEYPRODUCT)) {
            navigationGroup.check(R.id.navigation_moneyproduct_rb);
        } else if (tab.equals(TAB_MYASSETS)) {
            navigationGroup.check(R.id.navigation_mydd_rb);
        } else if (tab.equals(TAB_DDACCOUNT)) {
            navigationGroup.check(R.id.navigation_more_rb);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLog.logError("----------onNewIntent----------");
        // Reads the AppConstants.MAIN_ACTION extra, not the "action" extra used by
        // handleIntentExtras. setIntent is not called, so getIntent still returns the launch
        // intent. An absent extra reads as -1 and, like any unlisted value, selects the recommend
        // tab.
        int mainAction = intent.getIntExtra(AppConstants.MAIN_ACTION, -1);
        switch (mainAction) {
            // The product pages open page 0 or 1 of the product center, skipped while that tab's
            // activity does not exist yet.
            case AppConstants.MAIN_ACTION_PRODUCT_FIRST_PAGE:
                selectTab(TAB_MONEYPRODUCT);
                Activity activity = this.localActivityManager.getActivity(TAB_MONEYPRODUCT);
                if (activity != null) {
                    ((ProductCenterActivity) activity).selectPage(0);
                }
                break;
            case AppConstants.MAIN_ACTION_PRODUCT_SECOND_PAGE:
                selectTab(TAB_MONEYPRODUCT);
                Activity activity2 = this.localActivityManager.getActivity(TAB_MONEYPRODUCT);
                if (activity2 != null) {
                    ((ProductCenterActivity) activity2).selectPage(1);
                }
                break;
            case AppConstants.MAIN_ACTION_LOGIN:
                // The login screen opens on top of the recommend tab.
                selectTab(TAB_RECOMMEND);
                ActivityLauncher.openLogin(this);
                break;
	        case AppConstants.MAIN_ACTION_HOME_TAB:
		        selectTab(TAB_RECOMMEND);
		        break;
            case AppConstants.MAIN_ACTION_ASSETS_TAB:
                selectTab(TAB_MYASSETS);
                break;
            case AppConstants.MAIN_ACTION_ACCOUNT_TAB:
                selectTab(TAB_DDACCOUNT);
                break;
            default:
                selectTab(TAB_RECOMMEND);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.logInfo("----------onActivityResult----------");
        // Results come to this host, so they are passed to the tab activity now in front when it
        // implements ActivityResultListener, before the host's own handling.
        Activity activity = this.localActivityManager.getCurrentActivity();
        if (activity instanceof ActivityResultListener) {
            ((ActivityResultListener) activity).onChildActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the activity registered under id through the manager, which may reuse one it already
     * holds, and returns the root view of its window for embedding.
     */
    public View startTabActivity(String id, Intent intent) {
        return localActivityManager.startActivity(id, intent).getDecorView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.logError("----------onResume----------");
        // Embedded activities resume with the host; onPause makes the matching dispatchPause call.
        localActivityManager.dispatchResume();
        // The refresh runs only while appContext.started is true, and the flag is cleared below,
        // so it happens once each time the flag is set. The case numbers are the tab indices fixed
        // by the addTab order. Example: with started true on tab 2, MyAssetsActivity.refreshAssets
        // runs, then started becomes false.
        if (appContext.started) {
            switch (tabHost.getCurrentTab()) {
                case 0:
                    AppLog.logError("----------ProductRecommendActivity onResume refresh----------");
                    // Null when that tab's activity has not been created yet, and the refresh is
                    // then skipped.
                    if (localActivityManager.getActivity(TAB_RECOMMEND) != null)
                        ((ProductRecommendActivity) localActivityManager.getActivity(TAB_RECOMMEND)).loadOnFocus();
                    break;
                case 1:
                    AppLog.logError("----------ProductCenterActivity onResume refresh----------");
                    if (localActivityManager.getActivity(TAB_MONEYPRODUCT) != null)
                        ((ProductCenterActivity) localActivityManager.getActivity(TAB_MONEYPRODUCT)).refreshRecord();
                    break;
                case 2:
                    AppLog.logError("----------MyAssetsActivity onResume refresh----------");
                    if (localActivityManager.getActivity(TAB_MYASSETS) != null)
                        ((MyAssetsActivity) localActivityManager.getActivity(TAB_MYASSETS)).refreshAssets();
                    break;
                case 3:
                    AppLog.logError("----------DDAccountActivity onResume refresh----------");
                    if (localActivityManager.getActivity(TAB_DDACCOUNT) != null)
                        ((DDAccountActivity) localActivityManager.getActivity(TAB_DDACCOUNT)).refreshAccountView();
                    break;
            }
            appContext.started = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the embedded activities together with the host, pairing with dispatchResume in
        // onResume.
        localActivityManager.dispatchPause(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implemented by a tab activity that wants results delivered to this host; onActivityResult
     * passes them only to the activity that is current at that moment.
     */
    public interface ActivityResultListener {
        void onChildActivityResult(int requestCode, int resultCode, Intent data);
    }
    /**
     * Adds a full-screen AccountGuideLayout only on tab index 3, the account tab, with a logged-in
     * user. It also needs ACCOUNT_GUIDE to be true (its default) or the app version code to be
     * above ACCOUNT_GUIDEVERSION. Example: ACCOUNT_GUIDE false with saved 12 and current 13 still
     * shows it; saved 13 and current 13 do not. Each call that passes adds a new overlay.
     */
    public void showAccountGuide() {
        // 判断当前的TAB
	    if(tabHost.getCurrentTab() == 3 && AppContext.isLoggedIn(this)) {
		    boolean showGuide = AppPreferences.getBoolean(this, "ACCOUNT_GUIDE", true);
		    int savedVersionCode = AppPreferences.getInt(this, "ACCOUNT_GUIDEVERSION");
		    int versionCode = HttpConfig.getAppVersionCode(this);
		    if(showGuide || (versionCode > savedVersionCode)) {
			    accountGuideLayout = new AccountGuideLayout(this);
			    accountGuideLayout.initView();
			    addContentView(accountGuideLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		    }
        }
    }

    /**
     * Null until showAccountGuide has added an overlay.
     */
    public AccountGuideLayout getAccountGuideLayout(){
        return accountGuideLayout;
    }
    /*
    * 手势密码Dialog提示开启功能
    */
    public void showGestureDialog() {
        // For a logged-in user, GESTURE_COUNT is reset to 5 on every call, even when no dialog
        // follows. The prompt appears only when the user setting string is empty.
        if (AppContext.isLoggedIn(this)) {
            AppPreferences.putInt(this, "GESTURE_COUNT", 5);
            String settingString = AppContext.getUserSetting(this);
            if (TextUtils.isEmpty(settingString)) {
                // gestureDialog is replaced on each call that passes the checks, and its buttons
                // report to gestureListener.
                gestureDialog = new CustomAlertDialog(this, 2, gestureListener);
                gestureDialog.setTitleText(R.string.gesture_dialog_title);
                gestureDialog
                        .setMessage(R.string.gesture_dialog_content);
                gestureDialog.setConfirmText(R.string.gesture_dialog_btn);
                gestureDialog.show();
            }
        }
    }

    public boolean getAlreadyChecked() {
        return alreadyChecked;
    }

    public void setAlreadyChecked(boolean b) {
        alreadyChecked = b;
    }
}
