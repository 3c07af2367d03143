/*
 * Reports the fixed name "其他银行" to the bank popup's listener when that entry is tapped, then
 * closes the popup.
 */
package com.ralnerix.instantguess.component;

import android.view.View;

/**
 * BankSelectorPopup “其他银行”点击转发
 */
class OtherBankClickListener implements View.OnClickListener {
    final BankSelectorPopup owner;

    OtherBankClickListener(BankSelectorPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onBankSelected("其他银行");
        owner.dismiss();
    }
}
