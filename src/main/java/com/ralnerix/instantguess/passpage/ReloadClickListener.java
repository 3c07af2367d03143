/*
 * Reload button for a tab that showed no data. It hides the tab's empty layout, shows its header
 * and list again, flags the tab as refreshing and reloads its matches.
 */
package com.ralnerix.instantguess.passpage;

import android.view.View;

class ReloadClickListener implements android.view.View.OnClickListener {
    final PassTabScoreListActivity activity;

    ReloadClickListener(PassTabScoreListActivity tabactivity) {
        activity = tabactivity;
    }

    @Override
    public void onClick(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        activity.noDataLayouts[activity.currentTab].setVisibility(8);
        activity.topHeaderViews[activity.currentTab].setVisibility(0);
        activity.listViews[activity.currentTab].setVisibility(0);
        activity.refreshFlags[activity.currentTab] = true;
        activity.loadMatches(false, true);
    }
}
