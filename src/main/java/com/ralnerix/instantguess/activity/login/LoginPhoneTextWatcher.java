package com.ralnerix.instantguess.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnerix.instantguess.R;

/**
 * Phone field of the login entry: the clear icon follows the text, and the login button turns
 * blue once a number is typed and the agreement box is ticked.
 */
class LoginPhoneTextWatcher implements TextWatcher {
    final UserLoginActivity activity;

    LoginPhoneTextWatcher(UserLoginActivity userLoginActivity) {
        activity = userLoginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean empty = TextUtils.isEmpty(activity.phoneNumber.getText().toString());
        activity.clear_img.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Only the colour changes; the click still runs the checks in attemptLogin.
        activity.loginBtn.setSolidColor(activity.getResources().getColor(
                !empty && activity.btn_check_agree.isChecked() ? R.color.app_common_blue_bg : R.color.login_un_select_bg));
    }
}
