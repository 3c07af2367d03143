/*
 * Switches the odds list between full time and half time when the radio selection changes. It
 * records the tab index and flag on the activity, shows the matching list, and expands that list's
 * first section.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;

class OddsRadioListener implements RadioGroup.OnCheckedChangeListener {

    final InstantGuessDetailActivity activity;

    OddsRadioListener(InstantGuessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.fullOddsBtn) {
            // oddsTabIndex is 0 for the full-time list and 1 for the half-time list.
            activity.oddsTabIndex = 0;
//					显示全场投注
            activity.showFullOdds = true;
            activity.showOddsList(activity.fullOddsLists);
            activity.expandSectionOnce(0);
        } else if (checkedId == R.id.halfOddsBtn) {
            activity.oddsTabIndex = 1;
//					显示半场投注
            activity.showFullOdds = false;
            activity.showOddsList(activity.halfOddsLists);
            activity.expandSectionOnce(0);
        }
        // Runs for every checked id, including one matching neither button, in which case the odds
        // state is left as it was before the check.
        activity.checkEmptyOdds();
    }
}
