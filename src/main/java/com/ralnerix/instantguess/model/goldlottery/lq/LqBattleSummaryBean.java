/*
 * Summarises the home side's record in past meetings as win and loss counts plus a win percentage
 * held as preformatted text. The counts default to zero, and nothing keeps the percentage
 * consistent with them.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

public class LqBattleSummaryBean extends BaseBean {
    private int homeBattleWins;
    private int homeBattleLossess;
    private String homeBattleWinPct;

    public int getHomeBattleWins() {
        return homeBattleWins;
    }

    public void setHomeBattleWins(int homeBattleWins) {
        this.homeBattleWins = homeBattleWins;
    }

    public int getHomeBattleLossess() {
        return homeBattleLossess;
    }

    public void setHomeBattleLossess(int homeBattleLossess) {
        this.homeBattleLossess = homeBattleLossess;
    }

    public String getHomeBattleWinPct() {
        return homeBattleWinPct;
    }

    public void setHomeBattleWinPct(String homeBattleWinPct) {
        this.homeBattleWinPct = homeBattleWinPct;
    }
}
