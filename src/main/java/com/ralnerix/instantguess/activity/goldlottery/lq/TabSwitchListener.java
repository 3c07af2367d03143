/*
 * Switches the basketball list screen to another tab, resetting the league filter, the analysis
 * layouts and the selected event index around the switch.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.SlidingView;

class TabSwitchListener implements SlidingView.SlidingViewListener {
	final BasketBallActivity activity;

	TabSwitchListener(BasketBallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSlide(int tabIndex) {
		try {
			activity.tabIndex = tabIndex;
			// selectedLeagues is static, so clearing it resets the filter shared by all instances.
			// An exception at any step skips all later steps.
			BasketBallActivity.selectedLeagues.clear();
			activity.clearAnalysisLayouts();
			activity.switchTab(tabIndex);
			activity.updateTabTitle(tabIndex);
			activity.slidingView.setCurrentTab(tabIndex);
			activity.selectedEventIndex = 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
