/*
 * Holds one record's title, amount, content and create time as unvalidated Strings, plus
 * BaseEntity's returnCode and returnMsg. There is no toString override, so printing a record shows
 * only the inherited fields.
 */
package com.prilefen.dotbaby.model;

import java.util.LinkedList;

/**
 * One income record: item title, amount, content and create time, all Strings.
 */
public class BankRecord extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = 837730778071625378L;
    private String itemTitle;
    /**
     * A String, so parse it before any sum or comparison, and treat null as never set.
     */
    private String amount;
    private String content;
    private String createTime;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Declares a LinkedList return type, so implementations must build that class and not some
     * other List.
     */
    public static interface BankRecordListParser {
        public LinkedList<BankRecord> parse(String json) throws Exception;
    }
}
