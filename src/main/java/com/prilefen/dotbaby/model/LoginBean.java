/*
 * Pairs an account id with its session key, both strings filled by a LoginBeanParser; the key sits
 * under dynamicPassword, whereas LoginBean2 names it dynamicPwd and its contract uses load instead
 * of parse.
 */
package com.prilefen.dotbaby.model;

/**
 * Account id and session key returned by register.
 */
public class LoginBean extends BaseEntity {
    private static final long serialVersionUID = 4620785617830045153L;

    private String accountId;
    /** Session key of the account. */
    private String dynamicPassword;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDynamicPassword() {
        return dynamicPassword;
    }

    public void setDynamicPassword(String dynamicPassword) {
        this.dynamicPassword = dynamicPassword;
    }

    public static interface LoginBeanParser {
        public LoginBean parse(String json) throws Exception;
    }
}
