/*
 * Routes the list screen's top-bar actions to the activity: play-method changes, back, and opening
 * the league filter screen.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.content.Intent;

import com.ralnerix.instantguess.activity.goldlottery.football.JCEventFilterActivity;
import com.ralnerix.instantguess.component.goldlottery.lq.LqLotteryTopLayout;

class BasketBallTopListener implements LqLotteryTopLayout.CommonTopViewClickListener {
	final BasketBallActivity activity;
	
	BasketBallTopListener(BasketBallActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPlayMethodSelected(int tab, int method, String lotno, String play) {
    	// Method 2 only swaps the lottery number and the second title and reloads matches. Other
    	// methods set the first title, clear the current selection and reselect the tab.
    	if(method == 2){
    		activity.lotNo = lotno;
    		activity.titles[1] = play;
    		activity.loadMatchList();
    	}else{
    		activity.titles[0] = play;
    		activity.clearSelection();
    		activity.topLayout.setTitle(play);
    		// The second argument of selectTab is true only while a league filter is active, that
    		// is while the static selectedLeagues is non-empty.
    		if (BasketBallActivity.selectedLeagues.size() > 0) {
    			activity.selectTab(tab, true, false);
    		}else {
    			activity.selectTab(tab, false, false);
			}
    		activity.updateTeamCountText(0);
    	}
	}
	
	@Override
	public void onBackClick() {
		activity.onExitRequested(true);
	}
	
	@Override
	public void onFilterClick() {
        Intent intent = new Intent(activity.mContext, JCEventFilterActivity.class);
        intent.putExtra("leagues", activity.leagueNames[activity.tabIndex]);
        intent.putExtra("selectedEventIndex", activity.selectedEventIndex);
        intent.putExtra("lotNo", activity.lotNo);
        // Request code 1005 marks this filter result when it returns to the activity.
        activity.startActivityForResult(intent, 1005);
	}
	
}
