/*
 * Describes one trade in detail: a product title, a title and an amount, plus two row lists. One
 * list holds pay-type rows of title and content, and the other holds step rows that also carry an
 * int status. The nested loader builds a whole instance from one JSON string and may throw
 * Exception. Both row classes are inner, not static, so each row is created through a
 * TradeRecordDetails instance and keeps a reference to it.
 */
package com.prilefen.dotbaby.model;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one trade: how it was paid and its steps.
 */
public class TradeRecordDetails extends BaseEntity {
    private static final long serialVersionUID = -2009866514637461233L;

    private String itemTitle;
    private String title;
    /** amount of the trade. */
    private String amount;
    /** paylist rows. */
    private List<TradeType> typeList;
    /** recordlist rows. */
    private List<TradeInfo> infoList;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Null until setTypeList runs. The stored list itself is returned, not a copy.
     */
    public List<TradeType> getTypeList() {
        return typeList;
    }

    /**
     * Stores the caller's list reference as it is, so later edits by the caller show up here. The
     * same holds for setInfoList.
     */
    public void setTypeList(List<TradeType> typeList) {
        this.typeList = typeList;
    }

    public List<TradeInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<TradeInfo> infoList) {
        this.infoList = infoList;
    }

    public class TradeType implements Serializable {
        private static final long serialVersionUID = 3912716120945529151L;

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Differs from TradeType only by status, an int that reads 0 when never set.
     */
    public class TradeInfo implements Serializable {
        private static final long serialVersionUID = -1250487394312766529L;

        private String title;
        private String content;
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Returns one details object per JSON string and reports a failure by throwing Exception.
     */
    public static interface TradeRecordDetailsLoader {
        public TradeRecordDetails load(String json) throws Exception;
    }
}
