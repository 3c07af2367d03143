/*
 * Shows UpdatePwdActivity's new-password clear icon only while the new-password field is focused
 * and non-empty. Otherwise the icon is hidden.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class NewPasswordFocusListener implements View.OnFocusChangeListener {
    final UpdatePwdActivity activity;

    NewPasswordFocusListener(UpdatePwdActivity updatePwdActivity) {
        activity = updatePwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.edit_new_password.getText().toString())) {
            activity.imgClearNewPassWord.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearNewPassWord.setVisibility(View.GONE);
        }
    }
}
