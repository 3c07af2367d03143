/*
 * Holds one match row as eight text fields: time, league, both team names, full-time and half-time
 * score, handicap and result. Each score stays as a single string, so splitting it into goals is
 * up to the caller. Every field is null until set, since none has a default.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 一场历史比赛（交锋、近期、未来赛事）。result 为主队视角的 "胜"/"平"/"负"。
 */
public class MatchRecordBean extends BaseBean {
    private String matchTime;
    private String leagueName;
    private String homeName;
    private String awayName;
    private String score;
    private String halfScore;
    private String handicap;
    /**
     * Held as text, with no check that it is one of the three expected values.
     */
    private String result;

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
