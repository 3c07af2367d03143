package com.ralnerix.instantguess.activity.login;

import android.text.TextUtils;
import android.view.View;

/**
 * The password clear icon shows only while the password field has focus and holds text.
 */
class ListScrollListener implements View.OnFocusChangeListener {
    final PasswordLoginActivity activity;

    ListScrollListener(PasswordLoginActivity passwordLoginActivity) {
        activity = passwordLoginActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.editPassword.getText().toString())) {
            activity.imgClearPassword.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearPassword.setVisibility(View.GONE);
        }
    }
}
