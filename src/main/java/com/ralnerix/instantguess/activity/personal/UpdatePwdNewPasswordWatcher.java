/*
 * Keeps UpdatePwdActivity's new-password clear icon in step with edit_new_password. Only
 * afterTextChanged acts, and it reads the field from the activity rather than the Editable. The
 * confirm field has its own watcher, UpdatePwdConfirmPasswordWatcher.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the new-password clear icon while the field holds text.
 */
class UpdatePwdNewPasswordWatcher implements TextWatcher {
    final UpdatePwdActivity activity;

    UpdatePwdNewPasswordWatcher(UpdatePwdActivity updatePwdActivity) {
        activity = updatePwdActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, so the first typed character shows the icon and deleting the last
        // one hides it.
        if (TextUtils.isEmpty(activity.edit_new_password.getText().toString())) {
            activity.imgClearNewPassWord.setVisibility(View.GONE);
        } else {
            activity.imgClearNewPassWord.setVisibility(View.VISIBLE);
        }
    }
}
