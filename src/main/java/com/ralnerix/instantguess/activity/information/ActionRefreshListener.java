/*
 * Forwards every pull-to-refresh gesture on the activity list to
 * ActionActivity.requestActivityList, ignoring the isRefresh flag.
 */
package com.ralnerix.instantguess.activity.information;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class ActionRefreshListener extends BaseRefreshListener {
    final ActionActivity activity;

    ActionRefreshListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        activity.requestActivityList();
    }
}
