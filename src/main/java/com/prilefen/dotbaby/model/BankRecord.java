package com.prilefen.dotbaby.model;

import java.util.LinkedList;

/**
 * One bank entry: id, name, logo and code, all Strings.
 */
public class BankRecord extends com.prilefen.dotbaby.model.BaseEntity {

    private static final long serialVersionUID = 837730778071625378L;
    private String bankId;
    private String bankName;
    private String bankLogo;
    private String bankCode;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    /**
     * Declared to return LinkedList rather than List, so implementations must build exactly a
     * LinkedList and callers may rely on its LinkedList methods.
     */
    public static interface BankRecordListParser {
        public LinkedList<BankRecord> parse(String json) throws Exception;
    }
}
