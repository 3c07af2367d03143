/*
 * Pull-to-refresh callback that calls requestAgainstData(false) on the activity for every pull;
 * the view argument is not read.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.component.refeshlistview.PullToRefreshView;

class RefreshListener implements PullToRefreshView.PullRefreshCallback {
    final JCBaseActivity activity;

    RefreshListener(JCBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh(PullToRefreshView view) {

        activity.requestAgainstData(false);

    }
}
