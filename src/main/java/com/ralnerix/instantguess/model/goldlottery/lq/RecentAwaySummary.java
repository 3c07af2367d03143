/*
 * Holds three away-record figures as strings: losses, win percentage and wins. Each has a plain
 * getter and setter that store and return the value as is, with no default for null.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

public class RecentAwaySummary extends BaseBean {
    private String StandAwayLossess;

    public String getStandAwayLossess() {
        return StandAwayLossess;
    }

    public void setStandAwayLossess(String value) {
        this.StandAwayLossess = value;
    }

    private String StandAwayWinPct;

    public String getStandAwayWinPct() {
        return StandAwayWinPct;
    }

    public void setStandAwayWinPct(String value) {
        this.StandAwayWinPct = value;
    }

    private String StandAwayWins;

    public String getStandAwayWins() {
        return StandAwayWins;
    }

    public void setStandAwayWins(String value) {
        this.StandAwayWins = value;
    }
}
