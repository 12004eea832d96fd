/*
 * Bank-card binding form. onCreate takes the bind type, verified name and ID number from the
 * intent or saved state, wires the views and requests the supported-bank list. The bank name field
 * opens a wheel picker backed by bankList; picking fills the bank code and limit text, and with no
 * list yet it marks a pick as pending and asks again. The package's listener classes read this
 * activity's package-visible fields and call back into scrollToFocusedField, setBankPickerVisible
 * and the static formatters. The next button runs validateAndSubmit, which sends an
 * AccountRefreshRequest answered by BindSubmitCallback.
 */
package com.prilefen.dotbaby.ui.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.ActivityLauncher;
import com.prilefen.dotbaby.app.AppContext;
import com.prilefen.dotbaby.app.AppPreferences;
import com.prilefen.dotbaby.model.PaySuccess;
import com.prilefen.dotbaby.model.SupportBank;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.AccountRefreshRequest;
import com.prilefen.dotbaby.http.request.ListRequest;
import com.prilefen.dotbaby.ui.BaseActivity;
import com.prilefen.dotbaby.util.DoubleClickGuard;
import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.util.StringUtil;
import com.prilefen.dotbaby.widgets.CustomAlertDialog;
import com.prilefen.dotbaby.widgets.CustomBottomAlertDialog;
import com.prilefen.dotbaby.widgets.CustomBoundbankDialog;
import com.prilefen.dotbaby.widgets.CustomEditText;
import com.prilefen.dotbaby.widgets.ToastView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kankan.wheel.widget.WheelView;

/**
 * Acts as touch listener for the five form inputs, so every touch on them passes through onTouch.
 * Views given setOnClickListener(this) are routed to onClick.
 */
public class UserBoundBankcardActivity extends BaseActivity implements View.OnTouchListener {
    public static final String EXTRA_BINDCARD_TYPE = "BINDCARD_TYPE";
    public static final String EXTRA_VERITY_NAME = "VERITY_NAME";
    public static final String EXTRA_VERITY_IDCARD = "VERITY_IDCARD";
    public static int TYPE_NEW_CARD = 1;
    public static int TYPE_BOUND_CARD = 2;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;
    public static int TYPE_5 = 5;
    /**
     * The aliases share values: TYPE_CHANGE_CARD equals TYPE_NEW_CARD, and TYPE_AUTHOR equals
     * TYPE_PAY (both 5), so comparisons cannot tell these pairs apart.
     */
    public static int TYPE_CHANGE_CARD = TYPE_NEW_CARD;
    public static int TYPE_SET_TRADE_PWD = TYPE_3;
    public static int TYPE_BOUND_CARD_OTHER = TYPE_4;
    public static int TYPE_AUTHOR = TYPE_5;
    public static int TYPE_PAY = TYPE_5;
    protected AppContext appContext;
    public Context context;
    int screenDensityUnit;
    RelativeLayout boundInfoLayout;
    private TextView hintView;
    private TextView callPhoneView;
    protected TextView nameLabel;
    protected EditText securityNameInput;
    protected CustomEditText nameInput;
    protected TextView cardNumLabel;
    protected CustomEditText cardNumInput;
    protected EditText securityCardNumInput;
    protected TextView idCardView;
    protected TextView cardNumHintView;

    protected ScrollView scrollView;
    protected TextView nameView;
    protected EditText bankNameView;

    protected CustomEditText bankCardInput;
    protected TextView bankCardHintView;
    protected CustomEditText phoneInput;
    protected TextView phoneHintView;
    protected TextView limitView;

    protected CheckBox protocolCheckBox;
    protected TextView protocolView;
    private TextView safeTipView;
    protected Button nextButton;
    /**
     * Comparisons against bindCardType in this class only check TYPE_NEW_CARD, which changes the
     * title, the hint and the locked identity fields.
     */
    protected PaySuccess boundBankInfo;
    WheelView bankWheel;

    private LinearLayout pickerPad;
    private RelativeLayout pickerCloseLayout;
    private ImageView closePickerImage;
    CustomBoundbankDialog boundBankDialog;

    protected CustomBottomAlertDialog protocolDialog;
    protected String verityName;
    protected String verityIdCard;
    int bindCardType;
    /**
     * Row of bankList chosen in the wheel, copied from the wheel's current item each time the
     * picker opens, then used by validateAndSubmit to read the bank id.
     */
    int selectedBankIndex;
    protected String bankName;
    protected String bankCode;
    protected String perTxnLimit;
    protected String dailyLimit;
    protected String bankCardNumber;
    protected String phoneNumber;

    /**
     * Stays null until a bank-list reply assigns it; validateAndSubmit treats null as no bank
     * chosen.
     */
    ArrayList<SupportBank> bankList;
    boolean bankListLoaded = false;   // 是否已查询到银行列表
    boolean bankPickPending = false;  // 是否正在等待加载银行列表

    private CustomAlertDialog callDialog;

    private ListRequest bindCardRequest;

    View.OnFocusChangeListener hintFocusListener = new CardNumberFocusListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appContext = (AppContext) getApplication();
        // Saved state is consulted only when getIntent() returns null. Otherwise the intent wins
        // and a missing type falls back to TYPE_BOUND_CARD.
        if (getIntent() != null) {
            bindCardType = getIntent().getIntExtra(EXTRA_BINDCARD_TYPE, TYPE_BOUND_CARD);
            verityName = getIntent().getStringExtra(EXTRA_VERITY_NAME);
            verityIdCard = getIntent().getStringExtra(EXTRA_VERITY_IDCARD);
        } else if (savedInstanceState != null) {
            bindCardType = savedInstanceState.getInt(EXTRA_BINDCARD_TYPE,
                    TYPE_BOUND_CARD);
            verityName = savedInstanceState.getString(EXTRA_VERITY_NAME);
            verityIdCard = savedInstanceState.getString(EXTRA_VERITY_IDCARD);
        }
        screenDensityUnit = getResources().getDimensionPixelSize(R.dimen.screen_density_unit);
        // Views are built before the bank-list request is sent, so the view fields are set before
        // any reply can arrive.
        initViews17();
        requestBankList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same three keys onCreate reads back, so the bind type and identity survive
        // recreation.
        outState.putInt(EXTRA_BINDCARD_TYPE, bindCardType);
        outState.putString(EXTRA_VERITY_NAME, verityName);
        outState.putString(EXTRA_VERITY_IDCARD, verityIdCard);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        // Closes the call dialog together with the screen. Only the last dialog created by
        // showCallDialog is tracked here.
        if (callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
        }
    }

    protected void initViews17() {

        setTitleLeftVisible(true);
        setTitleRightVisible(true);
        setTitleLeftImage(R.drawable.back_selector);
        setTitleRightText(R.string.boundbank_limit_money_des);
        boundInfoLayout = (RelativeLayout) findViewById(R.id.boundbank_info_layout);
        hintView = (TextView) findViewById(R.id.txt_boundbankcard_hint);
        // A new-card binding gets its own title and hint; every other type shares the plain
        // bank-card title and identity-safety hint.
        if (bindCardType == TYPE_NEW_CARD) {
            setTitleCenterText(R.string.boundbank_new_card);
            hintView.setText(R.string.boundbank_has_bound_card);
        } else {
            setTitleCenterText(R.string.boundbank_card);
            hintView.setText(R.string.identity_safe_tag);
        }
        callPhoneView = (TextView) findViewById(R.id.txt_boundbankcard_call_phone);
        callPhoneView.setOnClickListener(this);
        nameLabel = (TextView) findViewById(R.id.authentication_name_tv);
        nameInput = (CustomEditText) findViewById(R.id.authentication_name_et);
        securityNameInput = (EditText) findViewById(R.id.authentication_security_name_et);
        nameInput.setOnTouchListener(this);
        cardNumLabel = (TextView) findViewById(R.id.authentication_cardnum_tv);
        cardNumInput = (CustomEditText) findViewById(R.id.authentication_cardnum_et);
        securityCardNumInput = (EditText) findViewById(R.id.authentication_security_cardnum_et);
        cardNumInput.setOnTouchListener(this);
        cardNumHintView = (TextView) findViewById(R.id.authentication_cardnum_tv_zoom);
        // The ID-number watcher is attached here and removed again below for TYPE_NEW_CARD, so it
        // runs only for the other types.
        NameHintWatcher idCardWatcher = new NameHintWatcher(this);
        cardNumInput.addTextChangedListener(idCardWatcher);
        cardNumInput.setOnFocusChangeListener(new NameHintFocusListener(this));
        if (bindCardType == TYPE_NEW_CARD) {
            cardNumInput.removeTextChangedListener(idCardWatcher);
            int unable_color = getResources().getColor(R.color.unable_text_color);
            // For a new card the identity comes from the intent. Masked copies appear in disabled
            // security fields while the real inputs are hidden.
            securityNameInput.setVisibility(View.VISIBLE);
            securityNameInput.setEnabled(false);
            securityNameInput.setTextColor(unable_color);
            securityNameInput.setText(StringUtil.maskName(verityName));
            securityCardNumInput.setVisibility(View.VISIBLE);
            securityCardNumInput.setEnabled(false);
            securityCardNumInput.setTextColor(unable_color);
            securityCardNumInput.setText(StringUtil.maskIdCard(verityIdCard));

            // The hidden inputs still receive the unmasked name and ID, because isFormComplete and
            // validateAndSubmit read those inputs, not the masked copies.
            nameInput.setEnabled(false);
            nameInput.setVisibility(View.GONE);
            nameInput.setText(verityName);
            nameInput.setTextColor(unable_color);
            cardNumInput.setEnabled(false);
            cardNumInput.setVisibility(View.GONE);
            cardNumInput.setText(verityIdCard);
            cardNumInput.setTextColor(unable_color);
            nameLabel.setTextColor(unable_color);
            cardNumLabel.setTextColor(unable_color);
            cardNumHintView.setVisibility(View.GONE);
        }

        scrollView = (ScrollView) findViewById(R.id.boundbank_sv);

        nameView = (TextView) findViewById(R.id.boundbank_name_tv);
        idCardView = (TextView) findViewById(R.id.boundbank_idcard_tv);
        bankNameView = (EditText) findViewById(R.id.boundbank_bankname_tv);
        bankNameView.setOnTouchListener(this);
        bankCardInput = (CustomEditText) findViewById(R.id.boundbank_bankcard_et);
        bankCardInput.setOnTouchListener(this);
        bankCardHintView = (TextView) findViewById(R.id.boundbank_bankcard_tv_zoom);
        bankCardInput.setOnClickListener(this);
        bankCardInput.addTextChangedListener(new FormattedFieldWatcher(this));
        // Card and phone inputs each get a text watcher and a focus listener that drive their zoom
        // hints; the focus listeners also scroll the form when focused.
        bankCardInput.setOnFocusChangeListener(new BankCardFocusListener(this));
        phoneInput = (CustomEditText) findViewById(R.id.boundbank_phone_et);
        phoneInput.setOnClickListener(this);
        phoneInput.setOnTouchListener(this);
        phoneHintView = (TextView) findViewById(R.id.boundbank_phone_tv_zoom);
        phoneInput.addTextChangedListener(new CardNumberWatcher(this));
        phoneInput.setOnFocusChangeListener(new CardNumberFocusListener2(this));
        limitView = (TextView) findViewById(R.id.tradepwd_limit_tv);
        protocolCheckBox = (CheckBox) findViewById(R.id.tradepwd_protocol_cb);
        protocolView = (TextView) findViewById(R.id.tradepwd_proprotocol_tv);
        nextButton = (Button) findViewById(R.id.boundbank_next_btn);
        safeTipView = (TextView) findViewById(R.id.boundbank_safe_tv);
        safeTipView.setOnClickListener(this);

        // The limit line stays hidden until setBankPickerVisible fills it for a chosen bank.
        limitView.setVisibility(View.GONE);

        bankNameView.setOnClickListener(this);
        protocolCheckBox.setOnCheckedChangeListener(checkedListener);
        protocolView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // An empty preference keeps the layout's default safety text.
        String safeTip = AppPreferences.getString(this, "COMMON_SAFE_BANK");
        if (!TextUtils.isEmpty(safeTip)) {
            safeTipView.setText(safeTip);
        }
        bankWheel = (WheelView) findViewById(R.id.whv_bound_bank_card_bank);
        bankWheel.a(new BankSelectWheelListener(this));

        // For any bind type, a name or ID passed in pre-fills its input and locks it against
        // editing.
        if (!TextUtils.isEmpty(verityName)) {
            nameInput.setText(verityName);
            nameInput.setEnabled(false);
        }
        if (!TextUtils.isEmpty(verityIdCard)) {
            cardNumInput.setText(verityIdCard);
            cardNumInput.setEnabled(false);
        }

        pickerPad = (LinearLayout) findViewById(R.id.lnlyt_boundbankcard_pad);
        pickerCloseLayout = (RelativeLayout) findViewById(R.id.boundbankcard_close_picker_layout);
        closePickerImage = (ImageView) findViewById(R.id.img_boundbankcard_bank_close_picker);
        closePickerImage.setOnClickListener(this);

        // One shared watcher instance is added last to all five inputs, bank name included, so a
        // change in any field reaches it.
        nameInput.addTextChangedListener(textWatcher);
        cardNumInput.addTextChangedListener(textWatcher);
        bankNameView.addTextChangedListener(textWatcher);
        bankCardInput.addTextChangedListener(textWatcher);
        phoneInput.addTextChangedListener(textWatcher);
    }

    /**
     * 查询可选择的银行列表
     */
    private void requestBankList() {
        // Each call builds a new request and replaces the stored one; the reply goes to
        // bankListListener.
        bindCardRequest = new ListRequest(UserBoundBankcardActivity.this, bankListListener);
        bindCardRequest.setShouldCache(false, false);
        RequestManager.addRequest(context, bindCardRequest);
    }

    void submitBindCard(boolean isShow) {
        // buildBody must run before the request is queued. isShow is handed to BindSubmitCallback,
        // and validateAndSubmit passes false.
        AccountRefreshRequest bindCardRequest = new AccountRefreshRequest(context, new BindSubmitCallback(this, isShow));
        bindCardRequest.buildBody();
        RequestManager.addRequest(context, bindCardRequest);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.boundbankcard_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            case R.id.title_right_view:
                ActivityLauncher.openCommonWeb(this, AppPreferences.getString( this,
                        "COMMON_BANK_LIMIT"));

                break;
            case R.id.boundbank_bankcard_et:
                scrollToFocusedField();
                break;
            case R.id.txt_boundbankcard_call_phone:
                showCallDialog();
                break;
            case R.id.boundbank_phone_et:
                scrollToFocusedField();
                break;
            case R.id.boundbank_bankname_tv:
                // With no list loaded, the tap does not open the picker. It records the pending
                // pick and asks for the list again.
                if(bankListLoaded){
                    setBankPickerVisible(true);
                } else {
                    // 尝试读取银行列表
                    bankPickPending = true;
                    requestBankList();
                }
                break;
            case R.id.boundbank_next_btn:
                validateAndSubmit();
                // Runs on every tap of the next button, whether or not validation passed.
                com.umeng.a.f.b(this, "BindingBank");
                break;
            case R.id.img_boundbankcard_bank_close_picker:
                hideBankPicker();
                break;
            case R.id.boundbank_safe_tv:
                String url = AppPreferences.getString(this, "COMMON_SAFE_BANKURL");
                if (!TextUtils.isEmpty(url)) {
                    ActivityLauncher.openCommonWeb(this, url);
                }
                break;
            case R.id.tradepwd_proprotocol_tv:
                // A new dialog is built on each tap, with the agreement name from preferences as
                // its content.
                protocolDialog = new CustomBottomAlertDialog(this, protocolDialogListener);
                String agreementName = AppPreferences.getString(this, "COMMON_PAY_AGREEMENTNAME");
                protocolDialog.setContent(agreementName, "");
                protocolDialog.show();
                break;
            default:
                break;
        }
    }

    protected void validateAndSubmit() {
        // A second tap within DoubleClickGuard's window returns before any field is read.
        if (DoubleClickGuard.isDoubleClick()) {
            return;
        }
        if (bankList == null) {
            ToastView.showShort(this, R.string.select_bankcard);
        } else {
            try {
                // bankName is overwritten here with the bank id of the chosen row. An index
                // outside the list lands in the catch, giving an empty name and the select-bank
                // toast below.
                bankName = bankList.get(selectedBankIndex).getBankId();
            } catch (Exception ignore) {
                bankName = "";
            }
            bankCardNumber = bankCardInput.getText().toString();
            phoneNumber = phoneInput.getText().toString();
            verityName = nameInput.getText().toString();
            // Upper-casing with Locale.US converts letters in the ID the same way on every device
            // locale before isIdCard checks it.
            verityIdCard = cardNumInput.getText().toString().toUpperCase(Locale.US);
            // Checks stop at the first failure and show its toast: name, ID presence, ID format,
            // bank, card number, phone presence, phone format. Only a form that passes all seven
            // is submitted.
            if (NumberUtils.isEmpty(verityName)) {
                ToastView.showShort(UserBoundBankcardActivity.this,
                        R.string.authentication_name_null);
                return;
            } else if (NumberUtils.isEmpty(verityIdCard)) {
                ToastView.showShort(UserBoundBankcardActivity.this,
                        R.string.authentication_idcard_null);
                return;
            }else if (!NumberUtils.isIdCard(verityIdCard)) {
                ToastView.showShort(UserBoundBankcardActivity.this,
                        R.string.authentication_idcard_right);
                return;
            } else if (TextUtils.isEmpty(bankName)) {
                ToastView.showShort(this, R.string.select_bankcard);
            } else if (TextUtils.isEmpty(bankCardNumber)) {
                ToastView.showShort(this, R.string.input_bankcard);
            } else if (NumberUtils.isEmpty(phoneNumber)) {
                ToastView.showShort(this, R.string.phone_isnull);
            } else if (!NumberUtils.isPhoneNumber(phoneNumber)) {
                ToastView.showShort(this, R.string.phone_error);
            } else {
                submitBindCard(false);
            }
        }

    }

    private void hideBankPicker() {
        setBankPickerVisible(false);
    }

    // 拨打电话
    private void showCallDialog() {
        // A new dialog replaces callDialog on each call; its content is the service number from
        // resources.
        callDialog = new CustomAlertDialog(this, 2, new ServicePhoneDialogListener(this));
        callDialog.setTitleText(R.string.call_phone);
        String servicesPhoneNumber = getResources().getString(R.string.services_phone_number);
        callDialog.setMessage(servicesPhoneNumber);
        callDialog.setConfirmText(R.string.call);
        callDialog.show();
        // Cancelability, gravity, size and colour are applied after show().
        callDialog.setCancelable(true);
        callDialog.setContentGravity(Gravity.CENTER);
        callDialog.setMessageTextSize((float) getResources().getDimensionPixelSize(R.dimen.call_phone_dialog_textsize));
        callDialog.setMessageTextColor(getResources().getColor(R.color.link_txt_color));
    }

    /**
     * Opening the picker also selects the wheel's current bank, so the bank name, code and limits
     * are filled even if the wheel is never scrolled.
     */
    void setBankPickerVisible(boolean visible) {
        if (visible) {
            pickerPad.setVisibility(View.VISIBLE);
            pickerCloseLayout.setVisibility(View.VISIBLE);
            selectedBankIndex = bankWheel.getCurrentItem();
            if(null != bankList && bankList.size() > 0){
                // A wheel index above the list size falls back to the first bank.
                if(selectedBankIndex > bankList.size()){
                    selectedBankIndex = 0;
                }
                SupportBank supportBank = bankList.get(selectedBankIndex);
                bankNameView.setText(supportBank.getBankName());
                bankCode = supportBank.getBankCode();
                perTxnLimit = supportBank.getSingleMaxAmount();
                dailyLimit = supportBank.getDayMaxAmount();
                // The format string gets perTxnLimit, bankCode and dailyLimit in that order; the
                // result is then passed through highlightDigits.
                String limitText = getResources().getString(R.string.boundbank_limitmoney_text, perTxnLimit, bankCode, dailyLimit);
                SpannableString spannableString = highlightDigits(limitText);
                limitView.setText(spannableString);
                limitView.setVisibility(View.VISIBLE);
                // The scroll is posted 180 ms later instead of run at once, the same delay
                // scrollToFocusedField uses.
                scrollView.postDelayed(new ScrollDown60Runnable(this), 180);
            } else {
                // 没有银行列表，自动再次尝试查询
                bankPickPending = true;
                // An empty or missing list leaves the pad open without a selection and requests
                // the list again.
                requestBankList();
            }
        } else {
            // Hiding only collapses the pad; the chosen bank, code and limit text stay as they
            // were.
            pickerCloseLayout.setVisibility(View.GONE);
            pickerPad.setVisibility(View.GONE);
        }
    }

    // 数字和“万”字高亮显示
    SpannableString highlightDigits(String text) {
        // Each matching character gets its own one-character span. For "limit 500", spans cover
        // indexes 6, 7 and 8, and the letters keep their normal colour.
        final int color = 0xffff5933;
        SpannableString spannableString = new SpannableString(text);
        final int length = spannableString.length();
        for (int i = 0; i < length; i++) {
            char c = spannableString.charAt(i);
            if ((Character.isDigit(c) || c == 0x4e07)) {
                ForegroundColorSpan fcs = new ForegroundColorSpan(
                        color);
                spannableString.setSpan(fcs, i, i + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    final void scrollToFocusedField() {
        // Each focus gain or click on the card or phone input posts a fresh scroll after 180 ms.
        scrollView.postDelayed(new ScrollDown45Runnable(this), 180);
    }

    /**
     * Field initializers run when the activity object is built, before onCreate, so this and the
     * other listener fields already exist when initViews17 attaches them.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new AgreementCheckListener(this);

    /**
     * 银行名称滚轮适配器
     */
    class BankNameWheelAdapter extends kankan.wheel.widget.a.b {
        // Bank names
        private List<SupportBank> bankItems;

        protected BankNameWheelAdapter(Context context,List<SupportBank> bankItems) {
            super(context, R.layout.bank_layout, 0);
            e(R.id.bank_name);
            this.bankItems = bankItems;
        }

        @Override
        public View a(int index, View cachedView, ViewGroup parent) {
            return super.a(index, cachedView, parent);
        }

        @Override
        public int a() {
            // A null list reports zero rows, so the wheel shows nothing instead of failing.
            return bankItems!=null?bankItems.size():0;
        }

        @Override
        protected CharSequence a(int index) {
            // Row text is the bank's display name; this is only called for rows below the count
            // above.
            return bankItems.get(index).getBankName();
        }
    }

    HttpCallback bankListListener = new BankListCallback(this);

    HttpCallback bindCardListener = new BindInfoCallback(this);

    final boolean isFormComplete() {
        // Fills the member fields from the inputs as a side effect; bankName takes the displayed
        // text here, not the bank id that validateAndSubmit stores.
        bankName = bankNameView.getText().toString();
        bankCardNumber = bankCardInput.getText().toString();
        phoneNumber = phoneInput.getText().toString();
        verityName = nameInput.getText().toString();
        verityIdCard = cardNumInput.getText().toString();
        // Only emptiness is tested, with no format checks and no toasts; the first empty field
        // makes the result false.
        boolean checked = true;
        if (NumberUtils.isEmpty(verityName)) {
            checked = false;
        } else if (NumberUtils.isEmpty(verityIdCard)) {
            checked = false;
        } else if (TextUtils.isEmpty(bankName)) {
            checked = false;
        } else if (TextUtils.isEmpty(bankCardNumber)) {
            checked = false;
        } else if (NumberUtils.isEmpty(phoneNumber)) {
            checked = false;
        }
        return checked;
    }

    static String formatBankCardNumber(String bankCardNumber) {
        String cardNumber = bankCardNumber;
        // The first six characters stay together and the rest are grouped by four. "1234567890123"
        // becomes "123456 7890 123". Inputs of six characters or fewer come back unchanged.
        if (bankCardNumber.length() > 6) {
            String temp1 = bankCardNumber.substring(0, 6);
            String temp2 = bankCardNumber
                    .substring(6, bankCardNumber.length());
            cardNumber = temp1 + " " + groupDigitsByFour(temp2);
        }
        return cardNumber;
    }

    static String formatPhoneNumber(String phoneNumber) {
        String formatPhoneNumber = phoneNumber;
        // The first three characters stay together and the rest are grouped by four. "12345678901"
        // becomes "123 4567 8901". Inputs of three characters or fewer come back unchanged.
        if (phoneNumber.length() > 3) {
            String temp1 = phoneNumber.substring(0, 3);
            String temp2 = phoneNumber.substring(3, phoneNumber.length());
            formatPhoneNumber = temp1 + " " + groupDigitsByFour(temp2);
        }
        return formatPhoneNumber;
    }

    // 每四位之间插入一个空格
    static String groupDigitsByFour(String inputDigits) {
        int startIndex = 0;
        int endIndex = 4;
        StringBuffer sb = new StringBuffer();
        // The loop ends as soon as the window reaches the end of the string, so no trailing space
        // is added. "1234567890" gives "1234 5678 90", "12345678" gives "1234 5678", and an empty
        // string gives "".
        for (int i = 0; i < inputDigits.length(); i++) {
            if (endIndex >= inputDigits.length()) {
                sb.append(inputDigits.substring(startIndex,
                        inputDigits.length()));
                break;
            }
            sb.append(inputDigits.substring(startIndex, endIndex));
            sb.append(" ");
            startIndex += 4;
            endIndex += 4;
        }
        return sb.toString();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touching the bank name closes the keyboard so the picker is not covered; touching any
        // other registered input closes the picker instead.
        switch (v.getId()) {
            case R.id.boundbank_bankname_tv:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(bankNameView.getWindowToken(), 0);// 强制隐藏键盘
                break;
            default:
                hideBankPicker();
                break;
        }
        // Returning false lets the touched view handle the event as usual, so focus and clicks
        // still happen.
        return false;
    }

    /**
     * 协议弹框
     */
    CustomBottomAlertDialog.ButtonListener protocolDialogListener = new AgreementOpenListener(this);

    /**
     * 绑卡信息输入监听
     */
    TextWatcher textWatcher = new SubmitEnableWatcher(this);
}
