/*
 * Runs the periodic reload when onUpdateDownCountTime posts a message. It restarts the countdown
 * for another countTimeSeconds with ticks disabled, then reloads the current tab.
 */
package com.ralnerix.instantguess.activity.match;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
  final MatchCodeBaseActivity activity;

  RefreshHandler(MatchCodeBaseActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    try {
      activity.countdownPresenter.setTickEnabled(false);
      activity.countdownPresenter.startCountdown(activity.countTimeSeconds, activity.countTimeRequestCodeKey);

      // The countdown is restarted before the reload, so an exception thrown by the reload cannot
      // stop the next cycle.
      activity.fetchCurrentFragment();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
