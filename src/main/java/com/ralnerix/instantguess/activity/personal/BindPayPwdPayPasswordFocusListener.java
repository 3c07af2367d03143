/*
 * Shows BindPayPwdActivity's pay-password clear icon only while the pay-password field is focused
 * and non-empty. Focus loss or empty text hides it.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class BindPayPwdPayPasswordFocusListener implements View.OnFocusChangeListener {
    final BindPayPwdActivity activity;

    BindPayPwdPayPasswordFocusListener(BindPayPwdActivity bindPayPwdActivity) {
        this.activity = bindPayPwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.editPayPassword.getText().toString())) {
            activity.imgClearPayPassWord.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearPayPassWord.setVisibility(View.GONE);
        }
    }
}
