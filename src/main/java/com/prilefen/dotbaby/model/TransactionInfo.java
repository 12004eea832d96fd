package com.prilefen.dotbaby.model;

/**
 * One object carries both the flags (allowBindCard, bindCard, newer, setPayPwd) and the
 * fields of a single record. The class has no toString of its own, so printing it shows only the
 * inherited returnCode and returnMsg.
 */
public class TransactionInfo extends com.prilefen.dotbaby.model.BaseEntity {


    private static final long serialVersionUID = 1027997930925664396L;

    /**
     * The int counters default to 0, so a flag of 0 looks the same as a value that
     * was never set.
     */
    private int allowBindCard;
    private int bindCard;
    private int newer;
    private int setPayPwd;

    private String info;
    /**
     * withdraw backs two accessor pairs, getOrderCount/setOrderCount and
     * getWithdraw/setWithdraw. Writing through either pair changes what both
     * getters return.
     */
    private int withdraw;

    private int cashCount;
    private String asset;
    private String bankName;
    private int needPcb;
    private String bankLogoUrl;

    public int getOrderCount() {
        return withdraw;
    }

    public void setOrderCount(int withdraw) {
        this.withdraw = withdraw;
    }

    private String bankCardNo;

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    private String returnTime;


    public int getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(int cashMoney) {
        this.cashMoney = cashMoney;
    }

    /**
     * cashMoney, needPcb and cashCount are plain ints with no named constants here, and each reads 0 until
     * set.
     */
    private int cashMoney;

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

    public int getNewer() {
        return newer;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(int withdraw) {
        this.withdraw = withdraw;
    }

    public int getCashCount() {
        return cashCount;
    }

    public void setCashCount(int cashCount) {
        this.cashCount = cashCount;
    }

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getNeedPcb() {
        return needPcb;
    }

    public void setNeedPcb(int needPcb) {
        this.needPcb = needPcb;
    }

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String content;
    private String note;

    /**
     * Parses one TransactionInfo from JSON. Any failure surfaces as a thrown exception.
     */
    public static interface TransactionInfoParser {
        public TransactionInfo parse(String json) throws Exception;
    }

}
