/*
 * Shows UpdatePwdActivity's confirm-new-password clear icon only while that field has focus and
 * holds text. Losing focus or emptying the field hides it.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class NewPasswordConfirmFocusListener implements View.OnFocusChangeListener {
    final UpdatePwdActivity activity;

    NewPasswordConfirmFocusListener(UpdatePwdActivity updatePwdActivity) {
        activity = updatePwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.edit_new_password_confirm.getText().toString())) {
            activity.imgClearNewPassWordAgain.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearNewPassWordAgain.setVisibility(View.GONE);
        }
    }
}
