package com.ralnerix.instantguess.activity.login;

import android.content.DialogInterface;

/**
 * However the image code dialog goes away, the SMS code entry becomes focusable again.
 */
class CodeDialogDismissListener implements DialogInterface.OnDismissListener {
    final SmsVerificationActivity activity;

    CodeDialogDismissListener(SmsVerificationActivity smsVerificationActivity) {
        activity = smsVerificationActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.mVerificationCodeView.setFocusable();
    }
}
