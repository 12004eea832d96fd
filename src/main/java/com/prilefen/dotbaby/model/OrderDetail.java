package com.prilefen.dotbaby.model;

import java.util.List;

/**
 * The account tab: buy style, risk test url, message, mobile and headUrl, a grade and a product
 * list, plus the flags visible and testStatus. No toString is defined, so printing it shows only returnCode and
 * returnMsg.
 */
public class OrderDetail extends BaseEntity {
    private static final long serialVersionUID = 2832453546708802302L;

    public static interface OrderDetailParser {
        public OrderDetail parse(String json) throws Exception;
    }

    /**
     * Consignee extends BaseEntity, so it carries its own returnCode and returnMsg, separate from
     * those of the enclosing order.
     */
    public static class Consignee extends BaseEntity {

        private static final long serialVersionUID = 2727392040135591020L;

        private String url;
        private String gradeName;
        private String gradeProfit;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getGradeProfit() {
            return gradeProfit;
        }

        public void setGradeProfit(String gradeProfit) {
            this.gradeProfit = gradeProfit;
        }
    }

    /**
     * Product also has its own inherited return code and message. isNewModel is an int compared
     * against the constants below.
     */
    public static class Product extends BaseEntity {

        private static final long serialVersionUID = 970071996867246188L;

        /**
         * isNewModel defaults to 0, so a Product whose status was never set reads as
         * STATUS_INACTIVE.
         */
        public static final int STATUS_INACTIVE = 0;
        public static final int STATUS_ACTIVE = 1;

        private String cellUrl;
        private String iconUrl;
        private int isNewModel;

        public String getCellUrl() {
            return cellUrl;
        }

        public void setCellUrl(String cellUrl) {
            this.cellUrl = cellUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getIsNewModel() {
            return isNewModel;
        }

        public void setIsNewModel(int isNewModel) {
            this.isNewModel = isNewModel;
        }

        public String getKeyEvent() {
            return keyEvent;
        }

        public void setKeyEvent(String value) {
            this.keyEvent = value;
        }

        private String keyEvent;
        private String name;
        private String summary;
        private int nums;
        private String url;
        private int needLogin;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public String getSummary() {
            return summary;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(int needLogin) {
            this.needLogin = needLogin;
        }
    }

    private String buyStyle;
    private int visible;
    private int testStatus;
    /**
     * message is a String, unlike Product.isNewModel, so the STATUS_ constants do not apply
     * to it.
     */
    private String message;
    private String mobile;
    private String headUrl;
    /**
     * grade and productList stay null until set. Callers must check for null before reading
     * names or iterating products.
     */
    private Consignee grade;
    private String riskTestUrl;
    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * changes made by a caller show up here too.
     */
    private List<Product> productList;

    public String getRiskTestUrl() {
        return riskTestUrl;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setRiskTestUrl(String riskTestUrl) {
        this.riskTestUrl = riskTestUrl;
    }

    public void setGrade(Consignee grade) {
        this.grade = grade;
    }

    public void setTestStatus(int testStatus) {
        this.testStatus = testStatus;
    }

    public String getBuyStyle() {
        return buyStyle;
    }

    public void setBuyStyle(String buyStyle) {
        this.buyStyle = buyStyle;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getTestStatus() {
        return testStatus;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public Consignee getGrade() {
        return grade;
    }

    public int getVisible() {
        return visible;
    }
}
