/*
 * Keeps UpdatePwdActivity's clear icon for the repeated new password in step with
 * edit_new_password_confirm. afterTextChanged is the only callback that acts, and it reads the
 * field through the activity rather than the Editable argument. Attaching this watcher to another
 * field would make the icon follow the wrong text.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the confirm-password clear icon while the field holds text.
 */
class UpdatePwdConfirmPasswordWatcher implements TextWatcher {
    final UpdatePwdActivity activity;

    UpdatePwdConfirmPasswordWatcher(UpdatePwdActivity updatePwdActivity) {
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
        // Tested after each change has landed, so clearing the field hides the icon right away;
        // GONE removes the icon's space as well.
        if (TextUtils.isEmpty(activity.edit_new_password_confirm.getText().toString())) {
            activity.imgClearNewPassWordAgain.setVisibility(View.GONE);
        } else {
            activity.imgClearNewPassWordAgain.setVisibility(View.VISIBLE);
        }
    }
}
