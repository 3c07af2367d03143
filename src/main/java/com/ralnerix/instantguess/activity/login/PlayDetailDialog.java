package com.ralnerix.instantguess.activity.login;

import android.text.TextUtils;
import android.view.View;

/**
 * The phone clear icon shows only while the phone field has focus and holds text.
 */
class PlayDetailDialog implements View.OnFocusChangeListener {
    final PasswordLoginActivity activity;

    PlayDetailDialog(PasswordLoginActivity passwordLoginActivity) {
        activity = passwordLoginActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.editUsername.getText().toString())) {
            activity.clear_img.setVisibility(View.VISIBLE);
        } else {
            activity.clear_img.setVisibility(View.GONE);
        }
    }
}
