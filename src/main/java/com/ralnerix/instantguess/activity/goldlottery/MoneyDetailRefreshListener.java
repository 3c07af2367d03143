/*
 * Pull-to-refresh listener that calls refreshLotteryData on every refresh, whether isRefresh is
 * true or false.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import com.ralnerix.instantguess.component.refreshlayout.BaseRefreshListener;

class MoneyDetailRefreshListener extends BaseRefreshListener {

    private final MoneyDetailCommonActivity activity;

    MoneyDetailRefreshListener(MoneyDetailCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        activity.refreshLotteryData();
    }
}
