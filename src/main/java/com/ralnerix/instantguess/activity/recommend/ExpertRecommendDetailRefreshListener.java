/*
 * Pull-to-refresh handler for ExpertRecommendDetailActivity; it refetches the detail and ends the
 * refresh after a fixed delay.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.os.Handler;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class ExpertRecommendDetailRefreshListener extends BaseRefreshListener {
	final ExpertRecommendDetailActivity activity;

	ExpertRecommendDetailRefreshListener(ExpertRecommendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(boolean isRefresh) {
		activity.loadRecommendDetail();

		// The refresh closes after 2000 ms whether or not the detail has arrived.
		new Handler().postDelayed(new ExpertRecommendDetailRefreshRunnable(this), 2000);
	}
}
