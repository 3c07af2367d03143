/*
 * Holds one row of an odds detail or change list in seven text fields shared by three odds kinds.
 * The meaning of homeOdds, handicap and awayOdds depends on which kind the row came from, and the
 * row itself does not record that. homeFlag and awayFlag mark movement only for the two outer
 * values; handicap has no flag. returnRate is an extra text value. All fields are null until set.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 赔率明细或变化的一行：时间、主/中/客三项（欧赔为胜平负，亚盘为主水/盘口/客水，大小球为大/盘口/小）
 * 以及主客两项的涨跌标记（"1" 升，"2" 降）。
 */
public class OddsDetailBean extends BaseBean {
    private String time;
    private String homeOdds;
    private String handicap;
    private String awayOdds;
    private String homeFlag;
    private String awayFlag;
    private String returnRate;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeOdds() {
        return homeOdds;
    }

    public void setHomeOdds(String homeOdds) {
        this.homeOdds = homeOdds;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(String awayOdds) {
        this.awayOdds = awayOdds;
    }

    public String getHomeFlag() {
        return homeFlag;
    }

    public void setHomeFlag(String homeFlag) {
        this.homeFlag = homeFlag;
    }

    public String getAwayFlag() {
        return awayFlag;
    }

    public void setAwayFlag(String awayFlag) {
        this.awayFlag = awayFlag;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(String returnRate) {
        this.returnRate = returnRate;
    }
}
