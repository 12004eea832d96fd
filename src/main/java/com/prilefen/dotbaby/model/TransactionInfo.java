package com.prilefen.dotbaby.model;

/**
 * One object carries both the paging counters (totalCount, pageNo, pageSize, pageTotal) and the
 * fields of a single record. The class has no toString of its own, so printing it shows only the
 * inherited returnCode and returnMsg.
 */
public class TransactionInfo extends com.prilefen.dotbaby.model.BaseEntity {


    private static final long serialVersionUID = 1027997930925664396L;

    /**
     * The int counters default to 0, so a page number or total of 0 looks the same as a value that
     * was never set.
     */
    private int totalCount;
    private int pageNo;
    private int pageSize;
    private int pageTotal;

    private String startTime;
    /**
     * orderCount backs two accessor pairs, getOrderCount/setOrderCount and
     * getCurrentOrderCount/setCurrentOrderCount. Writing through either pair changes what both
     * getters return.
     */
    private int orderCount;

    private int status;
    private String title;
    private String remark;
    private int level;
    private String content;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    private String extra;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private String tag;


    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * flag, level and status are plain ints with no named constants here, and each reads 0 until
     * set.
     */
    private int flag;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getCurrentOrderCount() {
        return orderCount;
    }

    public void setCurrentOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String detail;
    private String note;

    /**
     * Parses one TransactionInfo from JSON. Any failure surfaces as a thrown exception.
     */
    public static interface TransactionInfoParser {
        public TransactionInfo parse(String json) throws Exception;
    }

}
