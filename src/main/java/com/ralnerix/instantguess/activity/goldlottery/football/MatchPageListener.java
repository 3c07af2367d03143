/*
 * On every page change, resets selectedEventIndex and the static selectedLeagues collection and
 * clears analysis visibility. Unless the change came from an automatic show, it switches tabs. It
 * then updates the bottom bar and the sliding view.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.component.SlidingView;

class MatchPageListener implements SlidingView.SlidingViewListener {

    final JCBaseActivity activity;

    MatchPageListener(JCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int index) {

        try {
            activity.selectedEventIndex = 0;
            JCBaseActivity.selectedLeagues.clear();
            activity.clearAnalysisVisibility();
            // isAutoShow suppresses exactly one switchTab call and is then cleared, so the next
            // page change switches normally.
            if (!activity.isAutoShow) {
                activity.switchTab(index);
            }else if(activity.isAutoShow){
                activity.isAutoShow = false;
            }
            activity.updateBottomForTab(index);
            activity.slidingView.setCurrentIndex(index);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
