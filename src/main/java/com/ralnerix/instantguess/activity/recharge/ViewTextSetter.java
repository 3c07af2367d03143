/*
 * A bank selector callback that writes the chosen bank's string into the TextView given at
 * construction, replacing the text it held before.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.widget.TextView;

import com.ralnerix.instantguess.component.BankSelectorPopup;

class ViewTextSetter implements BankSelectorPopup.BankSelectListener {
    final VerifiedRealNameActivity activity;
    final TextView bankChooseName;

    ViewTextSetter(VerifiedRealNameActivity qmcCenterRealNameActivity, TextView textView) {
        this.activity = qmcCenterRealNameActivity;
        this.bankChooseName = textView;
    }

    @Override
    public void onBankSelected(String msg) {
        this.bankChooseName.setText(msg);
    }
}
