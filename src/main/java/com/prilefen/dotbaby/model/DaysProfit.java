/*
 * Holds an income summary parsed by DaysProfitParser: a total and three group incomes as strings,
 * and three lists of DaysDetail rows. Each row gives an item's id, name, income and an int
 * progress. Values are stored as given, with no checks. The lists are kept by reference and stay
 * null until set.
 */
package com.prilefen.dotbaby.model;

import java.io.Serializable;
import java.util.List;

/**
 * Income summary by product group.
 */
public class DaysProfit extends BaseEntity {
    /**
     * A fixed serialVersionUID keeps saved copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 5150993062358417729L;

    /**
     * Amounts are kept as strings, so any sum or comparison needs them parsed first.
     */
    private String totalIncome;
    private String selfItemIncome;
    private String fundIncome;
    private String ddbIncome;
    private List<DaysDetail> stableDaysList;
    private List<DaysDetail> fundDaysList;
    private List<DaysDetail> dotbDaysList;

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getSelfItemIncome() {
        return selfItemIncome;
    }

    public void setSelfItemIncome(String selfItemIncome) {
        this.selfItemIncome = selfItemIncome;
    }

    public String getFundIncome() {
        return fundIncome;
    }

    public void setFundIncome(String fundIncome) {
        this.fundIncome = fundIncome;
    }

    public String getDdbIncome() {
        return ddbIncome;
    }

    public void setDdbIncome(String ddbIncome) {
        this.ddbIncome = ddbIncome;
    }

    public List<DaysDetail> getStableDaysList() {
        return stableDaysList;
    }

    public void setStableDaysList(List<DaysDetail> stableDaysList) {
        this.stableDaysList = stableDaysList;
    }

    public List<DaysDetail> getFundDaysList() {
        return fundDaysList;
    }

    public void setFundDaysList(List<DaysDetail> fundDaysList) {
        this.fundDaysList = fundDaysList;
    }

    public List<DaysDetail> getDotbDaysList() {
        return dotbDaysList;
    }

    public void setDotbDaysList(List<DaysDetail> dotbDaysList) {
        this.dotbDaysList = dotbDaysList;
    }

    /**
     * Not static, so each DaysDetail holds a reference to the DaysProfit it belongs to. Code
     * outside the class creates one with profit.new DaysDetail(), and serializing a DaysDetail
     * also writes that DaysProfit.
     */
    public class DaysDetail implements Serializable {
        private static final long serialVersionUID = -7330364102569810493L;

        private String itemId;
        private String itemName;
        private String income;
        private int progress;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    public static interface DaysProfitParser {
        public DaysProfit parse(String json) throws Exception;
    }
}
