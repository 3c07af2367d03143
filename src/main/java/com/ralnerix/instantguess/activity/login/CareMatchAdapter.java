package com.ralnerix.instantguess.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

/**
 * Password field of password login: the clear icon follows the text, and the login button colour
 * is updated.
 */
class CareMatchAdapter extends AdLoadCallback {

    CareMatchAdapter(PasswordLoginActivity passwordLoginActivity) {
        super(passwordLoginActivity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.imgClearPassword.setVisibility(TextUtils.isEmpty(activity.editPassword.getText().toString()) ? View.GONE : View.VISIBLE);
        super.afterTextChanged(editable);
    }
}
