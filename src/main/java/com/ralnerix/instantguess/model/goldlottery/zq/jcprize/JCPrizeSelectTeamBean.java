/*
 * Plain holder for one selection fed to the prize calculation; it has no logic, and each getter
 * returns exactly what its setter last stored.
 */
package com.ralnerix.instantguess.model.goldlottery.zq.jcprize;

/**
 * One picked option in the prize calculation: its match ("<day><teamId>"), play lotno, code,
 * handicap and odds.
 */
public class JCPrizeSelectTeamBean {
    private String matchCode;
    private String lotno;
    private String code;
    private String letPoint;
    /**
     * odds and sum are primitive doubles, so both read 0.0 until set, and nothing in this class
     * derives sum from odds.
     */
    private double odds;
    private double sum;

    public String getMatchCode() { return matchCode; }
    public void setMatchCode(String matchCode) { this.matchCode = matchCode; }
    public String getLotno() { return lotno; }
    public void setLotno(String lotno) { this.lotno = lotno; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getLetPoint() { return letPoint; }
    public void setLetPoint(String letPoint) { this.letPoint = letPoint; }
    public double getOdds() { return odds; }
    public void setOdds(double odds) { this.odds = odds; }
    public double getSum() { return sum; }
    public void setSum(double sum) { this.sum = sum; }
}
