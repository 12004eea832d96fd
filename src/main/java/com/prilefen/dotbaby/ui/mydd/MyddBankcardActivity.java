/*
 * Shows the user's bound bank card and lets them start adding or changing one. Each onResume calls
 * loadBankCards, but the loaded flag lets only the first call send the request, whose response
 * goes to bankCardListener. bindBankCards fills the card view from the first card in an
 * OrderSummary and posts the card's logo URL to the handler. The add and change buttons send a
 * BizTypeListRequest with TYPE_ADD or TYPE_CHANGE and record the tapped button in requestType for
 * changeListener. A call dialog offers the service number, and finish closes it if it is still
 * showing.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.BizTypeListRequest;
import com.prilefen.dotbaby.http.request.DefaultBizRequest;
import com.prilefen.dotbaby.model.BankCardInfo;
import com.prilefen.dotbaby.model.OrderSummary;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;

/**
 * 我的定定->银行卡的更换
 */
public class MyddBankcardActivity extends BaseActivity {

    /**
     * Biz types sent with BizTypeListRequest: 1 from the add button and 2 from the change button.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_CHANGE = 2;


    private RelativeLayout contentLayout;
    RelativeLayout changeBankcardLayout;
    LinearLayout addBankcardLayout;
    private LinearLayout addBankcardButton; //点击后，可以添加银行卡
    private LinearLayout bankInfoLayout; //银行卡的背景图
    private TextView bankNameText;
    private TextView bankNumText;
    private TextView tipText;
    private TextView callPhoneText; //拨打电话
    private Button changeButton;//点击更换银行卡

    private TextView helpText;
    /**
     * Set from the order summary in bindBankCards; the help link is opened only when this is not
     * empty.
     */
    private String helpUrl;

    private DefaultBizRequest bankCardRequest;
    private BizTypeListRequest changeRequest;
    ImageView logoImage;


    private CustomAlertDialog callDialog; //拨打电话的弹出的框


    /**
     * Id of the button that sent the last BizTypeListRequest, so the response handler can tell add
     * from change.
     */
    int requestType;
    String bankCardId;
    /**
     * Never reset in this class, so the card request goes out once per activity instance.
     */
    boolean loaded=false;

    HttpCallback bankCardListener = new MyddBankcardCallback(this);

    HttpCallback changeListener = new MyddBankcardCallback2(this);

    /**
     * Receives the logo URL from bindBankCards as a message with what 1.
     */
    Handler handler=new MyddBankcardHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadBankCards sends its request only once.
        loadBankCards();
    }

    private void initViews() {
        setTitleLeftVisible(true);
        setTitleRightVisible(true);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleRightText("支持银行");
        setTitleCenterText(R.string.bank_mydd_bankcard);

        bankInfoLayout = (LinearLayout) findViewById(R.id.rllyt_mydd_bankcard_info);
        changeBankcardLayout = (RelativeLayout) findViewById(R.id.change_mydd_bankcard_layout);
        addBankcardLayout = (LinearLayout) findViewById(R.id.add_mydd_bankcard_layout);

        addBankcardButton = (LinearLayout) findViewById(R.id.add_mydd_bankcard_btn);
        addBankcardButton.setOnClickListener(this);
        logoImage = (ImageView) findViewById(R.id.logo_mydd_bankcard_img);
        bankNameText = (TextView) findViewById(R.id.bankname_mydd_bankcard_tv);
        bankNumText = (TextView) findViewById(R.id.banknum_mydd_bankcard_tv);
        tipText = (TextView) findViewById(R.id.tip_mydd_bankcard_tv);
        changeButton = (Button) findViewById(R.id.change_mydd_bankcard_btn);
        changeButton.setOnClickListener(this);


        callPhoneText=(TextView) findViewById(R.id.txt_boundbankcard_call_phone);
        callPhoneText.setOnClickListener(this);

        helpText=(TextView) findViewById(R.id.change_bankcard_help_tv);
        helpText.setOnClickListener(this);
    }

    /**
     * 加载银行卡
     */
    private void loadBankCards() {
        if(!loaded){
            loaded=true;
            bankCardRequest = new DefaultBizRequest(this, bankCardListener);
            bankCardRequest.setShouldCache(false, false);
            RequestManager.addRequest(this, bankCardRequest);
        }
    }

    /**
     * 绑定银行卡
     */
    @SuppressLint("NewApi")
	void bindBankCards(OrderSummary orderSummary){
        try {
            // The help link comes from the url field and is opened only when it is not
            // empty.
            helpUrl=orderSummary.getUrl();
            // Only the first card is shown. An exception anywhere in the try, such as an empty
            // card list at get(0), is caught and ends the method without sending the logo message,
            // though helpUrl has already been assigned above.
            BankCardInfo bankCardInfo = (BankCardInfo) orderSummary.getCards().get(0);
            // Bank color 0 gets the red background and every other color gets the blue one.
            if (bankCardInfo.getBankColor() == 0) {
                bankInfoLayout.setBackgroundResource(R.drawable.bg_change_bankcard_red);
            } else {
                bankInfoLayout.setBackgroundResource(R.drawable.bg_change_bankcard_blue);
            }
            bankNameText.setText(bankCardInfo.getBankName());

            bankNumText.setText(bankCardInfo.getBankCardNo());
            String singleMax = bankCardInfo.getSingleMaxAmount();
            String dayMax = bankCardInfo.getDayMaxAmount();
            String mouthMax = bankCardInfo.getMonthMaxAmount();
            // The limits fill the bank_limitmoney string in single, day, month order.
            String sinMoney = getResources().getString(R.string.bank_limitmoney, singleMax, dayMax,mouthMax);
            tipText.setText(sinMoney);


            String imageUrl = bankCardInfo.getLogoUrl();
            // The logo URL is handed to the handler instead of being loaded here; obtainMessage
            // binds the message to that handler, so sendToTarget delivers it there.
            Message msg=handler.obtainMessage();
            msg.what=1;
            msg.obj=imageUrl;
            msg.sendToTarget();
        }catch (Exception e){}

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_boundbankcard_call_phone:
                showCallDialog();
                break;
            case R.id.title_left_view:
                finish();
                break;
            case R.id.title_right_view:
                // The supported-banks page URL is read from preferences on each tap of the title
                // button.
                String url=AppPreferences.getString(this, "COMMON_BANK_LIMIT");
                ActivityLauncher.openCommonWeb(this, url);
                break;
            case R.id.add_mydd_bankcard_btn:
                // Add and change differ only in the recorded button id and the biz type sent.
                requestType=R.id.add_mydd_bankcard_btn;
                changeRequest=new BizTypeListRequest(this, changeListener);
                changeRequest.setBizType(TYPE_ADD);
                RequestManager.addRequest(this, changeRequest);

                break;
            case R.id.change_mydd_bankcard_btn:
                requestType=R.id.change_mydd_bankcard_btn;
                changeRequest=new BizTypeListRequest(this, changeListener);
                changeRequest.setBizType(TYPE_CHANGE);
                RequestManager.addRequest(this, changeRequest);
                break;
            case R.id.change_bankcard_help_tv:
                if(!TextUtils.isEmpty(helpUrl)) {
                    ActivityLauncher.openCommonWeb(this, helpUrl);
                    com.umeng.a.f.b(MyddBankcardActivity.this, "ChangingCardExplain");
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closes a call dialog that is still showing, along with the page.
        if (callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
        }
    }

    @Override
    protected View createContentView() {
        contentLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mydd_bank_layout, null);
        return contentLayout;
    }

    private void showCallDialog() {
        // A new dialog is built on each tap and replaces the reference that finish checks.
        callDialog = new CustomAlertDialog(this, 2, new MyddBankcardDialogListener(this));
        callDialog.setTitleText(R.string.call_phone);
        callDialog.setMessage(getResources().getString(R.string.services_phone_number));
        callDialog.setConfirmText(R.string.call);
        callDialog.show();
        // Cancelable and the message styling are applied after show().
        callDialog.setCancelable(true);
        callDialog.setContentGravity(Gravity.CENTER);
        callDialog.setMessageTextSize((float) getResources().getDimensionPixelSize(R.dimen.call_phone_dialog_textsize));
        callDialog.setMessageTextColor(getResources().getColor(R.color.link_txt_color));
    }

}
