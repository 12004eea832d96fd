/*
 * Holds the live sale state of one fixed-term product: amount still open, buyer count, percent
 * financed, VIP level text and links, button text, a string status and two server timestamps. An
 * OrderInfoParser fills it from JSON; every getter returns the stored value unchanged, so derived
 * views such as a countdown are worked out by the caller.
 */
package com.prilefen.dotbaby.model;

/**
 * Live sale progress of a fixed-term product (ItemProgressParser). Each field says which key it
 * holds.
 */
public class OrderInfo extends BaseEntity {
    private static final long serialVersionUID = 1712834920173649917L;

    /** retamount: amount still open. */
    private String retAmount;
    /** peoplecount. */
    private String peopleCount;
    /** link. */
    private String link;
    /** progress: % financed. */
    private int progress;
    /** additioncontent. */
    private String additionContent;
    /** additionurl. */
    private String additionUrl;
    /** level: VIP level 2..5. */
    private int level;
    /** levelcontent: VIP rate text. */
    private String levelContent;
    /** levelurl. */
    private String levelUrl;
    /** buttontitle. */
    private String buttonTitle;
    /** status: "3" countdown, "5" disabled. */
    private String status;
    /** starttime in ms. */
    private long startTime;
    /** systemtime in ms. */
    private long systemTime;

    public String getRetAmount() {
        return retAmount;
    }

    public void setRetAmount(String retAmount) {
        this.retAmount = retAmount;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * An int percent, e.g. 40 means 40% of the product is financed.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getAdditionContent() {
        return additionContent;
    }

    public void setAdditionContent(String additionContent) {
        this.additionContent = additionContent;
    }

    public String getAdditionUrl() {
        return additionUrl;
    }

    public void setAdditionUrl(String additionUrl) {
        this.additionUrl = additionUrl;
    }

    /**
     * Only 2 to 5 are documented; a field never set reads 0.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelContent() {
        return levelContent;
    }

    public void setLevelContent(String levelContent) {
        this.levelContent = levelContent;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    /**
     * A string, so compare with equals; "3" and "5" are the same strings as
     * ProductDetail.CODE_FAILED and CODE_ERROR.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * With getSystemTime, both server times in ms, the wait before the sale is startTime minus
     * systemTime, e.g. 90,000 − 30,000 = 60,000 ms, one minute, free of any device clock error.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Turns a JSON string into an OrderInfo; parse failures come out as a checked Exception.
     */
    public static interface OrderInfoParser {
        public OrderInfo parse(String json) throws Exception;
    }
}
