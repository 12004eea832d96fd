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

    /** isbindbankcard, then overwritten by issettradepwd. */
    private int sortOrder;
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

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getAccountAmount() {
        return asset;
    }

    public void setAccountAmount(String asset) {
        this.asset = asset;
    }

    public String getDepositAmount() {
        return cashAmount;
    }

    public void setDepositAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setFrozenAmount(String title) {
        this.title = title;
    }

    public String getAvailableAmount() {
        return content;
    }

    public void setAvailableAmount(String content) {
        this.content = content;
    }

    public int getBalanceType() {
        return autoBuyStatus;
    }

    public void setBalanceType(int autoBuyStatus) {
        this.autoBuyStatus = autoBuyStatus;
    }

    public String getBankName() {
        return agreementName;
    }

    public void setBankName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getCardNo() {
        return agreementUrl;
    }

    public void setCardNo(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getUpdateTime() {
        return autoBuyDesc;
    }

    public void setUpdateTime(String autoBuyDesc) {
        this.autoBuyDesc = autoBuyDesc;
    }

    public static interface MyddBalanceLoader {
        public MyddBalance load(String json) throws Exception;
    }
}
