package com.ralnerix.instantguess.activity.login;

import android.view.View;

import com.ralnerix.instantguess.R;

/**
 * The check code field is drawn with the active background while it has focus.
 */
class FilterCheckListener implements View.OnFocusChangeListener {
    final PasswordLoginActivity activity;

    FilterCheckListener(PasswordLoginActivity passwordLoginActivity) {
        activity = passwordLoginActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.editCheckCode.setBackgroundResource(hasFocus ? R.drawable.login_edittext_bg_t : R.drawable.login_edittext_bg_f);
    }
}
