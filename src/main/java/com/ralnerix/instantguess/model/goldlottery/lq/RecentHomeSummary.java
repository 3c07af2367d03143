/*
 * Holds three home-record figures as strings: win percentage, losses and wins. Each has a plain
 * getter and setter that store and return the value as is, with no default for null.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

public class RecentHomeSummary extends BaseBean {
    private String StandHomeWinPct;

    public String getStandHomeWinPct() {
        return StandHomeWinPct;
    }

    public void setStandHomeWinPct(String value) {
        this.StandHomeWinPct = value;
    }

    private String StandHomeLossess;

    public String getStandHomeLossess() {
        return StandHomeLossess;
    }

    public void setStandHomeLossess(String value) {
        this.StandHomeLossess = value;
    }

    private String StandHomeWins;

    public String getStandHomeWins() {
        return StandHomeWins;
    }

    public void setStandHomeWins(String value) {
        this.StandHomeWins = value;
    }
}
