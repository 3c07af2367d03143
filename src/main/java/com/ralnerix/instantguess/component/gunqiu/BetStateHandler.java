/*
 * Drives the bet-state view's countdown. Message 1 stops the countdown task. If the request state
 * equals REQUEST_OVER, it also shows a timeout tip with a return button and a fail icon. Message 2
 * carries the seconds left in obj and writes them to the state text under the same condition.
 * Other codes are ignored, and any exception is printed.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.os.Handler;
import android.os.Message;

import com.ralnerix.instantguess.R;

 class BetStateHandler extends Handler {

    final InstantGuessBetStateView betStateView;

    BetStateHandler(InstantGuessBetStateView betView) {
        betStateView = betView;
    }

    @Override
    public void handleMessage(final Message msg) {
        try {
            switch (msg.what) {
                case 1:

                    // The countdown task is stopped by its request code before the state check, so
                    // it halts even when the texts are left unchanged.
                    betStateView.commonService.stopByThreadId(betStateView.countTimeRequestCode);

                    if (betStateView.isRequestState.equals(betStateView.REQUEST_OVER)) {
                        betStateView.betStateTipView.setText("查询超时，点击详情查看");
                        betStateView.betStateDescribeView.setText("");
                        betStateView.betStateTextView.setText("");
                        betStateView.confirmBtn.setText("返回");
                        betStateView.betStateTextView.setBackgroundResource(R.drawable.instant_guess_bet_state_fail_icon);
                        betStateView.confirmBtn.setEnabled(true);
                    }
                    break;
                case 2:
                    // obj must be a boxed Long; any other type throws ClassCastException, which
                    // the catch below prints.
                    long leftSecs = (long) msg.obj;
                    if (betStateView.isRequestState.equals(betStateView.REQUEST_OVER)) {
                        betStateView.betStateTextView.setText(leftSecs + "");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
