package com.ralnerix.instantguess.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

/**
 * Phone field of password login: the clear icon follows the text, and the login button colour is
 * updated.
 */
class SecondScrollListener extends AdLoadCallback {

    SecondScrollListener(PasswordLoginActivity passwordLoginActivity) {
        super(passwordLoginActivity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.clear_img.setVisibility(TextUtils.isEmpty(activity.editUsername.getText().toString()) ? View.GONE : View.VISIBLE);
        super.afterTextChanged(editable);
    }
}
