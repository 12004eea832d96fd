/*
 * Shows the about screen: website, WeChat, Weibo, QQ group, about-us and version rows. onCreate
 * stores the application and activity contexts and the new-version flag from the intent, then
 * initViews3 fills each row from values saved in AppPreferences and registers this activity as
 * click listener. onClick dispatches on the view id: the WeChat and QQ rows copy a value to the
 * clipboard and show a dialog, the web rows open pages, and the version row shows a loading dialog
 * before starting an update check with updateListener.
 */
package com.prilefen.dotbaby.ui.more;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.request.base.ServiceUrls;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.LoadingDialog;
import com.umeng.update.k;
import com.umeng.update.o;

import java.net.MalformedURLException;
import java.net.URL;

public class AboutddActivity extends BaseActivity {

    /**
     * Callers put a boolean under this key; when it is absent the flag reads false.
     */
    public static final String NEW_VERSION_EXTRA = "newversion";
    /**
     * Read once in onCreate; when true, initViews3 turns the version label into a badge.
     */
    private boolean hasNewVersion;
    CustomAlertDialog alertDialog3;
    private TextView websiteText;
    CustomAlertDialog.AlertListener alertListener4 = new UpdateInstallListener(this);


    private TextView wechatText;


    private TextView sinaWeiboText;


    private TextView qqGroupText;


    TextView versionText;


    /**
     * Set to this activity in onCreate and used for the clipboard, the dialogs and the calls in
     * onClick.
     */
    Context context;

    /**
     * Created on first use by showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Built with this activity and passed into the calls in checkUpdate.
     */
    k updateListener = new AboutddUpdateListener(this);
    o umengUpdate;

    private RelativeLayout aboutUsLayout;
    private RelativeLayout versionLayout;

    private RelativeLayout wechatLayout;
    private RelativeLayout sinaWeiboLayout;
    private RelativeLayout qqGroupLayout;
    private RelativeLayout websiteLayout;

    /**
     * Falls back to ServiceUrls.websiteUrl in initViews3 when the stored preference is empty, and
     * is the address openWebsite opens.
     */
    private String websiteUrl;
    private String qqGroup;

    private String sinaWeiboUrl;

    private String wechatId;

    private AppContext appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast works only while the manifest declares AppContext as the application class.
        appContext = (AppContext) getApplicationContext();
        context = this;
        Intent intent = getIntent();
        hasNewVersion = intent.getBooleanExtra(NEW_VERSION_EXTRA, false);
        // Must run after the three fields above are set, because initViews3 reads appContext,
        // context and hasNewVersion.
        initViews3();

    }

    @Override
    protected View createContentView() {
        // The null parent means the root layout parameters in the XML are not applied during
        // inflation.
        return LayoutInflater.from(getBaseContext()).inflate(R.layout.aboutdd_layout, null);
    }

    @Override
    public void onClick(View arg0) {

        switch (arg0.getId()) {
            case R.id.aboutdd_company_website_layout:
                openWebsite();
                break;
            case R.id.aboutdd_wechat_layout:
                showWechatDialog();
                com.umeng.a.f.b(context, "WechatSubscription");

                break;
            case R.id.aboutdd_qqgroup_layout:
                joinQqGroup();

                break;
            case R.id.aboutdd_sina_layout:
                // Opens the fixed ServiceUrls.weiboUrl; the Weibo preference only fills the row's
                // label.
                ActivityLauncher.openCommonWeb(context, ServiceUrls.weiboUrl);
                com.umeng.a.f.b(context, "Weibo");
                break;
            case R.id.aboutdd_aboutus_layout:
                // Read at click time, so the most recently stored about-us address is used.
                String aboutUs = AppPreferences.getString(context, "COMMON_ABOUT_URL");
                ActivityLauncher.openCommonWeb(context, aboutUs);
                com.umeng.a.f.b(context, "AboutUs");
                break;
            case R.id.aboutdd_version_layout:
                // The loading dialog opens before the check so it is already visible while the
                // check runs.
                showLoading();
                checkUpdate();
                com.umeng.a.f.b(context, "CurrentVersion");
                break;
            case R.id.title_left_view:
                finish();
                break;
            default:
                break;
        }
    }

    private void initViews3() {
        setTitleLeftVisible(true);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleRightVisible(false);
        setTitleCenterText(R.string.aboutdd);
        websiteUrl = AppPreferences.getString(appContext, "COMMON_WEBSITE_URL");
        qqGroup = AppPreferences.getString(appContext, "COMMON_QQ_GROUP");

        sinaWeiboUrl = AppPreferences.getString(appContext, "COMMON_SINA_WEIBO");

        wechatId = AppPreferences.getString(appContext, "COMMON_WEIXIN");

        websiteLayout = (RelativeLayout) findViewById(R.id.aboutdd_company_website_layout);
        websiteLayout.setOnClickListener(this);
        websiteText = (TextView) findViewById(R.id.txt_aboutdd_website_content);
        // The default text is set first and then replaced by one of the two branches below.
        websiteText.setText(ServiceUrls.websiteUrl);
        // A stored URL with a protocol shows only its host, so a URL with a path shows just the
        // domain part; a value without a valid protocol makes the URL constructor throw and is
        // shown whole.
        if (!TextUtils.isEmpty(websiteUrl)) {
            String host;
            try {
                host = new URL(websiteUrl).getHost();
            } catch (MalformedURLException e1) {
                //处理URL错误
                host = websiteUrl;
            }
            websiteText.setText(host);
        }else {
            // Replacing the field here means openWebsite never receives the empty preference
            // value.
            websiteUrl = ServiceUrls.websiteUrl;
            websiteText.setText(ServiceUrls.websiteUrl);
        }
        wechatLayout = (RelativeLayout) findViewById(R.id.aboutdd_wechat_layout);
        wechatLayout.setOnClickListener(this);
        wechatText = (TextView) findViewById(R.id.txt_aboutdd_content);
        // When a preference is empty, the label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(wechatId)) {
            wechatText.setText(wechatId);
        }
        sinaWeiboLayout = (RelativeLayout) findViewById(R.id.aboutdd_sina_layout);
        sinaWeiboLayout.setOnClickListener(this);
        sinaWeiboText = (TextView) findViewById(R.id.txt_aboutdd_sinaweibo_content);
        if (!TextUtils.isEmpty(sinaWeiboUrl)) {
            sinaWeiboText.setText(sinaWeiboUrl);
        }

        qqGroupLayout = (RelativeLayout) findViewById(R.id.aboutdd_qqgroup_layout);
        qqGroupLayout.setOnClickListener(this);
        qqGroupText = (TextView) findViewById(R.id.aboutdd_qqgroup_content);
        if (!TextUtils.isEmpty(qqGroup)) {
            qqGroupText.setText(qqGroup);
        }
        aboutUsLayout = (RelativeLayout) findViewById(R.id.aboutdd_aboutus_layout);
        aboutUsLayout.setOnClickListener(this);

        versionLayout = (RelativeLayout) findViewById(R.id.aboutdd_version_layout);
        versionLayout.setOnClickListener(this);
        versionText = (TextView) versionLayout.findViewById(R.id.txt_adboutdd_version_num);

        // This local shadows the field of the same name; both come from getApplicationContext.
        AppContext appContext = (AppContext) context.getApplicationContext();
        PackageInfo packageInfo = appContext.getPackageInfo();
        String versionName = packageInfo.versionName;

        // The version name from the package info is formatted into the aboutdd_version string.
        String content = getResources().getString(R.string.aboutdd_version, versionName);
        versionText.setText(content);
        // Without the flag, the label keeps the formatted version text set above.
        if (hasNewVersion) {
            //显示新版本
            //需要添加背景以及padding
            versionText.setBackgroundResource(R.drawable.ic_new_version_bg);
            // Padding goes on the left and right only, so the badge background is wider than the
            // text.
            int padding = getResources().getDimensionPixelSize(R.dimen.aboutdd_newversion_padding);
            versionText.setPadding(padding, 0, padding, 0);
            versionText.setText(R.string.dialog_version_title);
            versionText.setTextColor(getResources().getColor(R.color.aboutdd_newversion_content_textcolor));
        }
    }

    private void checkUpdate() {
        //版本更新
        com.umeng.update.c.c(false);
        com.umeng.update.c.a(updateListener);
        com.umeng.update.c.c(AboutddActivity.this);
        com.umeng.update.c.b(false);
    }

    /**
     * Each call shows the same dialog instance, so repeated clicks do not stack dialogs.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        // Calling this with no dialog created, or with it already hidden, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showWechatDialog() {

        ClipboardManager copy = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the weixin_pubnum resource, while the dialog message below shows the
        // row's label text, which may hold the WeChat id from preferences.
        String weixin = context.getResources().getString(R.string.weixin_pubnum);

        // The same string serves as both the clip label and the clip text.
        copy.setPrimaryClip(ClipData.newPlainText(weixin, weixin));

        // AttentionListener gets this activity and handles the dialog's buttons.
        CustomAlertDialog cd = new CustomAlertDialog(context, 2, new AttentionListener(this));
        cd.setTitleText(R.string.attent_weixin);
        cd.setMessage(context.getResources().getString(R.string.goto_weixin_hint, wechatText.getText().toString()));
        cd.setConfirmText(R.string.goto_wechat_btntext);
        cd.show();
        cd.setContentGravity(Gravity.CENTER);
    }

    private void joinQqGroup() {

        ClipboardManager copy = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label holds the stored QQ group value, or the layout's default text when that
        // preference was empty.
        String qqGroupNum = qqGroupText.getText().toString();

        copy.setPrimaryClip(ClipData.newPlainText(qqGroupNum, qqGroupNum));

        // NotifyListener gets this activity and handles this dialog's buttons.
        CustomAlertDialog cd = new CustomAlertDialog(context, 2, new NotifyListener(this));
        cd.setTitleText(R.string.join_qqgroup);
        String msg = context.getResources().getString(R.string.join_qqgroup_hint, qqGroupText.getText().toString());
        cd.setConfirmText(R.string.join_qqgroup_btntext);
        cd.setMessage(msg);
        cd.show();
        cd.setContentGravity(Gravity.CENTER);
    }

    private void openWebsite() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Uri.parse does no checking; if no app can handle the address, startActivity throws,
            // the exception is caught, and the click does nothing.
            Uri content_url = Uri.parse(websiteUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
