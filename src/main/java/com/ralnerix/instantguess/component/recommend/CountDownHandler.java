/*
 * Applies countdown updates to an ExpertRecommendReasonLayout on the Looper thread it was created
 * on, picking the action from the message's what code and reading the layout's fields directly.
 */
package com.ralnerix.instantguess.component.recommend;

import android.os.Handler;
import android.os.Message;

import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;

import util.AppUtil;

class CountDownHandler extends Handler {

    final ExpertRecommendReasonLayout reasonLayout;

    CountDownHandler(ExpertRecommendReasonLayout reasonLayout) {

        super();
        this.reasonLayout = reasonLayout;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 8://倒计时
                    // countTime is read when the message is handled, not when it was sent, and is
                    // cast to int before formatting.
                    reasonLayout.countTimeView.setText(AppUtil.formatCountdown((int) reasonLayout.countTime));
                    break;
                case 7:
                    reasonLayout.countTimeView.setText("00 : 00 : 00");
                    ((ExpertRecommendDetailActivity) reasonLayout.mContext).loadRecommendDetail();
                    break;
                case 6:
                    reasonLayout.countTimeView.setText("00 : 00 : 00");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
