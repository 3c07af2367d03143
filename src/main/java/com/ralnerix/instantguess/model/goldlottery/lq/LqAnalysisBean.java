/*
 * Carries the analysis for one match: the league, dates, both teams' names, rankings and logos,
 * identifiers, and nested beans for the lineup, recommendation values, panel analysis and a
 * recommendation record. Three getters return a single space in place of null or empty text, and
 * the rest return fields as stored. writeToParcel flattens the strings and then the four nested
 * objects into a Parcel in a fixed order. CREATOR supplies the object that rebuilds instances from
 * that data.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralnerix.instantguess.model.BaseBean;

public class LqAnalysisBean extends BaseBean {
    String leagueName;//联赛名称
    String matacDate;//比赛开始日期
    String homeName;//主队名称
    String homeConference;//主队排名
    String awayName;//客队名称
    String awayConference;//客队排名
    String homeLogo;
    String awayLogo;
    String matchId;
    String matchDate;
    String expect;
    String focus;
    String id;
    Lqrecommendation recommendation;//推荐信息

    public LqAnalysisBean() {
    }

    public String getLeagueName() {
        // TextUtils.isEmpty is true for both null and "", so either gives " ". A non-empty name
        // comes back unchanged, and callers never get null from this getter.
        return TextUtils.isEmpty(leagueName) ? " " : leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatacDate() {
        return matacDate;
    }

    public void setMatacDate(String matacDate) {
        this.matacDate = matacDate;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeConference() {
        return homeConference;
    }

    public void setHomeConference(String homeConference) {
        this.homeConference = homeConference;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayConference() {
        // Only the away ranking has this space fallback. getHomeConference returns null or ""
        // exactly as stored.
        return TextUtils.isEmpty(awayConference) ? " " : awayConference;
    }

    public void setAwayConference(String awayConference) {
        this.awayConference = awayConference;
    }


    /**
     * 阵容推荐bean ，阵容实体类
     */
    LqLineupBean lineupRecommend;
    /**
     * 推荐值实体类
     */
    LqRecommendBean ideaRecommend;

    //盘路分析实体类
    LqPanelBean plAnalyse;

    public LqLineupBean getLineupRecommend() {
        return lineupRecommend;
    }

    public void setLineupRecommend(LqLineupBean lineupRecommend) {
        this.lineupRecommend = lineupRecommend;
    }

    public LqRecommendBean getIdeaRecommend() {
        return ideaRecommend;
    }

    public void setIdeaRecommend(LqRecommendBean ideaRecommend) {
        this.ideaRecommend = ideaRecommend;
    }

    public LqPanelBean getPlAnalyse() {
        return plAnalyse;
    }

    public void setPlAnalyse(LqPanelBean plAnalyse) {
        this.plAnalyse = plAnalyse;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchDate() {
        // Falls back to a space as getLeagueName does. The separate matacDate field has no such
        // fallback.
        return TextUtils.isEmpty(matchDate) ? " " : matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    /**
     * Android reads this static CREATOR field to rebuild LqAnalysisBean objects from a Parcel. Its
     * reading order has to match writeToParcel exactly.
     */
    public static final Parcelable.Creator<LqAnalysisBean> CREATOR = new AnalysisBeanCreator();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds no field names, so the reader must take values in this exact order:
        // thirteen strings ending with id and then focus, followed by ideaRecommend, plAnalyse,
        // lineupRecommend and recommendation. The raw fields are written, not the getters, so an
        // empty leagueName travels as null or "" rather than as a space.
        dest.writeString(leagueName);
        dest.writeString(matacDate);
        dest.writeString(homeName);
        dest.writeString(homeConference);
        dest.writeString(awayName);
        dest.writeString(awayConference);
        dest.writeString(homeLogo);
        dest.writeString(awayLogo);
        dest.writeString(matchId);
        dest.writeString(matchDate);
        dest.writeString(expect);
        dest.writeString(id);
        dest.writeString(focus);
        // writeValue puts a type tag before each object, so a null nested bean is written as null
        // and can be read back as null.
        dest.writeValue(ideaRecommend);
        dest.writeValue(plAnalyse);
        dest.writeValue(lineupRecommend);
        dest.writeValue(recommendation);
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

    public Lqrecommendation getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(Lqrecommendation recommendation) {
        this.recommendation = recommendation;
    }
}
