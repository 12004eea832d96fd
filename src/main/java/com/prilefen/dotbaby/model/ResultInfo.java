/*
 * Adds its own int code and String message beside the inherited returnCode and returnMsg. The two
 * pairs are separate fields, so setting one pair never changes the other.
 */
package com.prilefen.dotbaby.model;

public class ResultInfo extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = 9081870189068197439L;

    public static final int RETRY_LIMIT = 5;

    private int code;
    private String message;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static interface ResultInfoParser {
        public ResultInfo parse(String json) throws Exception;
    }
}
