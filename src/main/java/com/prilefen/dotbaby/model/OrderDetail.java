package com.prilefen.dotbaby.model;

import java.util.List;

/**
 * One order: id, number, status, time and title, a consignee and a product list, plus the paging
 * fields total and pageNo. No toString is defined, so printing it shows only returnCode and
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

        private String name;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Product also has its own inherited return code and message. productStatus is an int compared
     * against the constants below.
     */
    public static class Product extends BaseEntity {

        private static final long serialVersionUID = 970071996867246188L;

        /**
         * productStatus defaults to 0, so a Product whose status was never set reads as
         * STATUS_INACTIVE.
         */
        public static final int STATUS_INACTIVE = 0;
        public static final int STATUS_ACTIVE = 1;

        private String productId;
        private String productName;
        private int productStatus;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String value) {
            this.productCode = value;
        }

        private String productCode;
        private String productCategory;
        private String productDescription;
        private int productCount;
        private String productUrl;
        private int productRank;

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public int getProductRank() {
            return productRank;
        }

        public void setProductRank(int productRank) {
            this.productRank = productRank;
        }
    }

    private String orderId;
    private int total;
    private int pageNo;
    /**
     * orderStatus is a String, unlike Product.productStatus, so the STATUS_ constants do not apply
     * to it.
     */
    private String orderStatus;
    private String orderTime;
    private String title;
    /**
     * consignee and productList stay null until set. Callers must check for null before reading
     * names or iterating products.
     */
    private Consignee consignee;
    private String orderNo;
    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * changes made by a caller show up here too.
     */
    private List<Product> productList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setConsignee(Consignee consignee) {
        this.consignee = consignee;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setOrderStatus(String value) {
        this.orderStatus = value;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getTitle() {
        return title;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    public int getTotal() {
        return total;
    }
}
