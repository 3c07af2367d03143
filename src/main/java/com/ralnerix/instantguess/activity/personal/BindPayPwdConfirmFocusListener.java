/*
 * Shows BindPayPwdActivity's confirm-password clear icon only while that field has focus and is
 * non-empty. Focus loss or empty text hides it.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class BindPayPwdConfirmFocusListener implements View.OnFocusChangeListener {
    final BindPayPwdActivity activity;

    BindPayPwdConfirmFocusListener(BindPayPwdActivity bindPayPwdActivity) {
        this.activity = bindPayPwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.editPayPasswordConfirm.getText().toString())) {
            activity.imgClearPayPasswordConfirm.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearPayPasswordConfirm.setVisibility(View.GONE);
        }
    }
}
