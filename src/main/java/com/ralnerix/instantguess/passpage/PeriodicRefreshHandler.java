/*
 * Handles each refresh message by restarting the activity's 60-second countdown and reloading the
 * visible tab. The follow tab reloads through loadCareMatches; every other tab reloads through
 * loadMatches.
 */
package com.ralnerix.instantguess.passpage;

import android.os.Handler;
import android.os.Message;

class PeriodicRefreshHandler extends Handler {
    final PassTabScoreListActivity activity;

    PeriodicRefreshHandler(PassTabScoreListActivity tabactivity) {
        activity = tabactivity;
    }

    // Reschedules the next refresh in 60 seconds and reloads the current tab
    @Override
    public void handleMessage(Message message) {
        try {
            // The countdown is marked as stopped before start is called, so each message begins a
            // fresh 60-second count.
            activity.countdownPresenter.setRunning(false);
            activity.countdownPresenter.start(60L, activity.countdownTag);
            if (activity.currentTab == 2) {
                activity.loadCareMatches(true);
            } else {
                activity.loadMatches(false, true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
