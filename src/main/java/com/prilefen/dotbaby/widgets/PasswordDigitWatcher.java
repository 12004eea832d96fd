/*
 * Drives a six-box password entry. When a box receives one character, the next box is made
 * focusable and takes focus, and the filled box is made unfocusable and locked after a delay.
 * inputCount tracks how many boxes are filled. When the sixth box is filled, the combined value is
 * read with getEditNumber and reported to the listener.
 */
package com.prilefen.dotbaby.widgets;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordDigitWatcher implements TextWatcher {

    final MyPasswordEditText owner;

    PasswordDigitWatcher(MyPasswordEditText myPasswordEditText) {
        owner = myPasswordEditText;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged, so the filled box is still focusable here,
        // and the first focusable box in order is the one just filled. For the third digit, boxes
        // one and two are already unfocusable, so inputCount becomes 3 and box four becomes
        // focusable.
        if (text.length() == 1) {
            if (owner.firstBox.isFocusable()) {
                owner.inputCount = 1;
                // The next box must be focusable before afterTextChanged calls requestFocus on it,
                // because requestFocus does nothing for a view that cannot take focus.
                owner.secondBox.setFocusable(true);
                owner.secondBox.setFocusableInTouchMode(true);
            } else if (owner.secondBox.isFocusable()) {
                owner.inputCount = 2;
                owner.thirdBox.setFocusable(true);
                owner.thirdBox.setFocusableInTouchMode(true);
            } else if (owner.thirdBox.isFocusable()) {
                owner.inputCount = 3;
                owner.fourthBox.setFocusable(true);
                owner.fourthBox.setFocusableInTouchMode(true);
            }else if (owner.fourthBox.isFocusable()) {
                owner.inputCount = 4;
                owner.fifthBox.setFocusable(true);
                owner.fifthBox.setFocusableInTouchMode(true);
            }else if (owner.fifthBox.isFocusable()) {
                owner.inputCount = 5;
                owner.sixthBox.setFocusable(true);
                owner.sixthBox.setFocusableInTouchMode(true);
            }else{
            	owner.inputCount = 6;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Lengths other than one, such as a box emptied by deletion, are ignored here.
        if (editable.toString().length() == 1) {
            if(owner.firstBox.isFocused()) {
                owner.firstBox.postDelayed(owner.clearTask1, 600);//600ms 后将已输入的格子显示为锁定样式
                owner.firstBox.setFocusable(false);
                owner.secondBox.requestFocus();
                owner.refreshBoxes();
            } else if(owner.secondBox.isFocused()) {
                owner.secondBox.postDelayed(owner.clearTask2, 600);
                owner.secondBox.setFocusable(false);
                owner.thirdBox.requestFocus();
                owner.refreshBoxes();
            } else if(owner.thirdBox.isFocused()) {
                owner.thirdBox.postDelayed(owner.clearTask3, 600);
                owner.thirdBox.setFocusable(false);
                owner.fourthBox.requestFocus();
                owner.refreshBoxes();
            }else if(owner.fourthBox.isFocused()) {
                owner.fourthBox.postDelayed(owner.clearTask4, 600);
                owner.fourthBox.setFocusable(false);
                owner.fifthBox.requestFocus();
                owner.refreshBoxes();
            }else if(owner.fifthBox.isFocused()) {
            	owner.fifthBox.postDelayed(owner.clearTask5, 600);
            	owner.fifthBox.setFocusable(false);
            	owner.sixthBox.requestFocus();
            	owner.refreshBoxes();
            }else if(owner.sixthBox.isFocused()) {
            	// The sixth box is never made unfocusable, and the listener is called only from
            	// this branch.
            	owner.refreshBoxes();
            	owner.sixthBox.postDelayed(owner.clearTask6, 600);
                owner.inputValue = owner.getEditNumber();
                if (owner.listener != null) {
                    owner.listener.onInputChanged(1, owner.inputValue);
                }
            }
        }
    }
}
