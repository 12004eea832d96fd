/*
 * Holds an ID card number and a real name as Strings, plus the inherited return fields, with a
 * parser interface for building one from JSON.
 */
package com.prilefen.dotbaby.model;

public class VerifyTradepwd extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = 222373674803577197L;
    private String idCardNo;

    private String realName;

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public static interface VerifyTradepwdParser {
        public VerifyTradepwd parse(String json) throws Exception;
    }

    @Override
    public String toString() {
        // Prints both values unmasked and leaves out returnCode and returnMsg, so a logged
        // instance does not show its result code.
        return "VerifyTradepwd [idcardno=" + idCardNo
                + ", realname=" + realName
                + "]";
    }
}
