/*
 * Runs activity updates on the handler's thread, chosen by msg.what. 1 restarts the countdown and
 * reloads data, 2 delivers a new countdown time, and 3 reports a server code and message. Other
 * values are ignored, and any exception is printed and swallowed.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import util.AppUtil;

class DetailMessageHandler extends Handler {

    final InstantGuessDetailActivity activity;

    DetailMessageHandler(InstantGuessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    // The countdown registered under countTimeRequestCode is stopped before
                    // startCountdown begins a new one.
                    activity.countdownPresenter.stopByThreadId(activity.countTimeRequestCode);
                    activity.startCountdown();
                    activity.refreshData();
                    break;
                case 2:
                    // msg.obj must be a boxed Long; anything else throws ClassCastException, which
                    // the catch below swallows.
                    long time = (long) msg.obj;
                    activity.updateCountdown(time);
                    break;
                case 3:
                    Bundle bundle = msg.getData();
                    String message = bundle.getString("message");
                    String code = bundle.getString("code");
                    String requestCode = bundle.getString("requestCode");
                    // Only a reply carrying the pending bet's request code closes the progress
                    // dialog and marks the bet as done; every code still goes on to
                    // handleSpecialCode.
                    if (activity.betRequestCode.equals(requestCode)) {
                        AppUtil.dismissProgressDialog(activity.progressDialog);
                        activity.progressDialog = null;
                        activity.betRequestDone = true;
                    }
                    AppUtil.handleSpecialCode(activity, code, message);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
