package com.ralnerix.instantguess.model.goldlottery.zq;

import com.google.inject.Singleton;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

/**
 * The basketball counterpart of JCAddViewMiss: one shared instance carries the matches picked on
 * the basketball buy screen to its cart (list) and the cart's non-empty picks back (betList).
 */
@Singleton
public class JcLqAddView {

    private List<LqTeamsInfo> list;
    private List<LqTeamsInfo> betList;

    public List<LqTeamsInfo> getList() {
        return list;
    }

    public void setList(List<LqTeamsInfo> list) {
        this.list = list;
    }

    public List<LqTeamsInfo> getBetList() {
        return betList;
    }

    public void setBetList(List<LqTeamsInfo> betList) {
        this.betList = betList;
    }
}
