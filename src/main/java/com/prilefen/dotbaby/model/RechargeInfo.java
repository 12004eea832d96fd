/*
 * Carries one held fixed-term asset as received, with money values kept as strings, status as an
 * int, and a list of label/value option rows attached. The nested parser builds one instance from
 * a JSON string. Option rows are an inner class, not a static one, so each row is created through
 * an existing RechargeInfo and stays tied to it.
 */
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

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    /**
     * Amount, asset and total income are returned as the stored strings, so any sum or comparison
     * needs an explicit parse first.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReturnTitle() {
        return returnTitle;
    }

    public void setReturnTitle(String returnTitle) {
        this.returnTitle = returnTitle;
    }

    /**
     * The next return date stays a string, and nothing here parses it or checks its format.
     */
    public String getNextRetDate() {
        return nextRetDate;
    }

    public void setNextRetDate(String nextRetDate) {
        this.nextRetDate = nextRetDate;
    }

    public String getNextRetAmount() {
        return nextRetAmount;
    }

    public void setNextRetAmount(String nextRetAmount) {
        this.nextRetAmount = nextRetAmount;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    /**
     * Null until setOptions is called. The stored list itself is returned, so a caller's edits to
     * it change this object's options.
     */
    public List<RechargeOption> getOptions() {
        return options;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here.
     */
    public void setOptions(List<RechargeOption> options) {
        this.options = options;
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
     * Reads as 0 if never set, since the field is a primitive int.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Not static, so each option must be created through an instance, as in info.new
     * RechargeOption(), and holds a hidden reference to it. Serializing an option therefore writes
     * its enclosing RechargeInfo as well.
     */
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

    /**
     * Returns one RechargeInfo per JSON string, not a list, and reports a failed parse by throwing
     * Exception.
     */
    public static interface RechargeInfoParser {
        public RechargeInfo parse(String json) throws Exception;
    }
}
