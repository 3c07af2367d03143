/*
 * Holds the match data of one expert plan as forty strings, twenty for a first match and twenty
 * for a second. Each group follows the same order: fixture, teams, logo URLs, three odds, a let
 * number with its own three odds, two predictions, two results, a final score and a hit flag.
 * ExpertRecommendDetail holds one of these in matchDetail, so these fields are reached through
 * that bean after a null check. Every field defaults to "", so no getter returns null for a group
 * that was never filled.
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 专家方案的比赛（一场或两场）：队伍、赔率、推荐与赛果。
 */
public class MatchDetailBean extends BaseBean {

    /**
     * The first group starts here. From secondWeek on, the second group mirrors it field for
     * field, so adding a field to one match normally means adding its twin to the other.
     */
    private String firstWeek = "";
    private String firstLeagueName = "";
    /**
     * firstMatchTime is text, not a date. A plain string comparison orders times correctly only if
     * both values share one fixed-width format; otherwise they must be parsed.
     */
    private String firstMatchTime = "";
    private String firstHomeTeam = "";
    private String firstAwayTeam = "";
    /**
     * Logo fields hold URL text. The empty default gives no address to load, so image code needs a
     * fallback for "".
     */
    private String firstHomeLogoUrl = "";
    private String firstAwayLogoUrl = "";
    /**
     * firstWin, firstEqual and firstLose are three independent strings, and nothing checks that
     * all three are set together.
     */
    private String firstWin = "";
    private String firstEqual = "";
    private String firstLose = "";
    /**
     * firstLetNum is kept as text, so a value such as "1" needs Integer.parseInt before
     * arithmetic. An unguarded parse of the default "" throws NumberFormatException.
     */
    private String firstLetNum = "";
    private String firstLetWin = "";
    /**
     * This field is spelled with a lower-case l, unlike firstLetWin and firstLetLose, and its
     * accessors are getFirstletEqual and setFirstletEqual. Code that reaches it by name must use
     * this exact spelling.
     */
    private String firstletEqual = "";
    private String firstLetLose = "";
    /**
     * If a prediction string is compared with a result string, two defaults "" compare equal.
     * equals alone would therefore count an unset pair as agreeing, so empty values need ruling
     * out first.
     */
    private String firstPredict = "";
    private String firstPredictLet = "";
    private String firstSpfResult = "";
    private String firstSpfLetResult = "";
    /**
     * firstFinalScore is a single string, separate from the result fields, and nothing here
     * derives one from the other.
     */
    private String firstFinalScore = "";
    /**
     * firstIsRight is stored, not computed. It changes only through setFirstIsRight and is never
     * recomputed from the prediction or result fields.
     */
    private String firstIsRight = "";
    /**
     * The second group has the same twenty fields as the first, in the same order. If nothing sets
     * them they stay "", so an unset second match is detected with isEmpty() rather than a null
     * check.
     */
    private String secondWeek = "";
    private String secondLeagueName = "";
    private String secondMatchTime = "";
    private String secondHomeTeam = "";
    private String secondAwayTeam = "";
    private String secondHomeLogoUrl = "";
    private String secondAwayLogoUrl = "";
    private String secondWin = "";
    private String secondEqual = "";
    private String secondLose = "";
    /**
     * Like firstLetNum, this is text that needs parsing before arithmetic, and "" throws
     * NumberFormatException if parsed without a guard.
     */
    private String secondLetNum = "";
    private String secondLetWin = "";
    /**
     * This field is spelled with a lower-case l like firstletEqual, so its accessors are
     * getSecondletEqual and setSecondletEqual rather than the LetEqual form of their neighbours.
     */
    private String secondletEqual = "";
    private String secondLetLose = "";
    private String secondPredict = "";
    private String secondPredictLet = "";
    private String secondSpfResult = "";
    private String secondSpfLetResult = "";
    private String secondFinalScore = "";
    private String secondIsRight = "";

    /**
     * Getters return the stored string as is. A caller sees "" before any set, and null only after
     * null was passed in explicitly.
     */
    public String getFirstWeek() {
        return firstWeek;
    }

    /**
     * Setters assign directly with no trimming or validation, so whitespace or null passed in is
     * kept exactly.
     */
    public void setFirstWeek(String firstWeek) {
        this.firstWeek = firstWeek;
    }

    public String getFirstLeagueName() {
        return firstLeagueName;
    }

    public void setFirstLeagueName(String firstLeagueName) {
        this.firstLeagueName = firstLeagueName;
    }

    public String getFirstMatchTime() {
        return firstMatchTime;
    }

    public void setFirstMatchTime(String firstMatchTime) {
        this.firstMatchTime = firstMatchTime;
    }

    public String getFirstHomeTeam() {
        return firstHomeTeam;
    }

    public void setFirstHomeTeam(String firstHomeTeam) {
        this.firstHomeTeam = firstHomeTeam;
    }

    public String getFirstAwayTeam() {
        return firstAwayTeam;
    }

    public void setFirstAwayTeam(String firstAwayTeam) {
        this.firstAwayTeam = firstAwayTeam;
    }

    public String getFirstHomeLogoUrl() {
        return firstHomeLogoUrl;
    }

    public void setFirstHomeLogoUrl(String firstHomeLogoUrl) {
        this.firstHomeLogoUrl = firstHomeLogoUrl;
    }

    public String getFirstAwayLogoUrl() {
        return firstAwayLogoUrl;
    }

    public void setFirstAwayLogoUrl(String firstAwayLogoUrl) {
        this.firstAwayLogoUrl = firstAwayLogoUrl;
    }

    public String getFirstWin() {
        return firstWin;
    }

    public void setFirstWin(String firstWin) {
        this.firstWin = firstWin;
    }

    public String getFirstEqual() {
        return firstEqual;
    }

    public void setFirstEqual(String firstEqual) {
        this.firstEqual = firstEqual;
    }

    public String getFirstLose() {
        return firstLose;
    }

    public void setFirstLose(String firstLose) {
        this.firstLose = firstLose;
    }

    public String getFirstLetNum() {
        return firstLetNum;
    }

    public void setFirstLetNum(String firstLetNum) {
        this.firstLetNum = firstLetNum;
    }

    public String getFirstLetWin() {
        return firstLetWin;
    }

    public void setFirstLetWin(String firstLetWin) {
        this.firstLetWin = firstLetWin;
    }

    public String getFirstletEqual() {
        return firstletEqual;
    }

    public void setFirstletEqual(String firstletEqual) {
        this.firstletEqual = firstletEqual;
    }

    public String getFirstLetLose() {
        return firstLetLose;
    }

    public void setFirstLetLose(String firstLetLose) {
        this.firstLetLose = firstLetLose;
    }

    public String getFirstPredict() {
        return firstPredict;
    }

    public void setFirstPredict(String firstPredict) {
        this.firstPredict = firstPredict;
    }

    public String getFirstPredictLet() {
        return firstPredictLet;
    }

    public void setFirstPredictLet(String firstPredictLet) {
        this.firstPredictLet = firstPredictLet;
    }

    public String getFirstSpfResult() {
        return firstSpfResult;
    }

    public void setFirstSpfResult(String firstSpfResult) {
        this.firstSpfResult = firstSpfResult;
    }

    public String getFirstSpfLetResult() {
        return firstSpfLetResult;
    }

    public void setFirstSpfLetResult(String firstSpfLetResult) {
        this.firstSpfLetResult = firstSpfLetResult;
    }

    public String getFirstFinalScore() {
        return firstFinalScore;
    }

    public void setFirstFinalScore(String firstFinalScore) {
        this.firstFinalScore = firstFinalScore;
    }

    public String getFirstIsRight() {
        return firstIsRight;
    }

    public void setFirstIsRight(String firstIsRight) {
        this.firstIsRight = firstIsRight;
    }

    public String getSecondWeek() {
        return secondWeek;
    }

    public void setSecondWeek(String secondWeek) {
        this.secondWeek = secondWeek;
    }

    public String getSecondLeagueName() {
        return secondLeagueName;
    }

    public void setSecondLeagueName(String secondLeagueName) {
        this.secondLeagueName = secondLeagueName;
    }

    public String getSecondMatchTime() {
        return secondMatchTime;
    }

    public void setSecondMatchTime(String secondMatchTime) {
        this.secondMatchTime = secondMatchTime;
    }

    public String getSecondHomeTeam() {
        return secondHomeTeam;
    }

    public void setSecondHomeTeam(String secondHomeTeam) {
        this.secondHomeTeam = secondHomeTeam;
    }

    public String getSecondAwayTeam() {
        return secondAwayTeam;
    }

    public void setSecondAwayTeam(String secondAwayTeam) {
        this.secondAwayTeam = secondAwayTeam;
    }

    public String getSecondHomeLogoUrl() {
        return secondHomeLogoUrl;
    }

    public void setSecondHomeLogoUrl(String secondHomeLogoUrl) {
        this.secondHomeLogoUrl = secondHomeLogoUrl;
    }

    public String getSecondAwayLogoUrl() {
        return secondAwayLogoUrl;
    }

    public void setSecondAwayLogoUrl(String secondAwayLogoUrl) {
        this.secondAwayLogoUrl = secondAwayLogoUrl;
    }

    public String getSecondWin() {
        return secondWin;
    }

    public void setSecondWin(String secondWin) {
        this.secondWin = secondWin;
    }

    public String getSecondEqual() {
        return secondEqual;
    }

    public void setSecondEqual(String secondEqual) {
        this.secondEqual = secondEqual;
    }

    public String getSecondLose() {
        return secondLose;
    }

    public void setSecondLose(String secondLose) {
        this.secondLose = secondLose;
    }

    public String getSecondLetNum() {
        return secondLetNum;
    }

    public void setSecondLetNum(String secondLetNum) {
        this.secondLetNum = secondLetNum;
    }

    public String getSecondLetWin() {
        return secondLetWin;
    }

    public void setSecondLetWin(String secondLetWin) {
        this.secondLetWin = secondLetWin;
    }

    public String getSecondletEqual() {
        return secondletEqual;
    }

    public void setSecondletEqual(String secondletEqual) {
        this.secondletEqual = secondletEqual;
    }

    public String getSecondLetLose() {
        return secondLetLose;
    }

    public void setSecondLetLose(String secondLetLose) {
        this.secondLetLose = secondLetLose;
    }

    public String getSecondPredict() {
        return secondPredict;
    }

    public void setSecondPredict(String secondPredict) {
        this.secondPredict = secondPredict;
    }

    public String getSecondPredictLet() {
        return secondPredictLet;
    }

    public void setSecondPredictLet(String secondPredictLet) {
        this.secondPredictLet = secondPredictLet;
    }

    public String getSecondSpfResult() {
        return secondSpfResult;
    }

    public void setSecondSpfResult(String secondSpfResult) {
        this.secondSpfResult = secondSpfResult;
    }

    public String getSecondSpfLetResult() {
        return secondSpfLetResult;
    }

    public void setSecondSpfLetResult(String secondSpfLetResult) {
        this.secondSpfLetResult = secondSpfLetResult;
    }

    public String getSecondFinalScore() {
        return secondFinalScore;
    }

    public void setSecondFinalScore(String secondFinalScore) {
        this.secondFinalScore = secondFinalScore;
    }

    public String getSecondIsRight() {
        return secondIsRight;
    }

    public void setSecondIsRight(String secondIsRight) {
        this.secondIsRight = secondIsRight;
    }
}
