/*
 * Carries one token String on top of BaseEntity's returnCode and returnMsg. toString shows the
 * token unmasked but leaves out the return fields.
 */
package com.prilefen.dotbaby.model;

public class FirstPayVerifyCode extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = -6985415816167516592L;

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;

    }

    public static interface FirstPayVerifyCodeParser {
        public FirstPayVerifyCode parse(String json) throws Exception;
    }

    @Override
    public String toString() {
        return "FirstPayVerifyCode ["
                + "token=" + token
                + "]";
    }
}
