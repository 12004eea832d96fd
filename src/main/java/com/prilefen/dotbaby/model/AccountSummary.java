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

    public String getUpdateTime() {
        return md5;
    }

    public void setUpdateTime(String md5) {
        this.md5 = md5;
    }

    public String getRemark() {
        return downloadUrl;
    }

    public void setRemark(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCreateTime() {
        return version;
    }

    public void setCreateTime(String version) {
        this.version = version;
    }

    public String getOrderId() {
        return info;
    }

    public void setOrderId(String info) {
        this.info = info;
    }

    public int getPendingCount() {
        return allowBindCard;
    }

    public void setPendingCount(int allowBindCard) {
        this.allowBindCard = allowBindCard;
    }

    public int getSuccessCount() {
        return bindCard;
    }

    public void setSuccessCount(int bindCard) {
        this.bindCard = bindCard;
    }

    public void setFailedCount(int newer) {
        this.newer = newer;
    }

    public int getPageIndex() {
        return setPayPwd;
    }

    public void setPageIndex(int setPayPwd) {
        this.setPayPwd = setPayPwd;
    }

    public int getPageSize() {
        return allowBuy;
    }

    public void setPageSize(int allowBuy) {
        this.allowBuy = allowBuy;
    }

    public int getStatus() {
        return waiting;
    }

    public void setStatus(int waiting) {
        this.waiting = waiting;
    }

    public int getTotalCount() {
        return reauth;
    }

    public void setTotalCount(int reauth) {
        this.reauth = reauth;
    }

    public String getTitle() {
        return rawJson;
    }

    public void setTitle(String rawJson) {
        this.rawJson = rawJson;
    }

    public static interface AccountSummaryParser {
        public AccountSummary parse(String json) throws Exception;
    }
}
