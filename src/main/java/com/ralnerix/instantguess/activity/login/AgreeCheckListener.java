package com.ralnerix.instantguess.activity.login;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.ralnerix.instantguess.R;

/**
 * Ticking or unticking the agreement box recolours the login button: blue only with the box ticked
 * and a phone number typed.
 */
class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UserLoginActivity activity;

    AgreeCheckListener(UserLoginActivity userLoginActivity) {
        activity = userLoginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean ready = isChecked && !TextUtils.isEmpty(activity.phoneNumber.getText().toString());
        activity.loginBtn.setSolidColor(activity.getResources().getColor(
                ready ? R.color.app_common_blue_bg : R.color.login_un_select_bg));
    }
}
