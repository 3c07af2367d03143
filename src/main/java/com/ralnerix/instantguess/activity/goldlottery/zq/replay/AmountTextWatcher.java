/*
 * Normalizes the amount field after each edit, then updates the option panel. A lone "0" becomes
 * "1", leading zeros are stripped by parsing the text as an int, and values above 100000 are
 * clamped to 100000. The cursor is then moved to the end of the text.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {

    final GameReplayActivity activity;

    AmountTextWatcher(GameReplayActivity ruffleReplayActivity) {
        activity = ruffleReplayActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 1 && s.charAt(0) == '0') {
            activity.amountInput.setText("1");
        }else if (s.length() > 1 && s.charAt(0) == '0') {
            // For example "007" parses to 7, so the field shows "7".
            int val = Integer.valueOf(s.toString());
            activity.amountInput.setText(String.valueOf(val));
        }

        if (s != null && s.length() != 0) {
            // Text that is not a decimal int, or is too large for one, makes Integer.valueOf throw
            // NumberFormatException.
            int v = Integer.valueOf(s.toString()).intValue();
            if ( v > 100000 )
                activity.amountInput.setText("100000");
        }

        String amount = activity.amountInput.getText().toString();
        if (amount != null && amount.length() != 0) {
            activity.amountInput.setSelection(amount.length());
        }
        // Options are recomputed only while autoRefresh is set, but updateCodes runs after every
        // edit.
        if (activity.autoRefresh) {
            activity.optionPanel.refreshOptions();
        }
        activity.optionPanel.updateCodes();
    }
}
