/*
 * Moves the activity's move_header view along with the refresh pull, placing it at a fixed base Y
 * plus the indicator offset.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

import indicator.RefreshIndicator;

class HeaderPositionListener implements SmoothRefreshLayout.OnUIPositionChangedListener {

	final ZqAnalysisBaseActivity activity;
	final float headerTopY;

	HeaderPositionListener(ZqAnalysisBaseActivity analysisBaseActivity, float y1) {
		activity = analysisBaseActivity;
		headerTopY = y1;
	}

	@Override
	public void onHeaderPositionChanged(byte mStatus, RefreshIndicator indicator) {
		// A base of 200 and an offset of 30 give Y 230; mStatus is ignored.
		activity.moveHeader.setY(headerTopY + indicator.getOffset());
	}
}
