/*
 * Drives the clear icon of BindPayPwdActivity's old pay-password field from that field's text once
 * each edit is done. The activity holds both views as fields, and this watcher reads
 * editOldPayPassword directly instead of the Editable. It must therefore be added to that same
 * field.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the old pay-password clear icon while the field holds text.
 */
class OldPayPwdTextWatcher implements TextWatcher {
    final BindPayPwdActivity activity;

    OldPayPwdTextWatcher(BindPayPwdActivity bindPayPwdActivity) {
        activity = bindPayPwdActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Checked after the change is applied, so pasting text shows the icon at once and clearing
        // the field hides it in the same pass.
        if (TextUtils.isEmpty(activity.editOldPayPassword.getText().toString())) {
            activity.imgClearOldPayPassWord.setVisibility(View.GONE);
        } else {
            activity.imgClearOldPayPassWord.setVisibility(View.VISIBLE);
        }
    }
}
