/*
 * Shows or hides the clear icon of the bank card number field as its text changes, using the
 * bankCardChanged flag, which SecondFieldFocusListener also sets.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SecondFieldClearWatcher implements TextWatcher {
    final VerifiedRealNameActivity activity;

    SecondFieldClearWatcher(VerifiedRealNameActivity qmcCenterRealNameActivity) {
        this.activity = qmcCenterRealNameActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // An empty field before the edit means fresh typing, so the flag is raised first and
        // onTextChanged goes straight to the show or hide check.
        if (TextUtils.isEmpty(this.activity.bankIdCardEdit.getText().toString())) {
            this.activity.bankCardChanged = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        if (this.activity.bankCardChanged) {
            if (TextUtils.isEmpty(this.activity.bankIdCardEdit.getText().toString())) {
                this.activity.clearBankNumImg.setVisibility(View.GONE);
            } else {
                this.activity.clearBankNumImg.setVisibility(View.VISIBLE);
            }
        } else {
            // The flag is still down only when text that was already there is edited: the icon
            // stays hidden this once and the raised flag lets later edits show it.
            this.activity.bankCardChanged = true;
            this.activity.clearBankNumImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
