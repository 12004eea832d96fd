package com.prilefen.dotbaby.model;

public class RegisterBean extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = -5668340576910529822L;

    private String accountId;
    private String phone;
    /**
     * code is a String, so leading zeros are kept as given.
     */
    private String code;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public static interface RegisterBeanParser {
        public RegisterBean parse(String json) throws Exception;
    }

    /**
     * Prints only accountId. phone, code and the inherited return code and message do not appear.
     */
    @Override
    public String toString() {
        return "RegisterBean ["
                + "accountId=" + accountId
                + "]";
    }
}
