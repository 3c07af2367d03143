/*
 * Plain data holder for a match's result odds, one MatchResultOdds per play type, split into a
 * football group and a basketball group. Each field is reached only through its getter and setter.
 * Nothing is computed here, and any field may be null until set.
 */
package com.ralnerix.instantguess.model.goldlottery.notice;

import com.ralnerix.instantguess.model.BaseBean;

public class MatchResultBean extends BaseBean {
    //竞彩足球
    private MatchResultOdds twoSelectOne;//两选一
    private MatchResultOdds letBall;//让球
    private MatchResultOdds winLevelDraw;//胜平负
    private MatchResultOdds score;//比分
    private MatchResultOdds allBall;//总进球
    private MatchResultOdds halfMatch;//半全场

    //竞彩篮球
    private MatchResultOdds WinLoss;//胜负
    private MatchResultOdds letScore;//让分
    private MatchResultOdds earnedDiff;//胜分差
    private MatchResultOdds bigSmall;//大小分
    private MatchResultOdds singleDouble;//单双

    /**
     * Getters return the stored reference itself, so a caller holding it shares that object with
     * this bean.
     */
    public MatchResultOdds getWinLevelDraw() {
        return winLevelDraw;
    }

    public void setWinLevelDraw(MatchResultOdds winLevelDraw) {
        this.winLevelDraw = winLevelDraw;
    }

    public MatchResultOdds getLetBall() {
        return letBall;
    }

    public void setLetBall(MatchResultOdds letBall) {
        this.letBall = letBall;
    }

    public MatchResultOdds getHalfMatch() {
        return halfMatch;
    }

    public void setHalfMatch(MatchResultOdds halfMatch) {
        this.halfMatch = halfMatch;
    }

    public MatchResultOdds getAllBall() {
        return allBall;
    }

    public void setAllBall(MatchResultOdds allBall) {
        this.allBall = allBall;
    }

    public MatchResultOdds getTwoSelectOne() {
        return twoSelectOne;
    }

    public void setTwoSelectOne(MatchResultOdds twoSelectOne) {
        this.twoSelectOne = twoSelectOne;
    }

    public MatchResultOdds getScore() {
        return score;
    }

    public void setScore(MatchResultOdds score) {
        this.score = score;
    }

    public MatchResultOdds getWinLoss() {
        return WinLoss;
    }

    public void setWinLoss(MatchResultOdds winLoss) {
        WinLoss = winLoss;
    }

    public MatchResultOdds getLetScore() {
        return letScore;
    }

    public void setLetScore(MatchResultOdds letScore) {
        this.letScore = letScore;
    }

    public MatchResultOdds getEarnedDiff() {
        return earnedDiff;
    }

    public void setEarnedDiff(MatchResultOdds earnedDiff) {
        this.earnedDiff = earnedDiff;
    }

    public MatchResultOdds getBigSmall() {
        return bigSmall;
    }

    public void setBigSmall(MatchResultOdds bigSmall) {
        this.bigSmall = bigSmall;
    }

    public MatchResultOdds getSingleDouble() {
        return singleDouble;
    }

    public void setSingleDouble(MatchResultOdds singleDouble) {
        this.singleDouble = singleDouble;
    }
}
