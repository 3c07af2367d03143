/*
 * Reloads scores on a timer. Each handled message reloads the activity's score for its eventKey,
 * then queues another message with what 1 for five seconds later.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.os.Handler;
import android.os.Message;

class LqAnalysisRefreshHandler extends Handler {

    final LqAnalysisActivity activity;


    LqAnalysisRefreshHandler(LqAnalysisActivity selfActivity) {
        super();
        activity = selfActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.loadScore(activity.eventKey);

        this.sendEmptyMessageDelayed(1, 5000);
    }
}
