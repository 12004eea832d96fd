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

    public String getOrderId() {
        return retAmount;
    }

    public void setOrderId(String retAmount) {
        this.retAmount = retAmount;
    }

    public String getOrderNo() {
        return peopleCount;
    }

    public void setOrderNo(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getUserId() {
        return link;
    }

    public void setUserId(String link) {
        this.link = link;
    }

    public int getOrderStatus() {
        return progress;
    }

    public void setOrderStatus(int progress) {
        this.progress = progress;
    }

    public String getProductName() {
        return additionContent;
    }

    public void setProductName(String additionContent) {
        this.additionContent = additionContent;
    }

    public String getProductCode() {
        return additionUrl;
    }

    public void setProductCode(String additionUrl) {
        this.additionUrl = additionUrl;
    }

    public int getQuantity() {
        return level;
    }

    public void setQuantity(int level) {
        this.level = level;
    }

    public String getPrice() {
        return levelContent;
    }

    public void setPrice(String levelContent) {
        this.levelContent = levelContent;
    }

    public String getAmount() {
        return levelUrl;
    }

    public void setAmount(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public String getCreateTime() {
        return buttonTitle;
    }

    public void setCreateTime(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getPayTime() {
        return status;
    }

    public void setPayTime(String status) {
        this.status = status;
    }

    public long getCreateMillis() {
        return startTime;
    }

    public void setCreateMillis(long startTime) {
        this.startTime = startTime;
    }

    public long getPayMillis() {
        return systemTime;
    }

    public void setPayMillis(long systemTime) {
        this.systemTime = systemTime;
    }

    public static interface OrderInfoParser {
        public OrderInfo parse(String json) throws Exception;
    }
}
