/*
 * Holds hot-or-cold index figures for a match in two groups. The All-prefixed fields hold the
 * overall win, draw and loss figures, and the unprefixed ones hold the current figures. Each group
 * also has one judgement text. All eight values are plain text, with no defaults and no parsing.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 冷热指数：全部与当前的胜平负热度及解读。
 */
public class ColdHotExponent extends BaseBean {
    /**
     * Number-like values are kept as strings. A caller that needs arithmetic must parse them
     * itself and handle null, which each field holds until set.
     */
    private String winAllHeat;
    private String drawAllHeat;
    private String lossAllHeat;
    private String winHeat;
    private String drawHeat;
    private String lossHeat;
    private String allHotJudgement;
    private String hotJudgement;

    public String getWinAllHeat() {
        return winAllHeat;
    }

    public void setWinAllHeat(String winAllHeat) {
        this.winAllHeat = winAllHeat;
    }

    public String getDrawAllHeat() {
        return drawAllHeat;
    }

    public void setDrawAllHeat(String drawAllHeat) {
        this.drawAllHeat = drawAllHeat;
    }

    public String getLossAllHeat() {
        return lossAllHeat;
    }

    public void setLossAllHeat(String lossAllHeat) {
        this.lossAllHeat = lossAllHeat;
    }

    public String getWinHeat() {
        return winHeat;
    }

    public void setWinHeat(String winHeat) {
        this.winHeat = winHeat;
    }

    public String getDrawHeat() {
        return drawHeat;
    }

    public void setDrawHeat(String drawHeat) {
        this.drawHeat = drawHeat;
    }

    public String getLossHeat() {
        return lossHeat;
    }

    public void setLossHeat(String lossHeat) {
        this.lossHeat = lossHeat;
    }

    public String getAllHotJudgement() {
        return allHotJudgement;
    }

    public void setAllHotJudgement(String allHotJudgement) {
        this.allHotJudgement = allHotJudgement;
    }

    public String getHotJudgement() {
        return hotJudgement;
    }

    public void setHotJudgement(String hotJudgement) {
        this.hotJudgement = hotJudgement;
    }
}
