package com.prilefen.dotbaby.model;

/**
 * Answer of a pay or bind-card step (TradeResultParser). The keys of the answer are kept under
 * the names the screens read them by; each field says which key it holds.
 */
public class PaySuccess extends BaseEntity {
    private static final long serialVersionUID = -3618295066913375121L;

    private String totalAmount;
    private String tradeId;
    /** iswaitting: 0 means the result must still be polled, -1 when absent. */
    private int waiting;
    /** issendsms: 0 means an SMS code was sent, -1 when absent. */
    private int sendSms;
    /** retrycount: how many times to poll the trade state. */
    private int retryCount;
    /** token: the SMS token of the trade. */
    private String token;
    /** needAlert: 1 asks the user to confirm the card number in tag. */
    private int needAlert;
    /** tag: the card number to confirm. */
    private String tag;
    /** bankphone: the phone the SMS went to. */
    private String bankPhone;
    /** wrongcode: non-empty when the SMS code was wrong. */
    private String wrongCode;
    /** wrongpwd: non-empty when the trade password was wrong. */
    private String wrongPwd;
    /** The whole answer, handed on to the success page. */
    private String rawJson;

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public int getWaiting() {
        return waiting;
    }

    public void setWaiting(int waiting) {
        this.waiting = waiting;
    }

    public int getSendSms() {
        return sendSms;
    }

    public void setSendSms(int sendSms) {
        this.sendSms = sendSms;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getNeedAlert() {
        return needAlert;
    }

    public void setNeedAlert(int needAlert) {
        this.needAlert = needAlert;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getWrongCode() {
        return wrongCode;
    }

    public void setWrongCode(String wrongCode) {
        this.wrongCode = wrongCode;
    }

    public String getWrongPwd() {
        return wrongPwd;
    }

    public void setWrongPwd(String wrongPwd) {
        this.wrongPwd = wrongPwd;
    }

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    public static interface PaySuccessParser {
        public PaySuccess parse(String json) throws Exception;
    }
}
