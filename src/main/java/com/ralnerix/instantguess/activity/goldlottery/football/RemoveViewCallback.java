/*
 * Retry handler for a no-network view shown in the current tab. It calls requestAgainstData(true),
 * then removes goldLayout from pullRefreshViews[currentTab]. Exceptions are printed.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;

import com.ralnerix.instantguess.component.NoNetView;

class RemoveViewCallback implements NoNetView.RetryListener {
    final JCBaseActivity activity;
    final View goldLayout;

    RemoveViewCallback(JCBaseActivity activity, View goldLayout) {
        this.activity = activity;
        this.goldLayout = goldLayout;
    }

    @Override
    public void onRetry() {
        try {
            activity.requestAgainstData(true);

            activity.pullRefreshViews[activity.currentTab].removeView(goldLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
