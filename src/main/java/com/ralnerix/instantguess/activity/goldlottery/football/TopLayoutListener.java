/*
 * Handles the common top bar. A selection change either calls loadHeMai for a new lotNo or resets
 * selections and reloads the against page. Back calls handleBack(true), and filter opens
 * JCEventFilterActivity for a result.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.content.Intent;

import com.ralnerix.instantguess.component.goldlottery.jc.CommonJCLotteryTopLayout;

class TopLayoutListener implements CommonJCLotteryTopLayout.CommonTopViewClickListener {
    final JCBaseActivity activity;

    TopLayoutListener(JCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(int selectedIndex, int tabIndex, String lotNo, String title) {
        // tabIndex 3 sets lastLotNo and title slot 1. Every other tabIndex writes title slot 0 and
        // clears bets and states before reloading.
        if (tabIndex == 3) {
            activity.lastLotNo = lotNo;
            activity.tabTitlesByMode[1] = title;
            activity.loadHeMai();
        } else {
            activity.tabTitlesByMode[0] = title;
            activity.clearSelectedBets();
            activity.clearSelectedStates(selectedIndex);
            // The second loadAgainstPage argument is true exactly when selectedLeagues has
            // entries. Afterwards the team count is reset to 0.
            if (JCBaseActivity.selectedLeagues.size() > 0) {
                activity.loadAgainstPage(selectedIndex, true, true);
            }else{
                activity.loadAgainstPage(selectedIndex, false, true);

            }
            activity.updateTeamNum(0);
        }
    }

    @Override
    public void onBackFinishClick() {
        activity.handleBack(true);
    }

    @Override
    public void onFilterClick() {
        Intent filterIntent = new Intent(activity.context, JCEventFilterActivity.class);
        filterIntent.putExtra(JCBaseActivity.leaguesKey, activity.leagueNames[activity.currentTab]);
        filterIntent.putExtra("selectedEventIndex", activity.selectedEventIndex);
        filterIntent.putExtra("lotNo", activity.lotNo);
        // Request code 1005 identifies this result when it returns to the activity.
        activity.startActivityForResult(filterIntent, 1005);
    }
}
