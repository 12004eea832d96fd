package com.prilefen.dotbaby.model;

/**
 * One-time submit code sent along with every money or card request.
 */
public class PaySubmitCode extends BaseEntity {
    private static final long serialVersionUID = 2486412983466137529L;

    private String submitCode;

    public String getSubmitCode() {
        return submitCode;
    }

    public void setSubmitCode(String submitCode) {
        this.submitCode = submitCode;
    }

    public static interface PaySubmitCodeParser {
        public PaySubmitCode parse(String json) throws Exception;
    }
}
