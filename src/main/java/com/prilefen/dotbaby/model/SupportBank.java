package com.prilefen.dotbaby.model;

import java.util.List;

/**
 * A bank the user can bind a card of: a BankCardInfo with its code and short name.
 */
public class SupportBank extends BankCardInfo {
    private static final long serialVersionUID = 2064731985524770349L;

    /** code of the bank. */
    private String bankCode;
    private String simpleName;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public static interface SupportBankParser {
        public List<SupportBank> parse(String json) throws Exception;
    }
}
