/*
 * Shows the pay-password clear icon on BindPayInfoActivity only while the pay-password field is
 * focused and holds text. Otherwise the icon is hidden.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class BindPayInfoPayPasswordFocusListener implements View.OnFocusChangeListener {
    final BindPayInfoActivity activity;

    BindPayInfoPayPasswordFocusListener(BindPayInfoActivity bindPayInfoActivity) {
        activity = bindPayInfoActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.editPayPassword.getText().toString())) {
            activity.imgClearPayPassword.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearPayPassword.setVisibility(View.GONE);
        }
    }
}
