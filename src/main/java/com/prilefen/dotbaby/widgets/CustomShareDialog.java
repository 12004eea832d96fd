/*
 * Bottom-anchored share sheet that shows a grid of social platforms and sets up the Umeng social
 * SDK for them. The caller picks platforms with initShareItems and stores the title, text, link
 * and image with setShareInfo. onCreate then hands the built ShareRequest list to a
 * PlatformAdapter, wires the grid and cancel button to listener classes that receive this dialog,
 * and registers the platform handlers. Because onCreate reads shareItems, initShareItems has to
 * run before the dialog is first shown. Login results return through onActivityResult, which
 * routes them through the shared socialService.
 */
package com.prilefen.dotbaby.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.PlatformAdapter;
import com.prilefen.dotbaby.app.AppConstants;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.model.ShareRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.ArrayList;
import java.util.List;

public class CustomShareDialog extends BaseDialog{
    protected Context context;

    /**
     * Filled only by initShareItems and null until then; its order is the order of the tiles in
     * the grid.
     */
    protected List<ShareRequest> shareItems;
    protected GridView shareGrid;
    protected Button cancelButton;
    protected PlatformAdapter shareAdapter;

    protected String shareTitle;
    protected String shareContent;
    protected String shareUrl;
    protected String shareImageUrl;

    //友盟社会化组件各种监听方法
    final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
    SocializeListeners.SnsPostListener snsPostListener = new CustomShareDialogPostListener(this);
    protected ShareListener shareListener;

    public CustomShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    public CustomShareDialog(Context context, boolean cancelable,
                             DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
    /**
     * Only this constructor stores a ShareListener and sets bottom gravity and the slide
     * animation; the other two keep the theme's window settings.
     */
    public CustomShareDialog(Context context,ShareListener shareListener) {
        super(context, R.style.CustomBottomDialog);
        this.context = context;
        this.shareListener=shareListener;
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logError("---------dialog onCreate-----------");
        setContentView(R.layout.sharedialog_layout);
        shareGrid=(GridView) findViewById(R.id.share_paltform_gv);
        shareAdapter=new PlatformAdapter(context);
        shareAdapter.setItems(getShareItems());
        shareGrid.setAdapter(shareAdapter);
        shareGrid.setOnItemClickListener(itemClickListener);

        cancelButton=(Button) findViewById(R.id.share_cancle_btn);
        cancelButton.setOnClickListener(new CustomShareDialogCancelClick(this));
        initSocialSdk();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        super.show();

        // Copies the current window attributes first so the gravity and animation set in the
        // constructor survive, then changes only the width. This runs after super.show(), which
        // runs onCreate on the first show, so the content view is already set.
        WindowManager.LayoutParams lp=new WindowManager.LayoutParams();
        lp.copyFrom(this.getWindow().getAttributes());
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    /***
     * 设置分享必要的资料
     */
    public void setShareInfo(String title,String shareContent,String shareUrl,String shareImageUrl){
        // Only stores the four values; null or empty strings are kept as given, with no checks
        // here.
        this.shareTitle=title;
        this.shareContent=shareContent;
        this.shareUrl=shareUrl;
        this.shareImageUrl=shareImageUrl;
    }

    private List<ShareRequest> getShareItems() {
        return shareItems;
    }

    /***
     * 设置显示平台,默认显示全部6个平台
     */
    public void initShareItems(List<Integer> shareType){
       // Each call starts a new list, so a second call replaces the platforms instead of adding to
       // them; the grid reads the list only in onCreate.
       shareItems=new ArrayList<ShareRequest>();
        String[] shareNames=context.getResources().getStringArray(R.array.share_name);
        TypedArray shareIcons = context.getResources().obtainTypedArray(R.array.share_icon);
        // A null or empty shareType means all six codes, 0 to 5 in order. An empty list passed by
        // the caller is filled in place, so the caller sees those six codes afterwards.
        if(shareType==null){
            shareType=new ArrayList<Integer>();
        }
        if(shareType.size()==0){
            shareType.add(0);
            shareType.add(1);
            shareType.add(2);
            shareType.add(3);
            shareType.add(4);
            shareType.add(5);
        }
        // Codes map as 0 WeChat, 1 WeChat Moments, 2 QQ, 3 QZone, 4 Sina Weibo, 5 SMS. Codes
        // outside 0 to 5 add nothing, and a repeated code adds the same platform twice. Tiles
        // follow list order, so [4, 0] gives Sina first and then WeChat.
        for(int i=0;i<shareType.size();i++){
            switch (shareType.get(i)){
                case 0:
                    ShareRequest weixin=new ShareRequest(SHARE_MEDIA.WEIXIN,shareNames[0],shareIcons.getResourceId(0, 0));
                    shareItems.add(weixin);
                    break;
                case 1:
                    ShareRequest weixinCircle=new ShareRequest(SHARE_MEDIA.WEIXIN_CIRCLE,shareNames[1],shareIcons.getResourceId(1, 0));
                    shareItems.add(weixinCircle);
                    break;
                case 2:
                    // The array index does not follow the code: share_name and share_icon are read
                    // in the order WeChat, Moments, Sina, SMS, QQ, QZone. So QQ takes index 4,
                    // QZone 5, Sina 2 and SMS 3, and both arrays must keep that order.
                    ShareRequest qq=new ShareRequest(SHARE_MEDIA.QQ,shareNames[4],shareIcons.getResourceId(4, 0));
                    shareItems.add(qq);
                    break;
                case 3:
                    ShareRequest qzone=new ShareRequest(SHARE_MEDIA.QZONE,shareNames[5],shareIcons.getResourceId(5, 0));

                    shareItems.add(qzone);
                    break;
                case 4:
                    ShareRequest sina=new ShareRequest(SHARE_MEDIA.SINA,shareNames[2],shareIcons.getResourceId(2, 0));

                    shareItems.add(sina);
                    break;
                case 5:
                    ShareRequest sms=new ShareRequest(SHARE_MEDIA.SMS,shareNames[3],shareIcons.getResourceId(3, 0));
                    shareItems.add(sms);
                    break;
            }
        }
    }

    /***
     * 初始化友盟SDK
     */
    private void initSocialSdk(){
        // 微信的AppId 和 AppSecret
        String wxAppId = AppConstants.WEIXIN_APP_ID;
        // Registration runs on every onCreate with the ids and keys from AppConstants; the same
        // WeChat id and secret serve both the chat and the Moments handler.
        String wxSecret = AppConstants.WEIXIN_APP_SECRET;

        com.umeng.socialize.weixin.a.a_2 wxHandler = new com.umeng.socialize.weixin.a.a_2(context, wxAppId, wxSecret);
        wxHandler.i();

        // 实现直接分享朋友圈时需要
        com.umeng.socialize.weixin.a.a_2 wxCircleHandler = new com.umeng.socialize.weixin.a.a_2(context, wxAppId, wxSecret);
        wxCircleHandler.d(true);
        wxCircleHandler.i();

        com.umeng.socialize.sso.k qzoneHandler=new com.umeng.socialize.sso.k();
        qzoneHandler.i();

        socialService.c().e(false);

        // 添加QQ、QZone平台
        com.umeng.socialize.sso.n qqSsoHandler = new com.umeng.socialize.sso.n((Activity)context, AppConstants.QQ_APP_ID, "QQ_APP_KEY_PLACEHOLDER");
        qqSsoHandler.i();

        // The QQ handlers cast context to Activity, so a dialog built from a context that is not
        // an Activity throws ClassCastException when onCreate runs.
        com.umeng.socialize.sso.b qzoneConnection=new com.umeng.socialize.sso.b((Activity)
                context,AppConstants.QQ_APP_ID,"QQ_APP_KEY_PLACEHOLDER");
        qzoneConnection.i();
        // 添加新浪SSO授权
        com.umeng.socialize.sso.i sinaHandler=new com.umeng.socialize.sso.i(context);
        sinaHandler.i();

        // Sina is the only platform whose handler and app key are also passed to socialService.
        socialService.c().a(sinaHandler);
        socialService.c().a(SHARE_MEDIA.SINA, AppConstants.SINA_APP_KEY);

        socialService.c().p();
    }

    //设置分享平台的点击事件
    AdapterView.OnItemClickListener itemClickListener=new CustomShareDialogItemClickListener(this);

    public interface ShareListener{
        public void onShareSelected();
    }
    /**
     * Passes the activity result to the handler socialService returns for requestCode. When none
     * is returned, nothing happens, so unrelated request codes cause no action.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        com.umeng.socialize.sso.w ssoHandler = socialService.c().a(requestCode);
        if (ssoHandler != null) {
            ssoHandler.a(requestCode, resultCode, data);
        }
    }

}
