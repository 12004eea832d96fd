/*
 * Holds one day's income line for a product as three strings: name, profit and date. The nested
 * parser turns a JSON string into a LinkedList of these lines and may throw Exception.
 */
package com.prilefen.dotbaby.model;

import java.util.LinkedList;

/**
 * One day of income of a product.
 */
public class TotalProfitDetail extends BaseEntity {
    private static final long serialVersionUID = 6305367000458215735L;

    private String itemName;
    /**
     * Profit stays a string as received, so totals across days need parsing before they can be
     * added.
     */
    private String profit;
    private String date;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public static interface TotalProfitDetailParser {
        public LinkedList<TotalProfitDetail> parseList(String json) throws Exception;
    }
}
