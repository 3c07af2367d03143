/*
 * Normalises the amount typed into FreeSecretSettingActivity's inputMoney. It drops a leading
 * zero, keeps the cursor at the end, and copies any non-empty result into selectedAmount.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class FreeSecretMoneyWatcher implements TextWatcher {
    final FreeSecretSettingActivity activity;

    FreeSecretMoneyWatcher(FreeSecretSettingActivity freeSecretSettingActivity) {
        activity = freeSecretSettingActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A lone "0" is cleared. A longer value starting with '0' is parsed and rewritten, so
        // "007" becomes "7". setText re-enters this watcher with the new text.
        if (s.length() == 1 && s.charAt(0) == '0') {
            activity.inputMoney.setText("");
        } else if (s.length() > 1 && s.charAt(0) == '0') {
            int number = Integer.valueOf(s.toString());
            activity.inputMoney.setText(String.valueOf(number));
        }
        String str = activity.inputMoney.getText().toString();
        if (str != null && str.length() != 0) {
            activity.inputMoney.setSelection(str.length());
        }
        // Emptying the field leaves selectedAmount at its previous value.
        if (!TextUtils.isEmpty(activity.inputMoney.getText().toString())) {
            activity.selectedAmount = activity.inputMoney.getText().toString();
        }
    }
}
