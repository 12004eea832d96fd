/*
 * Carries one income figure as text, filled from a JSON answer by an IncomeCalculatorLoader; parse
 * it before any arithmetic.
 */
package com.prilefen.dotbaby.model;

/**
 * Income worked out by the server for an amount.
 */
public class IncomeCalculator extends BaseEntity {
    private static final long serialVersionUID = -1457880385722591366L;

    private String income;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public static interface IncomeCalculatorLoader {
        public IncomeCalculator load(String json) throws Exception;
    }
}
