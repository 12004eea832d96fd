package com.prilefen.dotbaby.model;

import java.io.Serializable;
import java.util.List;

/**
 * A held fixed-term asset (AssetParser, ItemListParser2). Each field says which key it holds.
 */
public class RechargeInfo extends BaseEntity {
    private static final long serialVersionUID = -3003950446541862931L;

    /** asset. */
    private String asset;
    /** amount. */
    private String amount;
    /** totalincome. */
    private String totalIncome;
    /** content. */
    private String content;
    /** returntitle. */
    private String returnTitle;
    /** nextretdate. */
    private String nextRetDate;
    /** nextretamount. */
    private String nextRetAmount;
    /** itemagreementurl. */
    private String agreementUrl;
    /** list rows. */
    private List<RechargeOption> options;
    /** itemid. */
    private String itemId;
    /** itemtitle. */
    private String itemTitle;
    /** status. */
    private int status;

    public String getBankName() {
        return asset;
    }

    public void setBankName(String asset) {
        this.asset = asset;
    }

    public String getBankCode() {
        return amount;
    }

    public void setBankCode(String amount) {
        this.amount = amount;
    }

    public String getCardNo() {
        return totalIncome;
    }

    public void setCardNo(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getCardType() {
        return content;
    }

    public void setCardType(String content) {
        this.content = content;
    }

    public String getSingleLimit() {
        return returnTitle;
    }

    public void setSingleLimit(String returnTitle) {
        this.returnTitle = returnTitle;
    }

    public String getDayLimit() {
        return nextRetDate;
    }

    public void setDayLimit(String nextRetDate) {
        this.nextRetDate = nextRetDate;
    }

    public String getMonthLimit() {
        return nextRetAmount;
    }

    public void setMonthLimit(String nextRetAmount) {
        this.nextRetAmount = nextRetAmount;
    }

    public String getRemark() {
        return agreementUrl;
    }

    public void setRemark(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public List<RechargeOption> getOptions() {
        return options;
    }

    public void setOptions(List<RechargeOption> options) {
        this.options = options;
    }

    public String getChannelCode() {
        return itemId;
    }

    public void setChannelCode(String itemId) {
        this.itemId = itemId;
    }

    public String getChannelName() {
        return itemTitle;
    }

    public void setChannelName(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getSortIndex() {
        return status;
    }

    public void setSortIndex(int status) {
        this.status = status;
    }

    public class RechargeOption implements Serializable {
        private static final long serialVersionUID = 4794036180129412519L;

        /** title. */
        private String optionLabel;
        /** content. */
        private String optionValue;

        public String getOptionLabel() {
            return optionLabel;
        }

        public void setOptionLabel(String optionLabel) {
            this.optionLabel = optionLabel;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }
    }

    public static interface RechargeInfoParser {
        public RechargeInfo parse(String json) throws Exception;
    }
}
