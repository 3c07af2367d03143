/*
 * Holds a same-odds summary as text; OuYaDetailBean uses it for both its opening and its current
 * snapshot. Each outcome (win, draw and loss) has three counts, each followed by its share in a
 * Per field. The class also holds hc, four thronghput fields and two verdict strings. No field is
 * derived from another, so editing a count leaves its share unchanged, and nothing checks that the
 * shares add up to 100.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 同赔统计：初盘与当前盘口在历史中的胜(赢)、平(走)、负(输)场次与占比，及解读文字。
 */
public class SameOddsBean extends BaseBean {
    /**
     * Base count for wins, with winPer as its share. The draw and loss groups repeat this
     * six-field layout, so a change to one group's layout must be made in all three groups.
     */
    private String win;
    private String winPer;
    /**
     * The AllCount pair and the Count pair are separate tallies, and each share belongs beside its
     * own count. For example, winCount "6" out of 10 games pairs with winCountPer "60%", whatever
     * the AllCount fields hold.
     */
    private String winAllCount;
    private String winAllCountPer;
    private String winCount;
    private String winCountPer;
    private String draw;
    private String drawPer;
    private String drawAllCount;
    private String drawAllCountPer;
    private String drawCount;
    private String drawCountPer;
    private String loss;
    private String lossPer;
    private String lossAllCount;
    private String lossAllCountPer;
    private String lossCount;
    private String lossCountPer;
    private String hc;
    /**
     * The four thronghput fields form two count/share pairs, in the same style as the outcome
     * groups.
     */
    private String thronghputAllCount;
    private String thronghputAllPer;
    private String thronghputCount;
    private String thronghputPer;
    /**
     * Two verdict strings kept as display text; nothing in this class ties them to particular
     * counts.
     */
    private String allJudgement;
    private String judgement;

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getWinPer() {
        return winPer;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }

    public String getWinAllCount() {
        return winAllCount;
    }

    public void setWinAllCount(String winAllCount) {
        this.winAllCount = winAllCount;
    }

    public String getWinAllCountPer() {
        return winAllCountPer;
    }

    public void setWinAllCountPer(String winAllCountPer) {
        this.winAllCountPer = winAllCountPer;
    }

    public String getWinCount() {
        return winCount;
    }

    public void setWinCount(String winCount) {
        this.winCount = winCount;
    }

    public String getWinCountPer() {
        return winCountPer;
    }

    public void setWinCountPer(String winCountPer) {
        this.winCountPer = winCountPer;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getDrawAllCount() {
        return drawAllCount;
    }

    public void setDrawAllCount(String drawAllCount) {
        this.drawAllCount = drawAllCount;
    }

    public String getDrawAllCountPer() {
        return drawAllCountPer;
    }

    public void setDrawAllCountPer(String drawAllCountPer) {
        this.drawAllCountPer = drawAllCountPer;
    }

    public String getDrawCount() {
        return drawCount;
    }

    public void setDrawCount(String drawCount) {
        this.drawCount = drawCount;
    }

    public String getDrawCountPer() {
        return drawCountPer;
    }

    public void setDrawCountPer(String drawCountPer) {
        this.drawCountPer = drawCountPer;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getLossPer() {
        return lossPer;
    }

    public void setLossPer(String lossPer) {
        this.lossPer = lossPer;
    }

    public String getLossAllCount() {
        return lossAllCount;
    }

    public void setLossAllCount(String lossAllCount) {
        this.lossAllCount = lossAllCount;
    }

    public String getLossAllCountPer() {
        return lossAllCountPer;
    }

    public void setLossAllCountPer(String lossAllCountPer) {
        this.lossAllCountPer = lossAllCountPer;
    }

    public String getLossCount() {
        return lossCount;
    }

    public void setLossCount(String lossCount) {
        this.lossCount = lossCount;
    }

    public String getLossCountPer() {
        return lossCountPer;
    }

    public void setLossCountPer(String lossCountPer) {
        this.lossCountPer = lossCountPer;
    }

    public String getHc() {
        return hc;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public String getThronghputAllCount() {
        return thronghputAllCount;
    }

    public void setThronghputAllCount(String thronghputAllCount) {
        this.thronghputAllCount = thronghputAllCount;
    }

    public String getThronghputAllPer() {
        return thronghputAllPer;
    }

    public void setThronghputAllPer(String thronghputAllPer) {
        this.thronghputAllPer = thronghputAllPer;
    }

    public String getThronghputCount() {
        return thronghputCount;
    }

    public void setThronghputCount(String thronghputCount) {
        this.thronghputCount = thronghputCount;
    }

    public String getThronghputPer() {
        return thronghputPer;
    }

    public void setThronghputPer(String thronghputPer) {
        this.thronghputPer = thronghputPer;
    }

    public String getAllJudgement() {
        return allJudgement;
    }

    public void setAllJudgement(String allJudgement) {
        this.allJudgement = allJudgement;
    }

    public String getJudgement() {
        return judgement;
    }

    public void setJudgement(String judgement) {
        this.judgement = judgement;
    }
}
