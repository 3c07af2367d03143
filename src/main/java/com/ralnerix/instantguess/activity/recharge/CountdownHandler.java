/*
 * Turns the countdown messages that RechargeActivity's worker thread posts once a second into
 * popup text, on the thread that created this handler. When a message carries zero, it closes the
 * popup, sets checkAllowed and starts a recharge status query.
 */
package com.ralnerix.instantguess.activity.recharge;

import android.os.Handler;
import android.os.Message;

import com.ralnerix.instantguess.R;

/**
 * 倒计时消息处理。
 */
class CountdownHandler extends Handler {
    final RechargeActivity activity;

    CountdownHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    /**
     * 更新倒计时文字，倒计时结束后查询充值结果。
     *
     * @param msg 消息。
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The literal 3 has to match RechargeActivity's COUNTDOWN_MESSAGE, or countdown
            // messages fall to the default case and are ignored.
            case 3: // 倒计时消息
                int seconds = msg.arg1;

                if (seconds == 0) {
                    activity.dynamicTitlePopWindow.dismiss();
                    activity.checkAllowed = true;
                    activity.queryRechargeStatus();
                } else {
                    String text = String.format(activity.getResources().getString(R.string.recharge_check_countdown_pop_content), seconds + "");
                    activity.dynamicTitlePopWindow.updateMessage(text);
                }
                break;
            default:
                break;
        }
    }
}
