/*
 * Holds accountId, oldLoginPwd and code as Strings over BaseEntity's return fields. The setters
 * store values unchanged, and the nested interface declares building one from a JSON string.
 */
package com.prilefen.dotbaby.model;

public class RegisterBean extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = -5668340576910529822L;

    private String accountId;
    private String oldLoginPwd;
    private String code;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOldLoginPwd() {
        return oldLoginPwd;
    }

    public void setOldLoginPwd(String oldLoginPwd) {
        this.oldLoginPwd = oldLoginPwd;
    }


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Declared to throw Exception, so callers must catch it or pass it on. Fields missing from the
     * JSON would stay null.
     */
    public static interface RegisterBeanParser {
        public RegisterBean parse(String json) throws Exception;
    }

    /**
     * Prints only accountId. oldLoginPwd, code and the inherited return code and message do not appear.
     */
    @Override
    public String toString() {
        return "RegisterBean ["
                + "accountId=" + accountId
                + "]";
    }
}
