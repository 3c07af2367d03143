/*
 * Handles any message by restarting the activity's countdown timer with 60 and the activity's
 * countdown key, then reloading data. The care list is reloaded when tab 2 is current, otherwise
 * the match list. Exceptions are printed and dropped.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final TabScoreListActivity activity;

    RefreshHandler(TabScoreListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            activity.countDownTimer.setRunning(false);
            activity.countDownTimer.start(60L, activity.countDownKey);
            if (activity.currentTab == 2) {
                activity.loadCareMatches(true);
            } else
                activity.loadMatches(false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
