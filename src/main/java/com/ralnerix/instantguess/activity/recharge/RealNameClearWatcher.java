/*
 * Shows or hides the real name clear icon as the field's text changes, using the activity's
 * realNameChanged flag.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RealNameClearWatcher implements TextWatcher {
    final VerifiedRealNameActivity activity;

    RealNameClearWatcher(VerifiedRealNameActivity qmcCenterRealNameActivity) {
        this.activity = qmcCenterRealNameActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // An empty field before the edit means fresh typing, so the flag is raised here, before
        // onTextChanged checks whether to show the icon.
        if (TextUtils.isEmpty(this.activity.realNameEdit.getText().toString())) {
            this.activity.realNameChanged = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        if (this.activity.realNameChanged) {
            if (TextUtils.isEmpty(this.activity.realNameEdit.getText().toString())) {
                this.activity.clearRealNameImg.setVisibility(View.GONE);
            } else {
                this.activity.clearRealNameImg.setVisibility(View.VISIBLE);
            }
        } else {
            // This branch runs only when already-present text is edited while the flag is down:
            // the icon stays hidden once, and the raised flag makes later edits show it.
            this.activity.realNameChanged = true;
            this.activity.clearRealNameImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
