/*
 * Shows the answer field's clear icon on BindPayInfoActivity only while that field has focus and
 * holds text. Losing focus, or focusing an empty field, hides the icon.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.TextUtils;
import android.view.View;

class BindPayInfoAnswerFocusListener implements View.OnFocusChangeListener {
    final BindPayInfoActivity activity;

    BindPayInfoAnswerFocusListener(BindPayInfoActivity bindPayInfoActivity) {
        activity = bindPayInfoActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(activity.editAnswer.getText().toString())) {
            activity.imgClearAnswer.setVisibility(View.VISIBLE);
        } else {
            activity.imgClearAnswer.setVisibility(View.GONE);
        }
    }
}
