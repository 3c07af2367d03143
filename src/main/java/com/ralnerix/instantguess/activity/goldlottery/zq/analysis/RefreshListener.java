/*
 * Forwards every pull-to-refresh to the activity's reloadCurrentTab, which picks what to reload
 * from the current tab; the auto-refresh flag is ignored.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class RefreshListener extends BaseRefreshListener {

	final ZqAnalysisBaseActivity activity;

	RefreshListener(ZqAnalysisBaseActivity analysisBaseActivity) {
		activity = analysisBaseActivity;
	}

	@Override
	public void onRefresh(boolean isAutoRefresh) {
		activity.reloadCurrentTab();
	}
}
