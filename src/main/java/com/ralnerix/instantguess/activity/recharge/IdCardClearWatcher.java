/*
 * Shows or hides the ID card clear icon as the field's text changes, using the activity's
 * idCardChanged flag, which IdCardFocusListener also sets.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class IdCardClearWatcher implements TextWatcher {
    final VerifiedRealNameActivity activity;

    IdCardClearWatcher(VerifiedRealNameActivity qmcCenterRealNameActivity) {
        this.activity = qmcCenterRealNameActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // An empty field before the edit means fresh typing, so the flag is raised here, before
        // onTextChanged reads it.
        if (TextUtils.isEmpty(this.activity.personIdCardEdit.getText().toString())) {
            this.activity.idCardChanged = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        if (this.activity.idCardChanged) {
            if (TextUtils.isEmpty(this.activity.personIdCardEdit.getText().toString())) {
                this.activity.clearCertIdImg.setVisibility(View.GONE);
            } else {
                this.activity.clearCertIdImg.setVisibility(View.VISIBLE);
            }
        } else {
            // The flag is still down only when already-present text is edited: the icon stays
            // hidden this once and the flag is raised, so later edits show it.
            this.activity.idCardChanged = true;
            this.activity.clearCertIdImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
