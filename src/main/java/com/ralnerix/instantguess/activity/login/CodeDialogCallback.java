package com.ralnerix.instantguess.activity.login;

import com.ralnerix.instantguess.component.ProgressView;

/**
 * Image code dialog actions: submit checks the typed image code (which sends the SMS), refresh
 * fetches a new image into the open dialog.
 */
class CodeDialogCallback implements ProgressView.DialogCallback {
    final SmsVerificationActivity activity;

    CodeDialogCallback(SmsVerificationActivity smsVerificationActivity) {
        activity = smsVerificationActivity;
    }

    @Override
    public void onSubmit(String code) {
        activity.smsCode = code;
        // Re-enabled by SendCodeTask when the reply arrives.
        activity.verifyCodeDialog.setSubmitEnabled(false);
        activity.new SendCodeTask().execute(new String[]{""});
    }

    @Override
    public void onRefresh() {
        // Set so the fetch only swaps the image in the dialog that is already open.
        activity.requestFailed = true;
        activity.new FetchCodeInfoTask().execute(new String[]{""});
    }
}
