/*
 * Describes one product as a flat set of fields, nearly all strings taken from the item's JSON
 * keys, plus the raw item JSON, two nested lists of display rows and a ProductParser contract that
 * builds one product or a list. The string status is read against the three CODE_ constants, and
 * startTime with systemTime place the sale start on the server's clock. Several accessors are
 * named unlike their fields: getNativeData and getItemJson both return itemJson, getBuyButtonText
 * returns statusTextValue, and getLabels and getItems return infoRows and linkRows. Setters store
 * what they get without checks or copies.
 */
package com.prilefen.dotbaby.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * A product (ItemDetailParser). Each field says which key of the item it holds.
 */
public class ProductDetail extends BaseEntity {
    private static final long serialVersionUID = -8151904839513623905L;

    /** Status of a flexible product on sale. */
    public static final String CODE_OK = "2";
    /** Status of a flexible product that can not be bought. */
    public static final String CODE_ERROR = "5";
    /** Status of a flexible product whose sale starts at starttime. */
    public static final String CODE_FAILED = "3";

    /** The whole item, handed on to the payment page. */
    private String itemJson;
    /** itemid. */
    private String itemId;
    /** itemtitle: the name. */
    private String itemTitle;
    /** biztype: 1 fixed-term, 3 flexible. */
    private int bizType;
    /** content. */
    private String content;
    /** buttontitle. */
    private String buttonTitle;
    /** totalamount. */
    private String totalAmount;
    /** totalperiods. */
    private String totalPeriods;
    /** totalperiodscontent. */
    private String totalPeriodsContent;
    /** perprice: day basis of the calculator. */
    private String perPrice;
    /** perpricecontent. */
    private String perPriceContent;
    /** unitprice. */
    private String unitPrice;
    /** unitpricecontent. */
    private String unitPriceContent;
    /** annualrate. */
    private String annualRate;
    /** extraannualrate. */
    private String extraAnnualRate;
    /** totalannualrate: headline yield. */
    private String totalAnnualRate;
    /** tenthousandrate: income per 10k. */
    private String tenThousandRate;
    /** progress: % financed. */
    private int progress;
    /** finishamount. */
    private String finishAmount;
    /** retamount. */
    private String retAmount;
    /** rewardamount. */
    private String rewardAmount;
    /** status: see the CODE_ constants. */
    private String status;
    /** statustext. */
    private String statusTextValue;
    /** tagcontent. */
    private String tagContent;
    /** returntype. */
    private String returnType;
    /** unitincome: yield factor. */
    private double unitIncome;
    /** starttime in ms. */
    private long startTime;
    /** systemtime in ms. */
    private long systemTime;
    /** additiontitle: activity tag. */
    private String additionTitle;
    /** additioncontent. */
    private String additionContent;
    /** additionurl. */
    private String additionUrl;
    /** itemagreementname. */
    private String itemAgreementName;
    /** itemagreementurl. */
    private String itemAgreementUrl;
    /** payagreementname. */
    private String payAgreementName;
    /** payagreementurl. */
    private String payAgreementUrl;
    /** limit. */
    private String limit;
    /** introduction. */
    private String introduction;
    /** extra. */
    private String extra;
    /** firstlist: info rows. */
    private List<ProductLabel> infoRows;
    /** secondlist: link rows. */
    private List<ProductItem> linkRows;

    /**
     * Returns the raw item JSON as stored, so whoever receives it gets every key, including keys
     * that have no field here.
     */
    public String getItemJson() {
        return itemJson;
    }

    /**
     * A second accessor for the same itemJson field; both always return the same string, so
     * setItemJson changes what either one returns.
     */
    public String getNativeData() {
        return itemJson;
    }

    public void setItemJson(String itemJson) {
        this.itemJson = itemJson;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    /**
     * An int code; 1 and 3 are the documented kinds, and a field never set reads 0, which matches
     * neither.
     */
    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalPeriods() {
        return totalPeriods;
    }

    public void setTotalPeriods(String totalPeriods) {
        this.totalPeriods = totalPeriods;
    }

    public String getTotalPeriodsContent() {
        return totalPeriodsContent;
    }

    public void setTotalPeriodsContent(String totalPeriodsContent) {
        this.totalPeriodsContent = totalPeriodsContent;
    }

    /**
     * Kept as a string; parse it before using it as the day basis of an income calculation.
     */
    public String getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(String perPrice) {
        this.perPrice = perPrice;
    }

    public void setPerPriceContent(String perPriceContent) {
        this.perPriceContent = perPriceContent;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitPriceContent() {
        return unitPriceContent;
    }

    public void setUnitPriceContent(String unitPriceContent) {
        this.unitPriceContent = unitPriceContent;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getExtraAnnualRate() {
        return extraAnnualRate;
    }

    public void setExtraAnnualRate(String extraAnnualRate) {
        this.extraAnnualRate = extraAnnualRate;
    }

    /**
     * Stored as given, not computed from annualRate and extraAnnualRate, so set it together with
     * them.
     */
    public String getTotalAnnualRate() {
        return totalAnnualRate;
    }

    public void setTotalAnnualRate(String totalAnnualRate) {
        this.totalAnnualRate = totalAnnualRate;
    }

    /**
     * A string like the other rates; parse before arithmetic.
     */
    public String getTenThousandRate() {
        return tenThousandRate;
    }

    public void setTenThousandRate(String tenThousandRate) {
        this.tenThousandRate = tenThousandRate;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setFinishAmount(String finishAmount) {
        this.finishAmount = finishAmount;
    }

    public String getRetAmount() {
        return retAmount;
    }

    public void setRetAmount(String retAmount) {
        this.retAmount = retAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /**
     * Compare with CODE_OK, CODE_ERROR and CODE_FAILED using equals, since the codes are strings;
     * e.g. a status of "3" matches CODE_FAILED, a sale that opens at startTime, and any other
     * string matches none of the three.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the statustext value held in statusTextValue; setBuyButtonText is the only setter
     * that writes it.
     */
    public String getBuyButtonText() {
        return statusTextValue;
    }

    public void setBuyButtonText(String statusTextValue) {
        this.statusTextValue = statusTextValue;
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * The only double among the numeric values; the others are strings or ints.
     */
    public double getUnitIncome() {
        return unitIncome;
    }

    public void setUnitIncome(double unitIncome) {
        this.unitIncome = unitIncome;
    }

    /**
     * Sale start in ms on the server clock; subtract getSystemTime to get the wait, e.g. 90,000 −
     * 30,000 = 60,000 ms. A result of zero or less means the start has passed.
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

    public String getAdditionTitle() {
        return additionTitle;
    }

    public void setAdditionTitle(String additionTitle) {
        this.additionTitle = additionTitle;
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

    public String getItemAgreementName() {
        return itemAgreementName;
    }

    public void setItemAgreementName(String itemAgreementName) {
        this.itemAgreementName = itemAgreementName;
    }

    public void setItemAgreementUrl(String itemAgreementUrl) {
        this.itemAgreementUrl = itemAgreementUrl;
    }

    public void setPayAgreementName(String payAgreementName) {
        this.payAgreementName = payAgreementName;
    }

    public void setPayAgreementUrl(String payAgreementUrl) {
        this.payAgreementUrl = payAgreementUrl;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns the firstlist rows held in infoRows: the list itself, not a copy, or null if never
     * set.
     */
    public List<ProductLabel> getLabels() {
        return infoRows;
    }

    public void setLabels(List<ProductLabel> infoRows) {
        this.infoRows = infoRows;
    }

    /**
     * Returns the secondlist rows held in linkRows, under a name that follows ProductItem rather
     * than the field.
     */
    public List<ProductItem> getItems() {
        return linkRows;
    }

    public void setItems(List<ProductItem> linkRows) {
        this.linkRows = linkRows;
    }

    /**
     * One title and text pair of an info row; Serializable so the row list can be serialized along
     * with its product.
     */
    public static class ProductLabel implements Serializable {
        private static final long serialVersionUID = -5489917126021433807L;

        /** title. */
        private String title;
        /** content. */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Reads the content field under the name label text; setLabelText writes the same field.
         */
        public String getLabelText() {
            return content;
        }

        public void setLabelText(String content) {
            this.content = content;
        }
    }

    /**
     * One link row with title, text, target url and an analytics event key, all plain strings
     * stored without checks; Serializable like ProductLabel.
     */
    public static class ProductItem implements Serializable {
        private static final long serialVersionUID = 1683297049541201466L;

        /** title. */
        private String title;
        /** content. */
        private String content;
        /** url. */
        private String url;
        /** key: Umeng event. */
        private String key;

        public String getTitle() {
            return title;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Two entry points: parse builds one ProductDetail from a JSON string, parseList builds many;
     * both report failures as a checked Exception.
     */
    public static interface ProductParser {
        public ProductDetail parse(String json) throws Exception;

        /**
         * Declared as LinkedList rather than List, so every implementation must return that
         * concrete type.
         */
        public LinkedList<ProductDetail> parseList(String json) throws Exception;
    }
}
