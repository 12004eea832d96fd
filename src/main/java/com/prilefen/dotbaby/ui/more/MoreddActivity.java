/*
 * Drives the "more" tab hosted inside MainActivity: a list of functions, three social buttons and,
 * when AppConfig allows, a hidden form for changing the server host. onCreate builds the views and
 * configures the Umeng update agent with this screen's listener. The social buttons open
 * configured URLs or copy a public account name to the clipboard. Back presses and tab results
 * become tab switches on the parent MainActivity, so the activity assumes it is hosted by one.
 */
package com.prilefen.dotbaby.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.MoreFunctionAdapter;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.app.AppPrefs;
import com.prilefen.dotbaby.app.AppRouter;
import com.prilefen.dotbaby.task.config.AppConfig;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.ui.MainActivity;
import com.prilefen.dotbaby.ui.product.ProductCenterActivity;
import com.prilefen.dotbaby.util.ShareNotifier;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.LoadingDialog;
import com.prilefen.dotbaby.widgets.ToastView;
import com.umeng.a.f;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.o;

/**
 * As a MainActivity.ActivityResultListener it receives results through handleTabResult.
 */
public class MoreddActivity extends BaseActivity implements MainActivity.ActivityResultListener {
    protected ListView functionList;
    private Button tencentButton;
    private Button weiboButton;
    private Button weixinButton;

    private LoadingDialog loadingDialog;

    private AppContext appContext;

    o updateManager;

    MoreFunctionAdapter functionAdapter;

    private LinearLayout serverLayout;

    private EditText serverAddressEdit;

    private Button serverCommitButton;

    CustomAlertDialog alertDialog;

    boolean initialized = true;

    AdapterView.OnItemClickListener functionItemListener = new FunctionItemListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        initViews();

        // umengUpdateListener is declared further down but is already set here, because field
        // initialisers run at construction, before onCreate.
        UmengUpdateAgent.c(false);
        UmengUpdateAgent.a(umengUpdateListener);
        UmengUpdateAgent.c(this);
        UmengUpdateAgent.b(false);
        initialized = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.debug("----------onPause----------");
    }

    protected void initViews() {
        // The server switch entry appears only when AppConfig.showServerSwitch is true, but its
        // button text is set either way.
        if (AppConfig.showServerSwitch) {
            isShowRightMenu(true);
        } else {
            isShowRightMenu(false);
        }

        setRightBtnText(R.string.change_server);
        setCenterText(R.string.main_more_tab);

        functionList = (ListView) findViewById(R.id.moredd_function_lv);
        functionList.setOnItemClickListener(functionItemListener);

        tencentButton = (Button) findViewById(R.id.moredd_tencent_btn);
        weiboButton = (Button) findViewById(R.id.moredd_weibo_btn);
        weixinButton = (Button) findViewById(R.id.moredd_weixin_btn);

        tencentButton.setOnClickListener(this);
        weiboButton.setOnClickListener(this);
        weixinButton.setOnClickListener(this);

        functionAdapter = new MoreFunctionAdapter(this);
        functionList.setAdapter(functionAdapter);

        serverLayout = (LinearLayout) findViewById(R.id.server_layout);
        // The server form starts hidden and is revealed only by the right title button.
        serverLayout.setVisibility(View.GONE);
        serverAddressEdit = (EditText) findViewById(R.id.server_address_et);
        serverCommitButton = (Button) findViewById(R.id.server_comit_btn);
        serverCommitButton.setOnClickListener(this);
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(R.layout.moredd_layout, null);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity is not finished; instead the parent
        // MainActivity switches to "RECOMMEND_TAB". getParent must return a MainActivity, or the
        // cast throws.
        AppLog.info("--------onBackPressed--------");
        ((MainActivity)getParent()).switchTab("RECOMMEND_TAB");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_view:
                // The form is prefilled with the host currently held in AppConfig.
                serverLayout.setVisibility(View.VISIBLE);
                serverAddressEdit.setText(AppConfig.serverHost);
                break;
            case R.id.server_comit_btn:
                // In one expression, the typed text becomes the live AppConfig.serverHost and is
                // saved under "SERVER_HOST". It is stored exactly as typed, and empty text is
                // accepted.
                AppPrefs.putString(MoreddActivity.this, "SERVER_HOST", AppConfig.serverHost = serverAddressEdit.getText().toString());
                serverLayout.setVisibility(View.GONE);
                break;
            case R.id.moredd_tencent_btn:
                AppRouter.open(this, AppConfig.tencentUrl);
                f.b(this, "Attention");
                break;
            case R.id.moredd_weibo_btn:
                AppRouter.open(this, AppConfig.weiboUrl);
                f.b(this, "Attention");
                break;
            case R.id.moredd_weixin_btn:
                // Uses the android.text ClipboardManager. The account string from resources is
                // copied and confirmed by a toast, and then ShareNotifier is shown.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(getResources().getString(R.string.weixin_pubnum));
                ToastView.show(this, R.string.copy_success);
                ShareNotifier.show(this);
                f.b(this, "Attention");
                break;
        }
    }

    UmengUpdateListener umengUpdateListener = new MoreddUmengListener(this);

    CustomAlertDialog.AlertListener alertListener = new MoreddAlertListener(this);

    /**
     * 显示加载对话框
     */
    protected void showLoading() {
        // The dialog is created once, on first use, and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        // Dismissing only when the dialog is showing makes repeated calls, or calls before
        // showLoading, have no effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void handleTabResult(int requestCode, int resultCode, Intent data) {
        AppLog.verbose("----------onActivityResult--------");

        // Only request code 3 is handled; other request codes, and result codes other than 100 and
        // 200, are ignored.
        switch (requestCode) {
            case 3: {
                switch (resultCode) {
                    // Both result codes first switch the parent to "MONEYPRODUCT_TAB" and then
                    // look up that tab's ProductCenterActivity: 100 selects its sub-tab 1 and 200
                    // selects sub-tab 0. If the lookup returns null, only the tab switch happens.
                    case 100:
                        ((MainActivity) getParent()).switchTab("MONEYPRODUCT_TAB");
                        ProductCenterActivity currentActivity = (ProductCenterActivity) ((MainActivity) getParent()).activityManager.getActivity("MONEYPRODUCT_TAB");
                        if (currentActivity != null) currentActivity.selectTab(1);
                        break;
                    case 200:
                        ((MainActivity) getParent()).switchTab("MONEYPRODUCT_TAB");
                        currentActivity = (ProductCenterActivity) ((MainActivity) getParent()).activityManager.getActivity("MONEYPRODUCT_TAB");
                        if (currentActivity != null) currentActivity.selectTab(0);
                        break;
                }
                break;
            }
        }
    }
}
