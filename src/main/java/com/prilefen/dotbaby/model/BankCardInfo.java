/*
 * Carries one bound bank card for display: card number, bank id and name, logo and background
 * image URLs, a color value, and single, daily and monthly limit amounts. The setters store
 * whatever they are given, with no parsing, trimming or null checks. BaseEntity adds returnCode
 * and returnMsg on top.
 */
package com.prilefen.dotbaby.model;

/**
 * The three limits (day, month and single) are Strings, so compare them only after parsing.
 * bankColor is the only numeric field.
 */
public class BankCardInfo extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = 5452351019771537282L;
    private String dayMaxAmount;
    /**
     * Kept exactly as set, and toString prints it in full, so any masking must happen before it is
     * set or before the object is logged.
     */
    private String bankCardNo;
    private String monthMaxAmount;

    private String logoUrl;

    private String bankName;

    private String bankId;
    private String bgUrl;
    /**
     * Nothing here checks that the single limit stays within the day limit, or the day limit
     * within the month limit. A caller has to parse all three to test that, and a null limit means
     * it was never set.
     */
    private String singleMaxAmount;

    /**
     * Reads 0 until set. It is also left out of toString, so logs of this object never show the
     * bank color.
     */
    private int bankColor;


    public String getDayMaxAmount() {
        return dayMaxAmount;
    }

    public void setDayMaxAmount(String dayMaxAmount) {
        this.dayMaxAmount = dayMaxAmount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getMonthMaxAmount() {
        return monthMaxAmount;
    }

    public void setMonthMaxAmount(String monthMaxAmount) {
        this.monthMaxAmount = monthMaxAmount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getSingleMaxAmount() {
        return singleMaxAmount;
    }

    public void setSingleMaxAmount(String singleMaxAmount) {
        this.singleMaxAmount = singleMaxAmount;
    }

    public static interface BankCardInfoParser {
        public OrderSummary parse(String json) throws Exception;
    }


    @Override
    public String toString() {
        // The labels are lowercased field names, so bankCardNo prints as bankcardno. The inherited
        // returnCode and returnMsg are left out, so two objects that differ only in their return
        // code print the same.
        return "BankCardInfo [daymaxamount=" + dayMaxAmount
                + ", bankcardno=" + bankCardNo
                + ", monthmaxamount=" + monthMaxAmount
                + ", logourl=" + logoUrl
                + ", bankname=" + bankName
                + ", bankid=" + bankId
                + ", bgurl=" + bgUrl
                + ", singlemaxamount=" + singleMaxAmount
                + "]";
    }

    public int getBankColor() {
        return bankColor;
    }

    public void setBankColor(int bankColor) {
        this.bankColor = bankColor;
    }
}
