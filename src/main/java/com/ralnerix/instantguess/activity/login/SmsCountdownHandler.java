package com.ralnerix.instantguess.activity.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Shows the resend countdown on the UI thread: what 2 carries the seconds left in obj, what 1 ends
 * the countdown and offers the resend link again. The values match SmsVerificationActivity's
 * MSG_TICK and MSG_FINISH.
 */
class SmsCountdownHandler extends Handler {
    final SmsVerificationActivity activity;

    SmsCountdownHandler(SmsVerificationActivity smsVerificationActivity) {
        activity = smsVerificationActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                activity.textCountDown.setText(msg.obj + "s");
                break;
            case 1:
                activity.countdownLayout.setVisibility(View.GONE);
                activity.aginst_send.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
