/*
 * Recolours MessageBackActivity's submit button after every edit to the feedback field. The colour
 * is grey (login_un_select_bg) while the field is empty and blue (app_common_blue_bg) otherwise.
 */
package com.ralnerix.instantguess.activity.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnerix.instantguess.R;

/**
 * The submit button turns blue once some feedback is typed; the empty check itself stays in
 * sendMessage.
 */
class MessageBackTextWatcher implements TextWatcher {
    final MessageBackActivity activity;

    MessageBackTextWatcher(MessageBackActivity messageBackActivity) {
        activity = messageBackActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads messageBack from the activity rather than the Editable, so this watcher must sit
        // on that field; a field of spaces still counts as typed and turns the button blue.
        activity.loginBtn.setSolidColor(activity.getResources().getColor(
                TextUtils.isEmpty(activity.messageBack.getText().toString()) ? R.color.login_un_select_bg : R.color.app_common_blue_bg));
    }
}
