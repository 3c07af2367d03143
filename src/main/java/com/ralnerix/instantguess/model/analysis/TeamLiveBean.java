/*
 * Holds one match's live state for both football and basketball in a single class, so a given
 * reply fills only its own sport's fields and the others stay null. Football readers use the
 * full-name fields and score. Basketball readers use the short-name fields, the per-quarter scores
 * and the overtime scores. The two sports share the league, season, round, rank, state and time
 * fields, plus events and technic. Nothing here records which set is filled, so code must choose
 * fields by sport.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 比赛实况（足球 analysis-zq scoreLive；篮球 analysis-lq live）。足球用 homeName/awayName/score，
 * 篮球用 hn/an 与各节比分 hscore1..4、ascore1..4、加时 hotscore/aotscore。
 */
public class TeamLiveBean extends BaseBean {
    /**
     * Full team names for football; the basketball reply fills hn and an instead, which leaves
     * these two null.
     */
    private String homeName;
    private String awayName;
    private String homeLogo;
    private String awayLogo;
    private String leagueName;
    private String season;
    private String round;
    private String group;
    /**
     * Ranks are text, so "3" and "12" compare wrongly as strings; parse them before ordering.
     */
    private String homeRank;
    private String awayRank;
    /**
     * homeHomeRank and awayAwayRank sit beside the overall ranks and follow the same text rule.
     */
    private String homeHomeRank;
    private String awayAwayRank;
    /**
     * A single text score for football; basketball keeps separate home and away totals in hscore
     * and ascore.
     */
    private String score;
    /**
     * Kept as text; nothing here ties state to stateMemo or progressedTime, so each one must be
     * set on its own.
     */
    private String state;
    private String stateMemo;
    private String progressedTime;
    /**
     * Its accessors are getmTime and setmTime, so renaming this field means changing the field and
     * both methods together.
     */
    private String mTime;
    private String matchTime;
    private String sid;
    private String hn;
    private String an;
    private String hlogo;
    private String alogo;
    private String hscore;
    private String ascore;
    /**
     * Per-quarter home scores, mirrored for the away side in ascore1 to ascore4. Nothing here adds
     * them up or checks them against hscore. For example, quarters 25, 22, 30 and 28 make 105, but
     * hscore shows that figure only if the source sent it that way.
     */
    private String hscore1;
    private String hscore2;
    private String hscore3;
    private String hscore4;
    private String ascore1;
    private String ascore2;
    private String ascore3;
    private String ascore4;
    /**
     * Overtime scores stay null when the reply carries none, so readers must check for null before
     * showing an overtime column.
     */
    private String hotscore;
    private String aotscore;
    /**
     * Held by reference and null until set, so the live view must check it before iterating.
     */
    private List<LiveEventBean> events;
    /**
     * Technical statistics in the "home,away" text form described in TechnicBean.
     */
    private TechnicBean technic;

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

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getHomeRank() {
        return homeRank;
    }

    public void setHomeRank(String homeRank) {
        this.homeRank = homeRank;
    }

    public String getAwayRank() {
        return awayRank;
    }

    public void setAwayRank(String awayRank) {
        this.awayRank = awayRank;
    }

    public String getHomeHomeRank() {
        return homeHomeRank;
    }

    public void setHomeHomeRank(String homeHomeRank) {
        this.homeHomeRank = homeHomeRank;
    }

    public String getAwayAwayRank() {
        return awayAwayRank;
    }

    public void setAwayAwayRank(String awayAwayRank) {
        this.awayAwayRank = awayAwayRank;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateMemo() {
        return stateMemo;
    }

    public void setStateMemo(String stateMemo) {
        this.stateMemo = stateMemo;
    }

    public String getProgressedTime() {
        return progressedTime;
    }

    public void setProgressedTime(String progressedTime) {
        this.progressedTime = progressedTime;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getHn() {
        return hn;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public String getHlogo() {
        return hlogo;
    }

    public void setHlogo(String hlogo) {
        this.hlogo = hlogo;
    }

    public String getAlogo() {
        return alogo;
    }

    public void setAlogo(String alogo) {
        this.alogo = alogo;
    }

    public String getHscore() {
        return hscore;
    }

    public void setHscore(String hscore) {
        this.hscore = hscore;
    }

    public String getAscore() {
        return ascore;
    }

    public void setAscore(String ascore) {
        this.ascore = ascore;
    }

    public String getHscore1() {
        return hscore1;
    }

    public void setHscore1(String hscore1) {
        this.hscore1 = hscore1;
    }

    public String getHscore2() {
        return hscore2;
    }

    public void setHscore2(String hscore2) {
        this.hscore2 = hscore2;
    }

    public String getHscore3() {
        return hscore3;
    }

    public void setHscore3(String hscore3) {
        this.hscore3 = hscore3;
    }

    public String getHscore4() {
        return hscore4;
    }

    public void setHscore4(String hscore4) {
        this.hscore4 = hscore4;
    }

    public String getAscore1() {
        return ascore1;
    }

    public void setAscore1(String ascore1) {
        this.ascore1 = ascore1;
    }

    public String getAscore2() {
        return ascore2;
    }

    public void setAscore2(String ascore2) {
        this.ascore2 = ascore2;
    }

    public String getAscore3() {
        return ascore3;
    }

    public void setAscore3(String ascore3) {
        this.ascore3 = ascore3;
    }

    public String getAscore4() {
        return ascore4;
    }

    public void setAscore4(String ascore4) {
        this.ascore4 = ascore4;
    }

    public String getHotscore() {
        return hotscore;
    }

    public void setHotscore(String hotscore) {
        this.hotscore = hotscore;
    }

    public String getAotscore() {
        return aotscore;
    }

    public void setAotscore(String aotscore) {
        this.aotscore = aotscore;
    }

    public List<LiveEventBean> getEvents() {
        return events;
    }

    public void setEvents(List<LiveEventBean> events) {
        this.events = events;
    }

    public TechnicBean getTechnic() {
        return technic;
    }

    public void setTechnic(TechnicBean technic) {
        this.technic = technic;
    }
}
