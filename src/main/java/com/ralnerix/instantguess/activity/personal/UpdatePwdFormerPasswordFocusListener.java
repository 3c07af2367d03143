/*
 * Shows UpdatePwdActivity's old-password clear icon only while the old-password field has focus
 * and holds text. Otherwise the icon is hidden.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class UpdatePwdFormerPasswordFocusListener implements View.OnFocusChangeListener {
    final UpdatePwdActivity activity;

    UpdatePwdFormerPasswordFocusListener(UpdatePwdActivity updatePwdActivity) {
        activity = updatePwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.edit_former_password.getText().toString())) {
            activity.imgClearOldPassWord.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearOldPassWord.setVisibility(View.GONE);
        }
    }
}
