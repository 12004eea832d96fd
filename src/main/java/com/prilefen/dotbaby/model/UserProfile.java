/*
 * Holds the flexible-product holding as received. It has an int layout choice, an int balance-time
 * flag, a set of money strings, tip text and its link, button text, an int status, a nested
 * Coordinates pair for the balance dialog, and a ProductDetail for the product itself. The nested
 * loader builds one instance from a JSON string and may throw Exception. Coordinates is a static
 * nested class, so it is created and serialized without an enclosing UserProfile.
 */
package com.prilefen.dotbaby.model;

import java.io.Serializable;

/**
 * The flexible-product holding (AssetParser2). Each field says which key it holds.
 */
public class UserProfile extends BaseEntity {
    private static final long serialVersionUID = -1893240745416223908L;

    /** isasset: layout 1, 2 or 3. */
    private int layout;
    /** isbalancetime. */
    private int balanceTime;
    /** ddbasset. */
    private String ddbAsset;
    /** ddbamount: redeemable principal. */
    private String ddbAmount;
    /** ddbincome. */
    private String ddbIncome;
    /** ddboutamount. */
    private String ddbOutAmount;
    /** ddbtotalincome. */
    private String ddbTotalIncome;
    /** ddbdayincome. */
    private String ddbDayIncome;
    /** ddbbeforeamount. */
    private String ddbBeforeAmount;
    /** content. */
    private String content;
    /** additioncontent: tips. */
    private String additionContent;
    /** additionurl. */
    private String additionUrl;
    /** statustext: the buy button. */
    private String statusText;
    /** status: -1 disables buying. */
    private int status;
    /** balance. */
    private Coordinates balance;
    /** ddbInfo: the flexible product. */
    private ProductDetail product;

    /**
     * Nothing here limits the value to the stated layouts. An unset field reads 0, which matches
     * none of them.
     */
    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getBalanceTime() {
        return balanceTime;
    }

    public void setBalanceTime(int balanceTime) {
        this.balanceTime = balanceTime;
    }

    public String getDdbAsset() {
        return ddbAsset;
    }

    public void setDdbAsset(String ddbAsset) {
        this.ddbAsset = ddbAsset;
    }

    /**
     * All ddb money values are strings as received, so arithmetic such as amount plus income needs
     * an explicit parse first.
     */
    public String getDdbAmount() {
        return ddbAmount;
    }

    public void setDdbAmount(String ddbAmount) {
        this.ddbAmount = ddbAmount;
    }

    public String getDdbIncome() {
        return ddbIncome;
    }

    public void setDdbIncome(String ddbIncome) {
        this.ddbIncome = ddbIncome;
    }

    public String getDdbOutAmount() {
        return ddbOutAmount;
    }

    public void setDdbOutAmount(String ddbOutAmount) {
        this.ddbOutAmount = ddbOutAmount;
    }

    public String getDdbTotalIncome() {
        return ddbTotalIncome;
    }

    public void setDdbTotalIncome(String ddbTotalIncome) {
        this.ddbTotalIncome = ddbTotalIncome;
    }

    public String getDdbDayIncome() {
        return ddbDayIncome;
    }

    public void setDdbDayIncome(String ddbDayIncome) {
        this.ddbDayIncome = ddbDayIncome;
    }

    public String getDdbBeforeAmount() {
        return ddbBeforeAmount;
    }

    public void setDdbBeforeAmount(String ddbBeforeAmount) {
        this.ddbBeforeAmount = ddbBeforeAmount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Tip text and its link are separate fields, so setting one does not change the other.
     */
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

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Reads 0 when never set, so an unset status never equals -1.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null until setBalance is called, so readers must check it before reading its content or
     * document.
     */
    public Coordinates getBalance() {
        return balance;
    }

    public void setBalance(Coordinates balance) {
        this.balance = balance;
    }

    /**
     * Holds the reference to the ProductDetail that was passed in, not a copy.
     */
    public ProductDetail getProduct() {
        return product;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
    }

    public static class Coordinates implements Serializable {
        private static final long serialVersionUID = 5320164878019772273L;

        /** content: the dialog text. */
        private String content;
        /** document: shown instead of the amount. */
        private String document;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDocument() {
            return document;
        }

        public void setDocument(String document) {
            this.document = document;
        }
    }

    /**
     * Returns one holding per JSON string and reports a failed load by throwing Exception.
     */
    public static interface UserProfileLoader {
        public UserProfile load(String json) throws Exception;
    }
}
