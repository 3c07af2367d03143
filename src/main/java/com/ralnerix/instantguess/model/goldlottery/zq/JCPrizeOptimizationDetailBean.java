/*
 * Carries one optimized ticket of an order for display. It has text fields for the matches' names,
 * stake count, pass type, lottery name, multiple and prize, plus its list of per-match rows. Every
 * number is kept as text, and there is no logic beyond accessors.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import java.util.List;

/**
 * 奖金优化详情 / 出票详情 row: one optimized ticket of an order (bet/goldPrizeOptimizeDetail) with its matches.
 */
public class JCPrizeOptimizationDetailBean {
    String teamName;
    String betNum;
    String stringOff;
    String lotName;
    String multiple;
    String prize;
    /**
     * Per-match rows of this ticket, null until set. The getter returns this same list reference,
     * so changes a caller makes through it show up in this bean.
     */
    List<JcOrderDetatilBean> betList;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getBetNum() {
        return betNum;
    }

    public void setBetNum(String betNum) {
        this.betNum = betNum;
    }

    public String getStringOff() {
        return stringOff;
    }

    public void setStringOff(String stringOff) {
        this.stringOff = stringOff;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public List<JcOrderDetatilBean> getBetList() {
        return betList;
    }

    public void setBetList(List<JcOrderDetatilBean> betList) {
        this.betList = betList;
    }

}
