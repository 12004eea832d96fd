/*
 * Computes income for the Stablebaby calculator dialog and writes it back as money. The formula is
 * the entered amount times the product's unitIncome, divided by its perPrice. Cancel dismisses the
 * dialog if it is showing.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.IncomeCalculatorDialog;

/**
 * 收益计算器回调事件（稳健宝）
 */
class StablebabyCalculatorListener implements IncomeCalculatorDialog.CustomListener {
	final StablebabyProductDetailActivity activity;

	StablebabyCalculatorListener(StablebabyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		double amount = NumberUtils.parseDouble(activity.calculatorDialog.getAmount(), 0D);

        double annualYield = activity.product.getUnitIncome();
        String profitDays = activity.product.getPerPrice();
		double profitDays2 = NumberUtils.parseDouble(profitDays, 0D);

		// Example: amount 5000, unitIncome 1.2 and perPrice "100" give 5000 * 1.2 / 100 = 60
		// before money formatting.
		String incomeText = NumberUtils.formatMoney(amount*annualYield/profitDays2);

		activity.calculatorDialog.setIncome(incomeText);
	}

	@Override
	public void onCancel() {
		if (activity.calculatorDialog != null && activity.calculatorDialog.isShowing()) {
			activity.calculatorDialog.dismiss();
		}
	}
}
