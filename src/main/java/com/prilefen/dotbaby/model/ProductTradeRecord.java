/*
 * Holds one trade-record row as received, with ids, title, amount, content and creation time as
 * strings and the status as an int, each read and written through its getter and setter. The
 * nested loader turns a JSON string into an ordered LinkedList of these rows and may throw
 * Exception, so callers must handle a failed load.
 */
package com.prilefen.dotbaby.model;

import java.util.LinkedList;

/**
 * One row of the trade records list.
 */
public class ProductTradeRecord extends BaseEntity {
    private static final long serialVersionUID = -4447016383370785906L;

    private String itemId;
    /** itemtitle: the product name. */
    private String itemTitle;
    private String tradeId;
    private String amount;
    private String content;
    private String createTime;
    /** status of the trade. */
    private int status;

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

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The field is a primitive int, so a row whose status was never set reads as 0 rather than
     * null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns LinkedList rather than List, so callers can use deque methods such as addFirst or
     * removeLast on the loaded rows.
     */
    public static interface ProductTradeRecordLoader {
        public LinkedList<ProductTradeRecord> load(String json) throws Exception;
    }
}
