/*
 * Shows BindPayPwdActivity's old-password clear icon only while the old-password field is focused
 * and holds text. Otherwise the icon is hidden.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class BindPayPwdOldPasswordFocusListener implements View.OnFocusChangeListener {
    final BindPayPwdActivity activity;

    BindPayPwdOldPasswordFocusListener(BindPayPwdActivity bindPayPwdActivity) {
        this.activity = bindPayPwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.editOldPayPassword.getText().toString())) {
            activity.imgClearOldPayPassWord.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearOldPayPassWord.setVisibility(View.GONE);
        }
    }
}
