/*
 * Calculator dialog with amount and month inputs and an income label. When built with a
 * CustomListener it cannot be dismissed by an outside touch. Its OK and cancel buttons go to
 * separate click-listener classes that receive this dialog and can use listener and the getters
 * and setters here. Every getter and setter touches views found in onCreate, so they work only
 * after the dialog has been shown; before that the view fields are null and a call throws
 * NullPointerException.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.dotbaby.R;

public class IncomeCalculatorDialog extends BaseDialog {
    CustomListener listener;
    private EditText amountInput;
    private EditText monthInput;
    private TextView monthView;
    private TextView incomeView;
    private Button cancelButton;
    private Button okButton;
    public IncomeCalculatorDialog(Context context, boolean cancelable,
                                  DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public IncomeCalculatorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public IncomeCalculatorDialog(Context context,CustomListener listener) {
        super(context, R.style.calculator_dialog_style);
        this.listener=listener;
        setCanceledOnTouchOutside(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_calculator_layout);
        amountInput=(EditText) findViewById(R.id.calculator_amount_et);
        monthInput=(EditText) findViewById(R.id.calculator_month_et);
        monthView=(TextView) findViewById(R.id.calculator_month_tv);
        incomeView=(TextView) findViewById(R.id.calculator_income_tv);
        cancelButton=(Button) findViewById(R.id.calculator_cancle_btn);
        okButton=(Button) findViewById(R.id.calculator_ok_btn);
        okButton.setOnClickListener(new IncomeCalculatorStartClickListener(this));
        cancelButton.setOnClickListener(new IncomeCalculatorStopClickListener(this));
    }

    /**
     * Writes the month and disables the field so the user cannot change it afterwards.
     */
    public void setMonth(String month){
        monthInput.setText(month);
        monthInput.setClickable(false);
        monthInput.setEnabled(false);
    }
    public void setMonthAndIncome(String month,String income){
        monthInput.setText(month);
        monthView.setText(income);
        monthInput.setClickable(false);
        monthInput.setEnabled(false);
    }
    /**
     * Returns the raw text, which can be empty; no parsing or range check is done here.
     */
    public String getAmount(){
        return amountInput.getText().toString();
    }

    public void setIncome(String income){
        incomeView.setText(income);
    }
    /**
     * Returns the text as displayed, whether the user typed it or setMonth wrote it.
     */
    public String getMonth(){
        return monthInput.getText().toString();
    }
    public interface CustomListener{
        public void onConfirm();
        public void onCancel();
    }
}
