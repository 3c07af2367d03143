/*
 * Shows the ID card clear icon only while the field has focus and holds text. Focusing a filled
 * field also raises idCardChanged, so the text watcher's next edit shows the icon instead of
 * hiding it.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.text.TextUtils;
import android.view.View;

class IdCardFocusListener implements View.OnFocusChangeListener {
    final VerifiedRealNameActivity activity;

    IdCardFocusListener(VerifiedRealNameActivity qmcCenterRealNameActivity) {
        this.activity = qmcCenterRealNameActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus || TextUtils.isEmpty(this.activity.personIdCardEdit.getText().toString())) {
            this.activity.clearCertIdImg.setVisibility(View.GONE);
            return;
        }
        this.activity.idCardChanged = true;
        this.activity.clearCertIdImg.setVisibility(View.VISIBLE);
    }
}
