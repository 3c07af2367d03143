/*
 * Runs one live-score poll tick on the looper of the thread that created it: it re-arms the
 * activity's countdown, then requests the live score, and exceptions from any step are printed and
 * swallowed.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import android.os.Handler;
import android.os.Message;

class PollHandler extends Handler {
	final ZqAnalysisBaseActivity activity;

	PollHandler(ZqAnalysisBaseActivity analysisBaseActivity) {
		activity = analysisBaseActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			activity.liveRefreshTimer.setRunning(false);
			activity.liveRefreshTimer.startCountdown(60, activity.liveRequestKey);

			activity.reloadLive();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
