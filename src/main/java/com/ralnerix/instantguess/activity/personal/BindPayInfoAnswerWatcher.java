/*
 * Watches BindPayInfoActivity's answer field. On each change it shows or hides the clear icon, and
 * after each edit it strips leading spaces.
 */
package com.ralnerix.instantguess.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class BindPayInfoAnswerWatcher implements TextWatcher {
    final BindPayInfoActivity activity;

    BindPayInfoAnswerWatcher(BindPayInfoActivity bindPayInfoActivity) {
        activity = bindPayInfoActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, so the icon follows the field's current text;
        // empty text hides it.
        if (TextUtils.isEmpty(activity.editAnswer.getText().toString())) {
            activity.imgClearAnswer.setVisibility(View.GONE);
        } else {
            activity.imgClearAnswer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        try {
            String str = arg0.toString();
            // setText fires this watcher again, so leading spaces are removed one per pass until
            // none remain: "  ab" becomes " ab", then "ab". A lone space is cleared outright.
            if (str.length() == 1 && str.startsWith(" ")) {
                activity.editAnswer.setText("");
            } else if (str.length() > 1 && str.startsWith(" ")) {
                activity.editAnswer.setText(str.subSequence(1, str.length()));
            }
            activity.editAnswer.setSelection(str.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
