package com.ralnerix.instantguess.model.goldlottery.zq;

/**
 * One company row of the 欧赔 / 亚盘 odds list of a match.
 */
public class OuYaDataBean {
    String cid;
    String companyName;
    String firstOdds;
    String nowOdds;
    String firstWin;
    String firstDraw;
    String firstLose;
    String win;
    String draw;
    String lose;
    String handicap;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFirstOdds() {
        return firstOdds;
    }

    public void setFirstOdds(String firstOdds) {
        this.firstOdds = firstOdds;
    }

    public String getNowOdds() {
        return nowOdds;
    }

    public void setNowOdds(String nowOdds) {
        this.nowOdds = nowOdds;
    }

    public String getFirstWin() {
        return firstWin;
    }

    public void setFirstWin(String firstWin) {
        this.firstWin = firstWin;
    }

    public String getFirstDraw() {
        return firstDraw;
    }

    public void setFirstDraw(String firstDraw) {
        this.firstDraw = firstDraw;
    }

    public String getFirstLose() {
        return firstLose;
    }

    public void setFirstLose(String firstLose) {
        this.firstLose = firstLose;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

}
