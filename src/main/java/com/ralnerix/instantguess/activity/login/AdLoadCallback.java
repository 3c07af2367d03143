package com.ralnerix.instantguess.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnerix.instantguess.R;

/**
 * Check code field of password login: every edit updates the login button colour.
 */
class AdLoadCallback implements TextWatcher {
    final PasswordLoginActivity activity;

    AdLoadCallback(PasswordLoginActivity passwordLoginActivity) {
        activity = passwordLoginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The login button turns blue only when phone and password (and the check code, while its
        // row shows) are filled; only its colour changes, not whether it can be clicked.
        if (!TextUtils.isEmpty(activity.editUsername.getText().toString()) && !TextUtils.isEmpty(activity.editPassword.getText().toString())
                && (activity.checkCodeLayout.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(activity.editCheckCode.getText().toString()))) {
            activity.loginBtn.setSolidColor(activity.getResources().getColor(R.color.app_common_blue_bg));
        } else {
            activity.loginBtn.setSolidColor(activity.getResources().getColor(R.color.login_un_select_bg));
        }
    }
}
