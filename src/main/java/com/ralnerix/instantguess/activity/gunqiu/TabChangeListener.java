/*
 * On each tab change, it asks the activity hosted under the current tab tag to refresh its
 * fragment, when that activity is an InstantGuessCadeBaseActivity. Then, unless guidance is
 * pending, it shows the step-one guidance for the "first" tab or the step-two guidance for the
 * "second" tab.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.widget.TabHost;

import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;

class TabChangeListener implements TabHost.OnTabChangeListener {

    final InstantGuessTabActivity activity;

    TabChangeListener(InstantGuessTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Reads the static tabHost of InstantGuessTabActivity; the cast throws ClassCastException
        // if the hosted activity is not a BaseFragmentActivity.
        BaseFragmentActivity fatherActivity = (BaseFragmentActivity) activity.getLocalActivityManager().getActivity(
                InstantGuessTabActivity.tabHost.getCurrentTabTag());
        if (fatherActivity != null && fatherActivity instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) fatherActivity).refreshCurrentFragment();
        }
        if (!activity.guidancePending) {
            if ("first".equals(tabId)) {
//					显示竞猜步骤1的引导
                activity.showFirstGuidance();
            } else if ("second".equals(tabId)) {
//					显示竞猜步骤2的引导
                activity.showSecondGuidance();
            }
        }
    }
}
