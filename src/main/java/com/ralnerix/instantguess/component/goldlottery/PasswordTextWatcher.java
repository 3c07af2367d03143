package com.ralnerix.instantguess.component.goldlottery;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the password field of a GoldOrderCashDialog: the clear button shows only while the
 * field holds text.
 */
class PasswordTextWatcher implements TextWatcher {

    private final GoldOrderCashDialog dialog;

    PasswordTextWatcher(GoldOrderCashDialog dialog) {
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
        dialog.clearPwdButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
