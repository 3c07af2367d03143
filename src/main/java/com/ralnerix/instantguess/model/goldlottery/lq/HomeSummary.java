/*
 * Holds three home-court standing values as strings: losses, win percentage and wins.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

public class HomeSummary extends BaseBean {
    //主场负场
    private String StandHomeLossess;
    //主场胜率
    private String StandHomeWinPct;
    //主场赢场
    private String StandHomeWins;

    public String getStandHomeLossess() {
        return StandHomeLossess;
    }

    /**
     * The parameter differs from the capitalized field only in case, so the plain assignment
     * targets the field without needing this.
     */
    public void setStandHomeLossess(String standHomeLossess) {
        StandHomeLossess = standHomeLossess;
    }

    public String getStandHomeWinPct() {
        return StandHomeWinPct;
    }

    public void setStandHomeWinPct(String standHomeWinPct) {
        StandHomeWinPct = standHomeWinPct;
    }

    public String getStandHomeWins() {
        return StandHomeWins;
    }

    public void setStandHomeWins(String standHomeWins) {
        StandHomeWins = standHomeWins;
    }
}
