/*
 * Delayed task that ends DataRecommendActivity's refresh state, reaching the layout through the
 * listener that scheduled it.
 */
package com.ralnerix.instantguess.activity.recommend;

class DataRecommendRefreshRunnable implements Runnable {
	final DataRecommendRefreshListener listener;

	DataRecommendRefreshRunnable(DataRecommendRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.mRefreshLayout.refreshComplete();
	}
}
