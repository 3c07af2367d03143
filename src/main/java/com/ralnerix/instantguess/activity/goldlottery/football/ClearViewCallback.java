/*
 * Retry handler for a no-network view. It asks the activity to refresh, hides noHeMaiLayout and
 * removes the given view from heMaiMainLayout.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;

import com.ralnerix.instantguess.component.NoNetView;

class ClearViewCallback implements NoNetView.RetryListener {
    final JCBaseActivity activity;
    final View view;

    ClearViewCallback(JCBaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onRetry() {
        activity.onRefreshRequested();
        activity.noHeMaiLayout.setVisibility(View.GONE);
        activity.heMaiMainLayout.removeView(view);
    }
}
