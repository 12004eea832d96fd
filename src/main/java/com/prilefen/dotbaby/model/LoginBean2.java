/*
 * Pairs an account id with its session key, both strings filled from JSON by a LoginBeanLoader.
 */
package com.prilefen.dotbaby.model;

/**
 * Account id and session key returned by login.
 */
public class LoginBean2 extends BaseEntity {
    private static final long serialVersionUID = -8216043655214787810L;

    private String accountId;
    /** Session key of the account. */
    private String dynamicPwd;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDynamicPwd() {
        return dynamicPwd;
    }

    public void setDynamicPwd(String dynamicPwd) {
        this.dynamicPwd = dynamicPwd;
    }

    /**
     * Same shape as the parser of LoginBean but returns LoginBean2 and is named load, so the two
     * contracts are not interchangeable.
     */
    public static interface LoginBeanLoader {
        public LoginBean2 load(String json) throws Exception;
    }
}
