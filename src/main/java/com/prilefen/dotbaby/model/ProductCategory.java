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

    public String getCategoryCode() {
        return itemAmount;
    }

    public void setCategoryCode(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public String getCategoryName() {
        return itemAsset;
    }

    public void setCategoryName(String itemAsset) {
        this.itemAsset = itemAsset;
    }

    public String getCategoryIcon() {
        return itemIncome;
    }

    public void setCategoryIcon(String itemIncome) {
        this.itemIncome = itemIncome;
    }

    public List<RechargeInfo> getChildren() {
        return children;
    }

    public void setChildren(List<RechargeInfo> children) {
        this.children = children;
    }

    public static interface ProductCategoryLoader {
        public ProductCategory load(String json) throws Exception;
    }
}
