/*
 * Ties the clear icon of BindPayPwdActivity's confirm pay-password field to that field's text.
 * Only afterTextChanged does work, and it reads editPayPasswordConfirm from the activity rather
 * than the Editable argument. Each pay-password field on that screen has its own watcher of this
 * shape.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the confirm pay-password clear icon while the field holds text.
 */
class PayPwdConfirmTextWatcher implements TextWatcher {
    final BindPayPwdActivity activity;

    PayPwdConfirmTextWatcher(BindPayPwdActivity bindPayPwdActivity) {
        activity = bindPayPwdActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty means zero length: a field holding only spaces still counts as filled and keeps
        // the icon VISIBLE.
        if (TextUtils.isEmpty(activity.editPayPasswordConfirm.getText().toString())) {
            activity.imgClearPayPasswordConfirm.setVisibility(View.GONE);
        } else {
            activity.imgClearPayPasswordConfirm.setVisibility(View.VISIBLE);
        }
    }
}
