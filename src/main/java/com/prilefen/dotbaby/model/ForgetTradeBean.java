/*
 * Holds an oldPayPwd String plus the inherited return code and message, and declares a parser that
 * builds one from JSON.
 */
package com.prilefen.dotbaby.model;

public class ForgetTradeBean extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = -2777773004323189290L;

    private String oldPayPwd;

    public String getOldPayPwd() {
        return oldPayPwd;
    }

    public void setOldPayPwd(String oldPayPwd) {
        this.oldPayPwd = oldPayPwd;
    }

    public static interface ForgetTradeBeanParser {
        public ForgetTradeBean parse(String json) throws Exception;
    }


    @Override
    public String toString() {
        // Prints oldPayPwd exactly as stored, so logging this object writes that value out in
        // plain text.
        return "ForgetTradeBean ["
                + "oldpaypwd=" + oldPayPwd
                + ", returnCode=" + returnCode
                + ", returnMsg=" + returnMsg
                + "]";
    }
}
