/*
 * Holds the totals of the user's fixed-term assets as strings together with the list of individual
 * records, which a ProductCategoryLoader fills from JSON.
 */
package com.prilefen.dotbaby.model;

import java.util.List;

/**
 * The fixed-term assets of the user with their totals. Each field says which key it holds.
 */
public class ProductCategory extends BaseEntity {
    private static final long serialVersionUID = -4155460137419000811L;

    /** itemamount. */
    private String itemAmount;
    /** itemasset. */
    private String itemAsset;
    /** itemincome. */
    private String itemIncome;
    /** records. */
    private List<RechargeInfo> children;

    public String getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public String getItemAsset() {
        return itemAsset;
    }

    public void setItemAsset(String itemAsset) {
        this.itemAsset = itemAsset;
    }

    public String getItemIncome() {
        return itemIncome;
    }

    public void setItemIncome(String itemIncome) {
        this.itemIncome = itemIncome;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setChildren was never called; its
     * elements are RechargeInfo entries.
     */
    public List<RechargeInfo> getChildren() {
        return children;
    }

    public void setChildren(List<RechargeInfo> children) {
        this.children = children;
    }

    /**
     * Failures surface as a checked Exception.
     */
    public static interface ProductCategoryLoader {
        public ProductCategory load(String json) throws Exception;
    }
}
