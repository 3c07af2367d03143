/*
 * Retry handler for the no-network view. It reloads the detail data and user account, removes the
 * given view from the sliding layout and refreshes the team info header. An exception is printed
 * and swallowed, which skips every step after the one that threw.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.view.View;

import com.ralnerix.instantguess.component.NoNetView;

class DetailDismissListener implements NoNetView.RetryListener {

    final InstantGuessDetailActivity activity;
    final View view;

    DetailDismissListener(InstantGuessDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onRetry() {
        try {
            activity.refreshData();

//					刷新用户金额
            activity.refreshUserAccount();

            activity.slidingViewLayout.removeView(view);
            activity.instantGuessTeamInfoView.refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
