/*
 * Handler for DataRecommendActivity; on any message it restarts a countdown of 60 under the
 * activity's countDownTag and reloads live data.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.os.Handler;
import android.os.Message;

class DataRecommendTimerHandler extends Handler {
	final DataRecommendActivity activity;

	DataRecommendTimerHandler(DataRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg is never read, so every message has the same effect; ticking is switched off before
		// the countdown restarts, and any exception is only printed.
		try {
            activity.timeService.setTickEnabled(false);

            activity.timeService.startCountdown(60, activity.countDownTag);

            activity.loadLiveData();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
