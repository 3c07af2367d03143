/*
 * Fades the activity's title and gates pull-to-refresh as the app bar collapses, passing each
 * offset on to the scroll header helper; refresh is allowed only at a non-negative offset while
 * refreshEnabled is set.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	final ZqAnalysisBaseActivity activity;
	final int totalScrollRange;

	AppBarOffsetListener(ZqAnalysisBaseActivity analysisBaseActivity, int totalScrollRange) {
		activity = analysisBaseActivity;
		this.totalScrollRange = totalScrollRange;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// An offset of -75 with a range of 150 gives 0.5, so the title alpha becomes 0.5; offset 0
		// leaves it opaque.
		float percentage = (float) Math.abs(verticalOffset) / (float) totalScrollRange;
		activity.analysisTitle.setAlpha(1 - percentage);
		activity.scrollHeaderHelper.updateOffset(verticalOffset);
		if (verticalOffset >= 0 && activity.refreshEnabled) {
			activity.refreshLayout.setDisableRefresh(false);
		} else {
			activity.refreshLayout.setDisableRefresh(true);
		}
	}
}
