/*
 * Drives BindNickNameActivity's nickname clear icon from that field's current text after every
 * edit. The two earlier TextWatcher callbacks do nothing. The check reads nickNameEditText from
 * the activity rather than the Editable, so the watcher belongs on that field only.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the nickname clear icon while the field holds text.
 */
class NickNameTextWatcher implements TextWatcher {
    final BindNickNameActivity activity;

    NickNameTextWatcher(BindNickNameActivity bindNickNameActivity) {
        activity = bindNickNameActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text gives GONE, so the icon takes no space. Any character, even a single space,
        // makes the icon VISIBLE.
        if (TextUtils.isEmpty(activity.nickNameEditText.getText().toString())) {
            activity.imgClearNickName.setVisibility(View.GONE);
        } else {
            activity.imgClearNickName.setVisibility(View.VISIBLE);
        }
    }
}
