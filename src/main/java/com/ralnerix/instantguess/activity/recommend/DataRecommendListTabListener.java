/*
 * Tab-selection callback for DataRecommendListActivity; it holds the activity, but onTabSelected
 * ignores the chosen position.
 */
package com.ralnerix.instantguess.activity.recommend;

import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;

class DataRecommendListTabListener implements SlidingTabLayout.OnTabSelectListener {
	final DataRecommendListActivity activity;

	DataRecommendListTabListener(DataRecommendListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int position) {
	}
}
