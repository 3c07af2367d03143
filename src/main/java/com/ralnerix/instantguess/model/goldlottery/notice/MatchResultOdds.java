package com.ralnerix.instantguess.model.goldlottery.notice;

/**
 * Result of one play of a finished match (race/jczq/matchResult): the winning option and its odds.
 */
public class MatchResultOdds {
    String result;
    String odds;
    String letPoint;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getLetPoint() {
        return letPoint;
    }

    public void setLetPoint(String letPoint) {
        this.letPoint = letPoint;
    }

}
