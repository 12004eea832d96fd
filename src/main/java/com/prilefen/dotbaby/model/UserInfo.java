/*
 * Carries one account's profile. It holds identity data (account id, real name, mobile, ID card
 * number), the bound bank card, asset and limit amounts, and flags for card binding, newcomer
 * status, pay password and ID verification. Setters store their argument as given, so a flag that
 * was never set reads null rather than a false-like value. The nested parser interface declares
 * producing an instance from JSON, and returnCode and returnMsg come from BaseEntity.
 */
package com.prilefen.dotbaby.model;

/**
 * Account profile model. Every field except terminalAccountCount is a String kept exactly as set,
 * including the yes/no style flags and the money amounts, so callers must parse before they
 * compare or do arithmetic.
 */
public class UserInfo extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = -6578509729039547800L;
    private String accountId;

    private String realName;

    private String mobile;

    /**
     * Held as the full String, the same value toString prints.
     */
    private String bankCardNo;

    private String bankLogoUrl;

    private String bankName;
    /**
     * A String here, while TransactionInfo keeps needPcb as an int. Moving a value between the two
     * needs a conversion and a rule for null.
     */
    private String needPcb;
    private String bonusAsset;

    private String idCardNo;

    /**
     * isBindBankCard and isAllowBindCard are separate flags, and neither setter touches the other.
     * TransactionInfo holds the matching bindCard and allowBindCard as ints.
     */
    private String isBindBankCard;

    private String isAllowBindCard;

    public String getIsAllowBindCard() {
        return isAllowBindCard;
    }

    public void setIsAllowBindCard(String isAllowBindCard) {
        this.isAllowBindCard = isAllowBindCard;
    }

    /**
     * These flags are Strings, so compare them by content with equals and not with ==. Calling
     * equals on the literal also handles the null an unset flag holds.
     */
    private String isNewer;
    private String isSetPayPwd;
    private String isVerifyIdCard;

    private String limitAmount;

    /**
     * A String here, unlike StatusInfo.status, which is an int that starts at -1. An unset status
     * here is null.
     */
    private String status;

    private String accountAsset;


    /**
     * A String here but an int in TransactionInfo. toString prints it under the label catchAmount.
     */
    private String cashCount;


    public String getCashCount() {
        return cashCount;
    }

    public void setCashCount(String cashCount) {
        this.cashCount = cashCount;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getBonusAsset() {
        return bonusAsset;
    }

    public void setBonusAsset(String bonusAsset) {
        this.bonusAsset = bonusAsset;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getNeedPcb() {
        return needPcb;
    }

    public void setNeedPcb(String needPcb) {
        this.needPcb = needPcb;
    }

    public String getIsBindBankCard() {
        return isBindBankCard;
    }

    public void setIsBindBankCard(String isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public String getIsNewer() {
        return isNewer;
    }

    public void setIsNewer(String isNewer) {
        this.isNewer = isNewer;
    }

    public String getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public void setIsSetPayPwd(String isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public String getIsVerifyIdCard() {
        return isVerifyIdCard;
    }

    public void setIsVerifyIdCard(String isVerifyIdCard) {
        this.isVerifyIdCard = isVerifyIdCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getAccountAsset() {
        return accountAsset;
    }

    public void setAccountAsset(String accountAsset) {
        this.accountAsset = accountAsset;
    }

    /**
     * terminalAccountCount is an int kept separately from the String limitAmount. Neither setter
     * updates the other, so the two can disagree, and terminalAccountCount reads 0 until it is set.
     */
    public int getTerminalAccountCount() {
        return terminalAccountCount;
    }

    public void setTerminalAccountCount(int terminalAccountCount) {
        this.terminalAccountCount = terminalAccountCount;
    }

    private int terminalAccountCount;

    public static interface UserInfoParser {
        public UserInfo parse(String json) throws Exception;
    }

    /**
     * Prints mobile, bank card number and ID card number unmasked. It leaves out needPcb,
     * bonusAsset, isAllowBindCard, terminalAccountCount and the inherited returnCode and returnMsg.
     */
    @Override
    public String toString() {
        // Several labels differ from their field names: bankLogoUrl prints as bankcardcode,
        // limitAmount as limitamonut and cashCount as catchAmount. accountAsset keeps its
        // camelCase name. A log search by field name will miss these.
        return "UserInfo [accountid=" + accountId
                + ", realname=" + realName
                + ", mobile=" + mobile
                + ", bankcardno=" + bankCardNo
                + ", bankcardcode=" + bankLogoUrl
                + ", bankname=" + bankName
                + ", idcardno=" + idCardNo
                + ", isbindbankcard=" + isBindBankCard
                + ", isnewer=" + isNewer
                + ", issetpaypwd=" + isSetPayPwd
                + ", isverifyidcard=" + isVerifyIdCard
                + ", limitamonut=" + limitAmount
                + ", status=" + status
                + ", accountAsset=" + accountAsset
                + ", catchAmount=" + cashCount
                + "]";
    }
}
