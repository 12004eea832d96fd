/*
 * Carries app-wide settings in one object: bonus amounts, agreement names and texts, service open
 * and close times, notification text and link, and banner, social and page URLs. It also holds
 * startFlagTime, startFlagStatus and holidayBless, which are its only int fields. Every setter
 * stores its argument as given, with no parsing, trimming or null checks, so amounts and times
 * stay Strings that callers must parse before comparing. The nested parser interface declares
 * building one instance from a JSON string, and BaseEntity supplies returnCode and returnMsg.
 */
package com.prilefen.dotbaby.model;

public class CommonData extends com.prilefen.dotbaby.model.BaseEntity {

    /**
     * This value is part of the serialized form. If it changes, objects saved under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3959197687673871353L;

    /**
     * startFlagTime and startFlagStatus read 0 until set, and toString shows neither of
     * them.
     */
    private int startFlagTime;

    public int getStartFlagTime() {
        return startFlagTime;
    }

    /**
     * Takes any int, including negatives; no unit or range is enforced here.
     */
    public void setStartFlagTime(int value) {
        this.startFlagTime = value;
    }

    public int getStartFlagStatus() {
        return startFlagStatus;
    }

    public void setStartFlagStatus(int value) {
        this.startFlagStatus = value;
    }

    /**
     * Declared after its accessors above. Field order does not matter to them, since every field
     * is initialized with the object before any method can run.
     */
    private int startFlagStatus;

    /**
     * The bonus amounts are Strings stored verbatim. One that was never set is null, so test for
     * null before parsing, and parse before comparing or adding.
     */
    private String bonus4Commander;
    private String bonusMax4Commander;
    private String bonus4Becommand;
    private String bonus4Newer;

    public String getDdRegistName() {
        return ddRegistName;
    }

    public void setDdRegistName(String value) {
        this.ddRegistName = value;
    }

    public String getDdRegistUrl() {
        return ddRegistUrl;
    }

    public void setDdRegistUrl(String value) {
        this.ddRegistUrl = value;
    }

    public String getBannerImageUrls() {
        return bannerImageUrls;
    }

    public void setBannerImageUrls(String value) {
        this.bannerImageUrls = value;
    }

    public String getBannerLinkUrls() {
        return bannerLinkUrls;
    }

    public void setBannerLinkUrls(String value) {
        this.bannerLinkUrls = value;
    }

    /**
     * Each of these holds every banner URL in one String. Nothing here splits it into entries or
     * checks that image and link entries line up, so any separator rule lives in the code that
     * reads them.
     */
    private String bannerImageUrls;
    private String bannerLinkUrls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    private String title;

    public String getRegisterAgreementName() {
        return registerAgreementName;
    }

    public void setRegisterAgreementName(String registerAgreementName) {
        this.registerAgreementName = registerAgreementName;
    }

    public String getRegisterUseAgreementName() {
        return registerUseAgreementName;
    }

    public void setRegisterUseAgreementName(String registerUseAgreementName) {
        this.registerUseAgreementName = registerUseAgreementName;
    }

    public String getPayAgreementName() {
        return payAgreementName;
    }

    public void setPayAgreementName(String payAgreementName) {
        this.payAgreementName = payAgreementName;
    }

    /**
     * Kept as text, unlike holidayBless, so any limit check must parse it first and decide what a
     * null or blank value means.
     */
    private String bankLimit;
    private String bonus4NewerUrl;
    private String securityBank;
    private String securityBankUrl;
    /**
     * Both service times are raw Strings. Nothing here parses them or checks their format, or that
     * the start comes before the close.
     */
    private String serviceCloseTime;//	关闭时间
    private String serviceStartTime;//	开始时间
    /**
     * Each agreement name and its text are set separately, for the register, use and pay
     * agreements alike. Nothing keeps a name matched to its text.
     */
    private String registerAgreementName;//	平台注册协议名称
    /**
     * toString prints the full agreement texts, this one and the use and pay agreements below, so
     * a long agreement makes every logged line just as long.
     */
    private String registerAgreement;//	平台注册协议
    private String registerUseAgreementName;//	使用协议名称
    private String registerUseAgreement;//	使用协议
    private String payAgreementName;//	平台支付协议名称
    private String payAgreement;//	平台支付协议
    private String notifyContent;//	通知内容
    private String ddRegistName;//	注册协议名称
    private String ddRegistUrl;//	注册协议url
    private String notifyUrl;//	通知链接
    /**
     * The explicit 0 matches the int default, and setHolidayBless accepts any int without a range
     * check.
     */
    private int holidayBless = 0;
    /**
     * qq, weixin, weibo, index, share and the APP page URLs below are stored as given, with no URL
     * or format check.
     */
    private String qq;//	QQ群
    private String weixin;//	微信
    private String weibo;//	微博
    private String index;//	官网url
    private String share;
    private String appStartImageUrl;//	启动图配置url
    //	APP活动
    private String activityUrl;
    //	APP帮助
    private String helpUrl;
    //	APP建议
    private String suggestUrl;
    //	APP关于
    private String aboutUrl;

    public String getAppStartImageUrl() {
        return appStartImageUrl;
    }

    public void setAppStartImageUrl(String appStartImageUrl) {
        this.appStartImageUrl = appStartImageUrl;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getSuggestUrl() {
        return suggestUrl;
    }

    public void setSuggestUrl(String suggestUrl) {
        this.suggestUrl = suggestUrl;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public String getRegisterAgreement() {
        return registerAgreement;
    }

    public void setRegisterAgreement(String registerAgreement) {
        this.registerAgreement = registerAgreement;
    }

    public String getRegisterUseAgreement() {
        return registerUseAgreement;
    }

    public String getSecurityBankUrl() {
        return securityBankUrl;
    }

    public void setSecurityBankUrl(String value) {
        this.securityBankUrl = value;
    }

    public void setRegisterUseAgreement(String registerUseAgreement) {
        this.registerUseAgreement = registerUseAgreement;
    }

    public String getPayAgreement() {
        return payAgreement;
    }

    public void setPayAgreement(String payAgreement) {
        this.payAgreement = payAgreement;
    }

    public String getServiceCloseTime() {
        return serviceCloseTime;
    }

    public void setServiceCloseTime(String serviceCloseTime) {
        this.serviceCloseTime = serviceCloseTime;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public String getBonus4Commander() {
        return bonus4Commander;
    }

    public void setBonus4Commander(String bonus4Commander) {
        this.bonus4Commander = bonus4Commander;
    }

    public String getBonusMax4Commander() {
        return bonusMax4Commander;
    }

    public void setBonusMax4Commander(String bonusMax4Commander) {
        this.bonusMax4Commander = bonusMax4Commander;
    }

    public String getBonus4Becommand() {
        return bonus4Becommand;
    }

    public void setBonus4Becommand(String bonus4Becommand) {
        this.bonus4Becommand = bonus4Becommand;
    }

    public String getBonus4Newer() {
        return bonus4Newer;
    }

    public void setBonus4Newer(String bonus4Newer) {
        this.bonus4Newer = bonus4Newer;
    }

    public String getBonus4NewerUrl() {
        return bonus4NewerUrl;
    }

    public void setBonus4NewerUrl(String bonus4NewerUrl) {
        this.bonus4NewerUrl = bonus4NewerUrl;
    }

    public String getSecurityBank() {
        return securityBank;
    }

    public void setSecurityBank(String securityBank) {
        this.securityBank = securityBank;
    }

    /**
     * Covers most fields but omits qq, weixin, weibo, index, share,
     * ddRegistName, ddRegistUrl and both start flags. Check it before relying on it
     * for logs.
     */
    @Override
    public String toString() {
        // Most labels are lowercased field names. The exceptions are registagreementname for
        // registerAgreementName and the camelCase notifyContent, notifyUrl, bannerImageUrls and
        // bannerLinkUrls, so a log search by field name can miss them. returnCode and returnMsg
        // are also absent.
        return "CommonData [bonus4commander=" + bonus4Commander
                + ", bonusmax4commander=" + bonusMax4Commander
                + ", bonus4becommand=" + bonus4Becommand
                + ", bonus4newer=" + bonus4Newer
                + ", bonus4newerurl=" + bonus4NewerUrl
                + ", securitybank=" + securityBank
                + ", securitybankurl=" + securityBankUrl
                + ", serviceclosetime=" + serviceCloseTime
                + ", servicestarttime=" + serviceStartTime
                + ", registagreementname=" + registerAgreementName
                + ", registeragreement=" + registerAgreement
                + ", registeruseagreementname=" + registerUseAgreementName
                + ", registeruseagreement=" + registerUseAgreement
                + ", payagreementname=" + payAgreementName
                + ", payagreement=" + payAgreement
                + ", activityurl=" + activityUrl
                + ", helpurl=" + helpUrl
                + ", suggesturl=" + suggestUrl
                + ", abouturl=" + aboutUrl
                + ", appstartimageurl=" + appStartImageUrl
                + ", notifyContent=" + notifyContent
                + ", notifyUrl=" + notifyUrl
                + ", holidaybless=" + this.holidayBless
                + ", banklimit=" + this.bankLimit
                + ", title=" + this.title
                + ", bannerImageUrls=" + this.bannerImageUrls
                + ", bannerLinkUrls=" + this.bannerLinkUrls
                + "]";
    }

    public String getBankLimit() {
        return bankLimit;
    }

    public void setBankLimit(String value) {
        this.bankLimit = value;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String value) {
        this.qq = value;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String value) {
        this.weixin = value;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String value) {
        this.weibo = value;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String value) {
        this.index = value;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String value) {
        this.share = value;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    /**
     * notifyContent and notifyUrl are independent: setting one leaves the other as it was, so an
     * older link can stay beside new text.
     */
    public void setNotifyContent(String value) {
        this.notifyContent = value;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String value) {
        this.notifyUrl = value;
    }

    public int getHolidayBless() {
        return holidayBless;
    }

    public void setHolidayBless(int value) {
        this.holidayBless = value;
    }

    /**
     * Declared to throw Exception, so every caller must catch it or pass it on.
     */
    public static interface CommonDataParser {
        public CommonData parse(String json) throws Exception;
    }
}
