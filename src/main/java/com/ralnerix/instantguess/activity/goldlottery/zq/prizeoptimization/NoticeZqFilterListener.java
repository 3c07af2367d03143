package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import com.ralnerix.instantguess.component.SelectorButton;

import java.util.List;

/** 赛事筛选监听器 */
class NoticeZqFilterListener implements SelectorButton.OnFilterSelectedListener {
    final NoticeZqMainActivity activity;

    NoticeZqFilterListener(NoticeZqMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterNone(int leagueIndex, String leagueName) {
    }

    @Override
    public void onFilterChanged(int type, List<String> checkedMens) {
        // selectedLeagues is static, so the choice is shared by every instance. It is stored
        // before loadNotices, so the filter uses the new list.
        NoticeZqMainActivity.selectedLeagues = checkedMens;
        activity.selectorButton.setEventFilterList(NoticeZqMainActivity.selectedLeagues);
        activity.loadNotices(true);
    }

    @Override
    public void onFilterCleared() {
    }
}
