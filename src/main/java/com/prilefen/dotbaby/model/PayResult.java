package com.prilefen.dotbaby.model;

/**
 * State of a pending trade, as polled by BalanceParser.
 */
public class PayResult extends BaseEntity {
    private static final long serialVersionUID = -5103857014578632263L;

    /** 18 pending, 20 success, 30 failed. */
    private int status;
    private String errorMsg;
    /** totalamount of the trade. */
    private String totalAmount;
    /** The whole answer, handed on to the success page. */
    private String rawJson;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    public static interface PayResultParser {
        public PayResult parse(String json) throws Exception;
    }
}
