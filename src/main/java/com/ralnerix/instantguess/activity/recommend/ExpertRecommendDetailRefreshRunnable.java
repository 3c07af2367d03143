/*
 * Delayed task that ends the refresh state of ExpertRecommendDetailActivity's smoothRefreshLayout,
 * reaching it through the listener that scheduled it.
 */
package com.ralnerix.instantguess.activity.recommend;

class ExpertRecommendDetailRefreshRunnable implements Runnable {
	final ExpertRecommendDetailRefreshListener listener;

	ExpertRecommendDetailRefreshRunnable(ExpertRecommendDetailRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.smoothRefreshLayout.refreshComplete();
	}
}
