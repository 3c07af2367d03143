package com.ralnerix.instantguess.activity.login;

import com.ralnerix.instantguess.component.VerificationCodeView;

import util.AppUtil;

/**
 * Once the SMS code is typed in full, logs in with the phone number and that code; the reply comes
 * back to the activity under smsCheckRequest.
 */
class CodeFinishListener implements VerificationCodeView.OnCodeFinishListener {
    final SmsVerificationActivity activity;

    CodeFinishListener(SmsVerificationActivity smsVerificationActivity) {
        activity = smsVerificationActivity;
    }

    @Override
    public void onComplete(String content) {
        activity.progressDialog = AppUtil.showProgressDialog(activity, true);
        activity.loginAndOutService.login(activity.phoneNumber, content, activity.smsCheckRequest);
    }
}
