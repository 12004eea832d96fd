/*
 * Holds one account status answer: int flags for card and trade password setup, balance figures
 * kept as strings, tip text, the auto-invest switch and its agreement name, link and description.
 * A MyddBalanceLoader fills it from JSON; the fields are independent of each other and can be set
 * in any order.
 */
package com.prilefen.dotbaby.model;

/**
 * Account balance and the auto-invest switch (AccountStatusParser). Each field says which key it holds.
 */
public class MyddBalance extends BaseEntity {
    private static final long serialVersionUID = -6182049335920417270L;

    /** Auto-invest on. */
    public static final int STATUS_ENABLED = 1;
    /** Auto-invest off. */
    public static final int STATUS_DISABLED = 0;

    /** isbindbankcard. */
    private int bindCard;
    /** issettradepwd. */
    private int setPayPwd;
    /** asset: the balance. */
    private String asset;
    /** cashamount. */
    private String cashAmount;
    /** title. */
    private String title;
    /** content: tips. */
    private String content;
    /** autoBuyStatus: STATUS_ENABLED or STATUS_DISABLED. */
    private int autoBuyStatus;
    /** agreementName. */
    private String agreementName;
    /** agreementUrl. */
    private String agreementUrl;
    /** autobuyDesc. */
    private String autoBuyDesc;

    public int getBindCard() {
        return bindCard;
    }

    public void setBindCard(int bindCard) {
        this.bindCard = bindCard;
    }

    /**
     * The field is setPayPwd, so its setter carries the doubled name setSetPayPwd.
     */
    public int getSetPayPwd() {
        return setPayPwd;
    }

    public void setSetPayPwd(int setPayPwd) {
        this.setPayPwd = setPayPwd;
    }

    /**
     * Amounts stay strings, so they display as received and must be parsed before any arithmetic.
     */
    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Compare with STATUS_ENABLED and STATUS_DISABLED; an unset field reads 0, which equals
     * STATUS_DISABLED, so a missing value looks like auto-invest off.
     */
    public int getAutoBuyStatus() {
        return autoBuyStatus;
    }

    public void setAutoBuyStatus(int autoBuyStatus) {
        this.autoBuyStatus = autoBuyStatus;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getAutoBuyDesc() {
        return autoBuyDesc;
    }

    public void setAutoBuyDesc(String autoBuyDesc) {
        this.autoBuyDesc = autoBuyDesc;
    }

    /**
     * Turns a JSON string into a MyddBalance, surfacing failures as a checked Exception.
     */
    public static interface MyddBalanceLoader {
        public MyddBalance load(String json) throws Exception;
    }
}
