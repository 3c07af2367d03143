/*
 * Hands every refresh request from the refresh layout to the activity's loadByMode(), whether or
 * not it came from a pull-down gesture.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

//基础的刷新监听器
class LqAnalysisRefreshListener extends BaseRefreshListener {

    final LqAnalysisBaseActivity activity;


    LqAnalysisRefreshListener(LqAnalysisBaseActivity selfActivity) {
        activity = selfActivity;

    }

    @Override
    public void onRefresh(boolean byPullDown) {
        activity.loadByMode();
    }
}
