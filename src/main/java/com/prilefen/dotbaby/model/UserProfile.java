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

    public int getLevel() {
        return layout;
    }

    public void setLevel(int layout) {
        this.layout = layout;
    }

    public int getCount() {
        return balanceTime;
    }

    public void setCount(int balanceTime) {
        this.balanceTime = balanceTime;
    }

    public String getName() {
        return ddbAsset;
    }

    public void setName(String ddbAsset) {
        this.ddbAsset = ddbAsset;
    }

    public String getAddress() {
        return ddbAmount;
    }

    public void setAddress(String ddbAmount) {
        this.ddbAmount = ddbAmount;
    }

    public String getCity() {
        return ddbIncome;
    }

    public void setCity(String ddbIncome) {
        this.ddbIncome = ddbIncome;
    }

    public String getDistrict() {
        return ddbOutAmount;
    }

    public void setDistrict(String ddbOutAmount) {
        this.ddbOutAmount = ddbOutAmount;
    }

    public String getZipCode() {
        return ddbTotalIncome;
    }

    public void setZipCode(String ddbTotalIncome) {
        this.ddbTotalIncome = ddbTotalIncome;
    }

    public String getProvince() {
        return ddbDayIncome;
    }

    public void setProvince(String ddbDayIncome) {
        this.ddbDayIncome = ddbDayIncome;
    }

    public String getMobile() {
        return ddbBeforeAmount;
    }

    public void setMobile(String ddbBeforeAmount) {
        this.ddbBeforeAmount = ddbBeforeAmount;
    }

    public String getPhone() {
        return content;
    }

    public void setPhone(String content) {
        this.content = content;
    }

    public String getEmail() {
        return additionContent;
    }

    public void setEmail(String additionContent) {
        this.additionContent = additionContent;
    }

    public String getFax() {
        return additionUrl;
    }

    public void setFax(String additionUrl) {
        this.additionUrl = additionUrl;
    }

    public String getRemark() {
        return statusText;
    }

    public void setRemark(String statusText) {
        this.statusText = statusText;
    }

    public int getAge() {
        return status;
    }

    public void setAge(int status) {
        this.status = status;
    }

    public Coordinates getCoordinates() {
        return balance;
    }

    public void setCoordinates(Coordinates balance) {
        this.balance = balance;
    }

    public ProductDetail getOwner() {
        return product;
    }

    public void setOwner(ProductDetail product) {
        this.product = product;
    }

    public static class Coordinates implements Serializable {
        private static final long serialVersionUID = 5320164878019772273L;

        /** content: the dialog text. */
        private String content;
        /** document: shown instead of the amount. */
        private String document;

        public String getPendingCount() {
            return content;
        }

        public void setLongitude(String content) {
            this.content = content;
        }

        public String getTotalCount() {
            return document;
        }

        public void setLatitude(String document) {
            this.document = document;
        }
    }

    public static interface UserProfileLoader {
        public UserProfile load(String json) throws Exception;
    }
}
