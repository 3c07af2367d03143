/*
 * Groups the past-meetings data for a match: the individual games as LqBattleMBean rows, the
 * aggregate LqBattleSummaryBean and a HomeSummary object. The holder only stores and returns these
 * references, and each stays null until it is set.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

/**
 * 历史对战bean
 */

public class LqHistoryClashBean extends BaseBean {
    private List<LqBattleMBean> list;
    private LqBattleSummaryBean battleSummary;
    private HomeSummary homeSummary;

    public LqHistoryClashBean() {
    }

    public List<LqBattleMBean> getList() {
        return list;
    }

    public void setList(List<LqBattleMBean> list) {
        this.list = list;
    }

    public LqBattleSummaryBean getBattleSummary() {
        return battleSummary;
    }

    public void setBattleSummary(LqBattleSummaryBean battleSummary) {
        this.battleSummary = battleSummary;
    }

    public HomeSummary getHomeSummary() {
        return homeSummary;
    }

    public void setHomeSummary(HomeSummary homeSummary) {
        this.homeSummary = homeSummary;
    }
}
