/*
 * Shows the bank card clear icon only while the field is focused and non-empty. Focusing a filled
 * field also raises bankCardChanged, so the next text change shows the icon instead of hiding it.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.text.TextUtils;
import android.view.View;

class SecondFieldFocusListener implements View.OnFocusChangeListener {
    final VerifiedRealNameActivity activity;

    SecondFieldFocusListener(VerifiedRealNameActivity qmcCenterRealNameActivity) {
        this.activity = qmcCenterRealNameActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus || TextUtils.isEmpty(this.activity.bankIdCardEdit.getText().toString())) {
            this.activity.clearBankNumImg.setVisibility(View.GONE);
            return;
        }
        this.activity.bankCardChanged = true;
        this.activity.clearBankNumImg.setVisibility(View.VISIBLE);
    }
}
