/*
 * Retry for the current tab's match list. It hides that tab's empty layout, shows its header and
 * list, marks its scroll as pending and reloads with loadMatches(false, true); every array is
 * indexed by currentTab, so only the visible tab changes.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;

class RetryClickListener
        implements android.view.View.OnClickListener {
    final TabScoreListActivity activity;

    RetryClickListener(TabScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.emptyLayouts[activity.currentTab].setVisibility(View.GONE);
        activity.topHeaderViews[activity.currentTab].setVisibility(View.VISIBLE);
        activity.listViews[activity.currentTab].setVisibility(View.VISIBLE);
        activity.scrollPending[activity.currentTab] = true;
        activity.loadMatches(false, true);
    }
}
