/*
 * Holds the statistics block of a match analysis as twelve text values in four win/draw/lose
 * triples: home side, guest side, head-to-head (clash) and averages. There is no logic beyond a
 * getter and setter per field. Since every value is a String, callers must parse before doing any
 * arithmetic.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

/**
 * 数据统计 of a match analysis (JCAnalysisBean.result): records of both teams and the average odds.
 */
public class JCAnalysisDataBean {
    /**
     * Home side triple. An unset field is null, not an empty string, so display code should expect
     * null.
     */
    String homeWin;
    String homeDraw;
    String homeLose;
    String guestWin;
    String guestDraw;
    String guestLose;
    /**
     * Head-to-head triple between the two teams, kept apart from each side's own record.
     */
    String clashWin;
    String clashDraw;
    String clashLose;
    /**
     * Average triple; though these are numbers, they are held as text like the rest, so no
     * rounding or formatting happens here.
     */
    String avgWin;
    String avgDraw;
    String avgLose;

    public String getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(String homeWin) {
        this.homeWin = homeWin;
    }

    public String getHomeDraw() {
        return homeDraw;
    }

    public void setHomeDraw(String homeDraw) {
        this.homeDraw = homeDraw;
    }

    public String getHomeLose() {
        return homeLose;
    }

    public void setHomeLose(String homeLose) {
        this.homeLose = homeLose;
    }

    public String getGuestWin() {
        return guestWin;
    }

    public void setGuestWin(String guestWin) {
        this.guestWin = guestWin;
    }

    public String getGuestDraw() {
        return guestDraw;
    }

    public void setGuestDraw(String guestDraw) {
        this.guestDraw = guestDraw;
    }

    public String getGuestLose() {
        return guestLose;
    }

    public void setGuestLose(String guestLose) {
        this.guestLose = guestLose;
    }

    public String getClashWin() {
        return clashWin;
    }

    public void setClashWin(String clashWin) {
        this.clashWin = clashWin;
    }

    public String getClashDraw() {
        return clashDraw;
    }

    public void setClashDraw(String clashDraw) {
        this.clashDraw = clashDraw;
    }

    public String getClashLose() {
        return clashLose;
    }

    public void setClashLose(String clashLose) {
        this.clashLose = clashLose;
    }

    public String getAvgWin() {
        return avgWin;
    }

    public void setAvgWin(String avgWin) {
        this.avgWin = avgWin;
    }

    public String getAvgDraw() {
        return avgDraw;
    }

    public void setAvgDraw(String avgDraw) {
        this.avgDraw = avgDraw;
    }

    public String getAvgLose() {
        return avgLose;
    }

    public void setAvgLose(String avgLose) {
        this.avgLose = avgLose;
    }

}
