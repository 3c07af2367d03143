/*
 * Pull-to-refresh handler for DataRecommendActivity; it reloads recommendation and live data, then
 * schedules DataRecommendRefreshRunnable to end the refresh.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.os.Handler;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class DataRecommendRefreshListener extends BaseRefreshListener {
	final DataRecommendActivity activity;

	DataRecommendRefreshListener(DataRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(boolean isRefresh) {
		activity.loadRecommendData();
		activity.loadLiveData();

		// 延迟2秒自动关闭刷新
		new Handler().postDelayed(new DataRecommendRefreshRunnable(this), 2000);
	}
}
