package com.ralnerix.instantguess.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the pay-password field of a PayPasswordDialog: the clear button shows only while the
 * field holds text.
 */
class PlayDetailDialog implements TextWatcher {

    private final PayPasswordDialog dialog;

    PlayDetailDialog(PayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.clearPwdImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
