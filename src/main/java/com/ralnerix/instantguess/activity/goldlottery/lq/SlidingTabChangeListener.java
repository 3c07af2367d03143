package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.component.SlidingView;

class SlidingTabChangeListener implements SlidingView.SlidingViewListener {
	
	final LqExplainActivity activity;
	
	SlidingTabChangeListener(LqExplainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSlide(int currentTab) {
        // Tabs 1–3 load their page (record, rank, odds) the first time they are shown; loaded
        // marks the tabs still to load, so it needs at least four entries. Tabs 2 and 3 always
        // rebuild their views. Unknown tabs keep currentIndex but still move the slider.
        switch (currentTab) {
            case 0:
                activity.currentIndex = 0;
                break;
            case 1:
            	activity.currentIndex = 1;
            	if(activity.loaded[currentTab]){
            		activity.showLoadingOnly(false);
            		activity.loaded[currentTab] = false;
            	}
                break;
            case 2:
            	activity.currentIndex = 2;
            	if(activity.loaded[currentTab]){
            		activity.resetRankAndLoad(false);
            		activity.loaded[currentTab] = false;
            	}
            	activity.showRank(activity.rankBean);
                break;
            case 3:
            	activity.currentIndex = 3;
            	if(activity.loaded[currentTab]){
            		activity.showLoadingForOdds(false);
            		activity.loaded[currentTab] = false;
            	}
                activity.initTopViews();
                break;
            default:
                break;
        }
		activity.slidingView.setCurrentTab(currentTab);
	}
	
}
