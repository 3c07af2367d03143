/*
 * Tab change listener for OrderQueryActivity. It shows deleteOrderLayout on tab "first" and hides
 * it on "second", and each of these sends a page-end statistics event with that tab's key. Other
 * tab ids are ignored.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.annotation.TargetApi;
import android.view.View;
import android.widget.TabHost;

import util.DataStatisticAgent;

class OrderQueryTabListener implements TabHost.OnTabChangeListener {

    private final OrderQueryActivity activity;

    OrderQueryTabListener(OrderQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(16)
    public void onTabChanged(String tabId) {
        if ("first".equals(tabId)) {
            activity.deleteOrderLayout.setVisibility(View.VISIBLE);
            DataStatisticAgent.trackPageEnd(activity.mContext, "gcjl_ptjl");
        } else if ("second".equals(tabId)) {
            activity.deleteOrderLayout.setVisibility(View.GONE);
            DataStatisticAgent.trackPageEnd(activity.mContext, "gcjl_zhjl");
        }
    }
}
