/*
 * Holds one generated line of a prize optimization: match labels and ids, the line code and pass
 * type, the picked option, and odds, prize and stake count. The numeric fields are boxed Double
 * and Long, so an unset value is null rather than 0.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

/**
 * 奖金优化的一注: the matches and options of one bet ticket (code), its combined odds × 2 payout, stake count (zhuShu) and prize.
 */
public class JCPrizeOptimizationBean {
    String teamName;
    String teamId;
    String code;
    String stringOff;
    String selectedDetailId;
    /**
     * Primitive int, so an unset choice reads as 0, unlike the boxed numbers below.
     */
    int select;
    /**
     * Boxed values are auto-unboxed in arithmetic, so an expression like odds * multiple throws
     * NullPointerException while odds is unset.
     */
    Double odds;
    Double prize;
    Long zhuShu;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStringOff() {
        return stringOff;
    }

    public void setStringOff(String stringOff) {
        this.stringOff = stringOff;
    }

    public String getSelectedDetailId() {
        return selectedDetailId;
    }

    public void setSelectedDetailId(String selectedDetailId) {
        this.selectedDetailId = selectedDetailId;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public Double getOdds() {
        return odds;
    }

    public void setOdds(Double odds) {
        this.odds = odds;
    }

    public Double getPrize() {
        return prize;
    }

    public void setPrize(Double prize) {
        this.prize = prize;
    }

    public Long getZhuShu() {
        return zhuShu;
    }

    public void setZhuShu(Long zhuShu) {
        this.zhuShu = zhuShu;
    }

}
