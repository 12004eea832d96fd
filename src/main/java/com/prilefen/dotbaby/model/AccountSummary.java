package com.prilefen.dotbaby.model;

/**
 * Buy pre-check (AppUpdateParser): the HTML package version and the flags that decide whether
 * the user may buy now. Each field says which key it holds.
 */
public class AccountSummary extends BaseEntity {
    private static final long serialVersionUID = 3304928716240553127L;

    /** md5 of the HTML package. */
    private String md5;
    /** downloadurl of the HTML package. */
    private String downloadUrl;
    /** version of the HTML package, "-1" when the local one is current. */
    private String version;
    /** info: the text of the alert. */
    private String info;
    /** isallowbindcard. */
    private int allowBindCard;
    /** isbindcard: -1 when no card is bound. */
    private int bindCard;
    /** isnewer. */
    private int newer;
    /** issetpaypwd: -1 when no trade password is set. */
    private int setPayPwd;
    /** isallowbuy: -1 when buying is refused (show info). */
    private int allowBuy;
    /** iswaiting. */
    private int waiting;
    /** isreauth: 1 when the card must be signed again. */
    private int reauth;
    /** The whole answer, handed on to the payment page. */
    private String rawJson;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getAllowBindCard() {
        return allowBindCard;
    }

    public void setAllowBindCard(int allowBindCard) {
        this.allowBindCard = allowBindCard;
    }

    public int getBindCard() {
        return bindCard;
    }

    public void setBindCard(int bindCard) {
        this.bindCard = bindCard;
    }

    public void setNewer(int newer) {
        this.newer = newer;
    }

    public int getSetPayPwd() {
        return setPayPwd;
    }

    public void setSetPayPwd(int setPayPwd) {
        this.setPayPwd = setPayPwd;
    }

    public int getAllowBuy() {
        return allowBuy;
    }

    public void setAllowBuy(int allowBuy) {
        this.allowBuy = allowBuy;
    }

    public int getWaiting() {
        return waiting;
    }

    public void setWaiting(int waiting) {
        this.waiting = waiting;
    }

    public int getReauth() {
        return reauth;
    }

    public void setReauth(int reauth) {
        this.reauth = reauth;
    }

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    public static interface AccountSummaryParser {
        public AccountSummary parse(String json) throws Exception;
    }
}
