/*
 * Shows or hides the batch code layout and selector when the TabHost tab changes. Both are made
 * visible on every tab, but on the "first" tab the layout is hidden again when resolveCurrentTab
 * returns 3.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.annotation.TargetApi;
import android.view.View;
import android.widget.TabHost;

class MatchTabChangeListener
        implements TabHost.OnTabChangeListener {
    final TabMatchActivity activity;

    MatchTabChangeListener(TabMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(16)
    public void onTabChanged(String s) {
        if ("first".equals(s)) {
            activity.batchCodeLayout.setVisibility(View.VISIBLE);
            activity.batchCodeSelector.setVisibility(View.VISIBLE);
            // The layout is shown and then hidden in the same call, so only GONE takes effect for
            // index 3.
            if (activity.resolveCurrentTab() == 3) {
                activity.batchCodeLayout.setVisibility(View.GONE);
            }
        } else {
            activity.batchCodeLayout.setVisibility(View.VISIBLE);
            activity.batchCodeSelector.setVisibility(View.VISIBLE);
        }

    }
}
