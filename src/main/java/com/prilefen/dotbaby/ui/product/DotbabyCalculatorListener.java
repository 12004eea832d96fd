/*
 * Computes projected income for the Dotbaby income calculator and writes it back into the dialog.
 * The result uses the entered amount, the month count and the product's per-ten-thousand rate.
 * Cancel dismisses the dialog if it is showing.
 */
package com.prilefen.dotbaby.ui.product;

import com.prilefen.dotbaby.util.NumberUtils;
import com.prilefen.dotbaby.widgets.IncomeCalculatorDialog;

/**
 * 收益计算器回调（Dotbaby）
 */
class DotbabyCalculatorListener implements IncomeCalculatorDialog.CustomListener {
	final DotbabyProductDetailActivity activity;

	DotbabyCalculatorListener(DotbabyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		String incomeText;

		try {
			double amount = NumberUtils.parseDouble(activity.calculatorDialog.getAmount(), 0D);
			int month = NumberUtils.parseInt(activity.calculatorDialog.getMonth(), 0);

			// Example: amount 20000, rate "1.5" and month 3 give 20000 * 1.5 / 10000 = 3 per
			// month, formatted and parsed back, then times 3 = 9.0, which is formatted as money
			// next.
			incomeText = Double.parseDouble(NumberUtils.formatAmount(amount * Double
					.parseDouble(activity.productInfo.getTenThousandRate()) / 10000)) * month + "";

			incomeText = NumberUtils.formatMoney(Double.parseDouble(incomeText));

			activity.calculatorDialog.setIncome(incomeText);
		} catch (Exception e) {

		}
	}

	@Override
	public void onCancel() {
		if (activity.calculatorDialog != null && activity.calculatorDialog.isShowing()) {
			activity.calculatorDialog.dismiss();
		}
	}
}
