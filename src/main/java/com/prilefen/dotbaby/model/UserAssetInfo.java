/*
 * Holds the user's asset overview as received. Income, totals, asset, mobile and links are
 * strings, the balance-time flag is an int, visibility is a string, there is a list of category
 * rows, and the balance dialog text and document are kept as two flat strings. The nested parser
 * builds one instance from a JSON string and may throw Exception. AssetCategory is a static nested
 * class, so its rows are created and serialized on their own, without an enclosing UserAssetInfo.
 */
package com.prilefen.dotbaby.model;

import java.io.Serializable;
import java.util.List;

/**
 * My assets overview (UserInfoJsonParser). Each field says which key it holds.
 */
public class UserAssetInfo extends BaseEntity {
    private static final long serialVersionUID = 7794120158273620941L;

    private String income;
    private String totalIncome;
    private String totalAsset;
    private String asset;
    private String mobile;
    private String ddbAsset;
    /** awardurl. */
    private String awardUrl;
    /** mobileurl: the title link. */
    private String mobileUrl;
    /** isbalancetime: 0/1 shows the balance document instead of the income. */
    private int balanceTime;
    /** isvisible. */
    private String visible;
    /** myaward rows. */
    private List<AssetCategory> bonusList;
    /** balance.content: dialog text. */
    private String balanceContent;
    /** balance.document. */
    private String balanceDocument;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalAsset() {
        return totalAsset;
    }

    public void setTotalAsset(String totalAsset) {
        this.totalAsset = totalAsset;
    }

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDdbAsset(String ddbAsset) {
        this.ddbAsset = ddbAsset;
    }

    public void setAwardUrl(String awardUrl) {
        this.awardUrl = awardUrl;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    /**
     * The field is a primitive int, so a value that was never set reads as 0.
     */
    public int getBalanceTime() {
        return balanceTime;
    }

    public void setBalanceTime(int balanceTime) {
        this.balanceTime = balanceTime;
    }

    /**
     * Visibility is kept as a string, not a boolean, so callers compare its text rather than
     * testing a flag.
     */
    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    /**
     * Null until set. The stored list itself is returned, so a caller's edits to it change this
     * object.
     */
    public List<AssetCategory> getBonusList() {
        return bonusList;
    }

    public void setBonusList(List<AssetCategory> bonusList) {
        this.bonusList = bonusList;
    }

    /**
     * Balance content and document are two top-level strings here, while UserProfile keeps the
     * same pair in a nested Coordinates object.
     */
    public String getBalanceContent() {
        return balanceContent;
    }

    public void setBalanceContent(String balanceContent) {
        this.balanceContent = balanceContent;
    }

    public String getBalanceDocument() {
        return balanceDocument;
    }

    public void setBalanceDocument(String balanceDocument) {
        this.balanceDocument = balanceDocument;
    }

    public static class AssetCategory implements Serializable {
        private static final long serialVersionUID = -2794533916251108741L;

        /** name. */
        private String name;
        /** url. */
        private String url;
        /** key: bonus, score, coupons or more. */
        private String key;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returned as received. Nothing here checks it against the listed keys, so an unknown key
         * passes through unchanged.
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Returns one overview object per JSON string and signals a failed parse by throwing
     * Exception.
     */
    public static interface UserAssetInfoParser {
        public UserAssetInfo parse(String json) throws Exception;
    }
}
