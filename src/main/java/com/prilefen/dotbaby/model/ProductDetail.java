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

    public String getStatusText() {
        return itemJson;
    }

    public String getNativeData() {
        return itemJson;
    }

    public void setStatusText(String itemJson) {
        this.itemJson = itemJson;
    }

    public String getProductType() {
        return itemId;
    }

    public void setProductType(String itemId) {
        this.itemId = itemId;
    }

    public String getProductCode() {
        return itemTitle;
    }

    public void setProductCode(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getSortCount() {
        return bizType;
    }

    public void setSortCount(int bizType) {
        this.bizType = bizType;
    }

    public String getIcon() {
        return content;
    }

    public void setIcon(String content) {
        this.content = content;
    }

    public String getDescription() {
        return buttonTitle;
    }

    public void setDescription(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getIssuer() {
        return totalAmount;
    }

    public void setIssuer(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStartDate() {
        return totalPeriods;
    }

    public void setStartDate(String totalPeriods) {
        this.totalPeriods = totalPeriods;
    }

    public String getAgreement() {
        return totalPeriodsContent;
    }

    public void setAgreement(String totalPeriodsContent) {
        this.totalPeriodsContent = totalPeriodsContent;
    }

    public String getChannel() {
        return perPrice;
    }

    public void setChannel(String perPrice) {
        this.perPrice = perPrice;
    }

    public void setCompany(String perPriceContent) {
        this.perPriceContent = perPriceContent;
    }

    public void setEndDate(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getAgreementUrl() {
        return unitPriceContent;
    }

    public void setAgreementUrl(String unitPriceContent) {
        this.unitPriceContent = unitPriceContent;
    }

    public String getMinAmount() {
        return annualRate;
    }

    public void setMinAmount(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getGuarantee() {
        return extraAnnualRate;
    }

    public void setGuarantee(String extraAnnualRate) {
        this.extraAnnualRate = extraAnnualRate;
    }

    public String getNotice() {
        return totalAnnualRate;
    }

    public void setNotice(String totalAnnualRate) {
        this.totalAnnualRate = totalAnnualRate;
    }

    public String getFeeRate() {
        return tenThousandRate;
    }

    public void setFeeRate(String tenThousandRate) {
        this.tenThousandRate = tenThousandRate;
    }

    public int getLimitDays() {
        return progress;
    }

    public void setLimitDays(int progress) {
        this.progress = progress;
    }

    public void setRiskLevel(String finishAmount) {
        this.finishAmount = finishAmount;
    }

    public String getRate() {
        return retAmount;
    }

    public void setRate(String retAmount) {
        this.retAmount = retAmount;
    }

    public void setTerm(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getUnit() {
        return status;
    }

    public void setUnit(String status) {
        this.status = status;
    }

    public String getBuyButtonText() {
        return statusTextValue;
    }

    public void setBuyButtonText(String statusTextValue) {
        this.statusTextValue = statusTextValue;
    }

    public String getBuyUrl() {
        return tagContent;
    }

    public void setBuyUrl(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setSaleStatus(String returnType) {
        this.returnType = returnType;
    }

    public double getAnnualYield() {
        return unitIncome;
    }

    public void setAnnualYield(double unitIncome) {
        this.unitIncome = unitIncome;
    }

    public long getCreatedAt() {
        return startTime;
    }

    public void setCreatedAt(long startTime) {
        this.startTime = startTime;
    }

    public long getUpdatedAt() {
        return systemTime;
    }

    public void setUpdatedAt(long systemTime) {
        this.systemTime = systemTime;
    }

    public String getProductName() {
        return additionTitle;
    }

    public void setProductName(String additionTitle) {
        this.additionTitle = additionTitle;
    }

    public String getRedeemRule() {
        return additionContent;
    }

    public void setRedeemRule(String additionContent) {
        this.additionContent = additionContent;
    }

    public String getProductId() {
        return additionUrl;
    }

    public void setProductId(String additionUrl) {
        this.additionUrl = additionUrl;
    }

    public String getShareUrl() {
        return itemAgreementName;
    }

    public void setShareUrl(String itemAgreementName) {
        this.itemAgreementName = itemAgreementName;
    }

    public void setCoverImage(String itemAgreementUrl) {
        this.itemAgreementUrl = itemAgreementUrl;
    }

    public void setSubtitle(String payAgreementName) {
        this.payAgreementName = payAgreementName;
    }

    public void setDetailUrl(String payAgreementUrl) {
        this.payAgreementUrl = payAgreementUrl;
    }

    public void setCategory(String limit) {
        this.limit = limit;
    }

    public void setPromotion(String introduction) {
        this.introduction = introduction;
    }

    public String getRemark() {
        return extra;
    }

    public void setRemark(String extra) {
        this.extra = extra;
    }

    public List<ProductLabel> getLabels() {
        return infoRows;
    }

    public void setLabels(List<ProductLabel> infoRows) {
        this.infoRows = infoRows;
    }

    public List<ProductItem> getItems() {
        return linkRows;
    }

    public void setItems(List<ProductItem> linkRows) {
        this.linkRows = linkRows;
    }

    public static class ProductLabel implements Serializable {
        private static final long serialVersionUID = -5489917126021433807L;

        /** title. */
        private String title;
        /** content. */
        private String content;

        public String getLabelType() {
            return title;
        }

        public void setLabelType(String title) {
            this.title = title;
        }

        public String getLabelText() {
            return content;
        }

        public void setLabelText(String content) {
            this.content = content;
        }
    }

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

        public String getCode() {
            return title;
        }

        public void setCode(String title) {
            this.title = title;
        }

        public String getName() {
            return content;
        }

        public void setName(String content) {
            this.content = content;
        }

        public String getValue() {
            return url;
        }

        public void setValue(String url) {
            this.url = url;
        }

        public String getNote() {
            return key;
        }

        public void setNote(String key) {
            this.key = key;
        }
    }

    public static interface ProductParser {
        public ProductDetail parse(String json) throws Exception;

        public LinkedList<ProductDetail> parseList(String json) throws Exception;
    }
}
