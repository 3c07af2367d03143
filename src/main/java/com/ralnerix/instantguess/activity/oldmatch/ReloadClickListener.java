/*
 * Retry for the followed-matches screen. It hides the empty-state layout, shows the list again and
 * reloads the followed matches with loadCareMatches(true).
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;

class ReloadClickListener
        implements android.view.View.OnClickListener {
    final TabScoreListActivity activity;

    ReloadClickListener(TabScoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.careEmptyLayout.setVisibility(View.GONE);
        activity.careList.setVisibility(View.VISIBLE);
        activity.loadCareMatches(true);
    }
}
