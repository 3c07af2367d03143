/*
 * Shows the real name clear icon only while the field has focus and is non-empty. Unlike the ID
 * card and bank card focus listeners, it never touches realNameChanged, so only
 * RealNameClearWatcher raises that flag.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.text.TextUtils;
import android.view.View;

class RealNameFocusListener implements View.OnFocusChangeListener {
    final VerifiedRealNameActivity activity;

    RealNameFocusListener(VerifiedRealNameActivity qmcCenterRealNameActivity) {
        this.activity = qmcCenterRealNameActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus || TextUtils.isEmpty(this.activity.realNameEdit.getText().toString())) {
            this.activity.clearRealNameImg.setVisibility(View.GONE);
        } else {
            this.activity.clearRealNameImg.setVisibility(View.VISIBLE);
        }
    }
}
