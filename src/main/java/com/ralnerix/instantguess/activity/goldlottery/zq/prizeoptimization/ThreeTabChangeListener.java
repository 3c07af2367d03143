/*
 * Shows the first or second panel of ZqExplainActivity for "tab0" or "tab1" and records
 * threeTabIndex in tabParams.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.view.View;
import android.widget.TabHost;

class ThreeTabChangeListener implements TabHost.OnTabChangeListener {
    final ZqExplainActivity activity;

    ThreeTabChangeListener(ZqExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (tabId.equals("tab0")) {
            activity.threeTabIndex = 0;
            activity.firstTabPanel.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden panel's space in the layout, unlike GONE.
            activity.secondTabPanel.setVisibility(View.INVISIBLE);
        } else if (tabId.equals("tab1")) {
            activity.threeTabIndex = 1;
            activity.firstTabPanel.setVisibility(View.INVISIBLE);
            activity.secondTabPanel.setVisibility(View.VISIBLE);
        }
        // Any other tab id leaves both panels and the index unchanged but still writes the index.
        activity.tabParams.put("threeTabIndex", activity.threeTabIndex);
    }
}
