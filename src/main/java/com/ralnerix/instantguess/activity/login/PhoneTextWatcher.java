/*
 * After each edit to the phone field of FindBackPasswordActivity, this watcher sets the clear icon
 * and the field background from whether the phone is empty. It then recolors the next button from
 * the state of three fields. Only afterTextChanged does any work; the other two callbacks are
 * empty.
 */
package com.ralnerix.instantguess.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnerix.instantguess.R;

class PhoneTextWatcher implements TextWatcher {
    final FindBackPasswordActivity activity;

    PhoneTextWatcher(FindBackPasswordActivity findBackPasswordActivity){
        this.activity = findBackPasswordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty phone hides the icon and uses the _f background. Any text shows the icon and
        // uses the _t background.
        if (TextUtils.isEmpty(activity.editPhone.getText().toString())) {
            activity.clear_img.setVisibility(View.GONE);
            activity.editPhone.setBackgroundResource(R.drawable.login_edittext_bg_f);
        } else {
            activity.clear_img.setVisibility(View.VISIBLE);
            activity.editPhone.setBackgroundResource(R.drawable.login_edittext_bg_t);
        }
        // The button turns blue only when phone, password and verify code are all non-empty at the
        // moment the phone changes. For example, a typed phone with a blank code keeps the
        // un-select color.
        if (!TextUtils.isEmpty(activity.editPhone.getText().toString()) && !TextUtils.isEmpty(activity.editPwd.getText().toString())
                && !TextUtils.isEmpty(activity.editVerifyCode.getText().toString())) {
            activity.btnNext.setSolidColor(activity.getResources().getColor(R.color.app_common_blue_bg));
        } else {
            activity.btnNext.setSolidColor(activity.getResources().getColor(R.color.login_un_select_bg));
        }
    }
}
