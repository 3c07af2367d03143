/*
 * Shows the clear icon of FindBackPasswordActivity only while its phone field has focus and holds
 * text, and hides it in every other case.
 */
package com.ralnerix.instantguess.activity.login;

import android.text.TextUtils;
import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final FindBackPasswordActivity activity;

    PhoneFocusListener(FindBackPasswordActivity findBackPasswordActivity){
        this.activity = findBackPasswordActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This runs on each focus change, so leaving the field with text still typed hides the
        // icon.
        if (hasFocus && !TextUtils.isEmpty(activity.editPhone.getText().toString())) {
            activity.clear_img.setVisibility(View.VISIBLE);
        } else {
            activity.clear_img.setVisibility(View.GONE);
        }
    }
}
