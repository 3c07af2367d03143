/*
 * Models a head-to-head response for a home side and an away side. An outer wrapper holds
 * errorCode, message and an AgainstData payload; AgainstData holds names, logos, odds, rankings,
 * int win and loss tallies, lists of past match records, lineups and injury lists, plus nested
 * contrast, success, differ and TP objects. The payload can be stored through setValue or
 * setResult, and getValue returns it either way. Some string getters return "--" (or "" for
 * rankings) when the value is null or empty, so display code gets a placeholder; the rest return
 * the stored value as is. PlayerBean is the only class here that overrides writeToParcel.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import util.StringUtils;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;

import java.util.List;

/**
 * After setResult runs, value and result refer to the same AgainstData. Read the payload through
 * getValue, which covers both ways of setting it.
 */
public class LqAgainstBean extends BaseBean {

    /**
     * Kept as a string and returned unchecked; nothing in this class compares it or reacts to it.
     */
    private String errorCode;
    private String message;
    /**
     * The payload that getValue reads. It is set directly by setValue or as a side effect of
     * setResult.
     */
    private AgainstData value;
    /**
     * Set only through setResult. setValue never changes it, so getResult can be null while
     * getValue is not.
     */
    private AgainstData result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AgainstData getValue() {
        return value;
    }

    public void setValue(AgainstData value) {
        this.value = value;
    }

    public AgainstData getResult() {
        return result;
    }

    public void setResult(AgainstData result) {
        this.result = result;
        // Copies the same reference into value, so getValue sees the payload whichever setter
        // filled it. If both setters run, the later call decides what getValue returns.
        value = result;
    }

    /**
     * All fields start at Java defaults. An int tally that is never set reads as 0, and any unset
     * list or nested object reads as null, so callers iterating the lists must check for null.
     */
    public static class AgainstData extends BaseBean {
        private ContrastBean contrast;
        private String focus;
        private String clasliFocus;
        /**
         * awayAftertime, awayRecent, homeRecent, homeAftertime and hisClash all use LqRecordBean
         * as their element type, so a row's placeholders behave the same in every list.
         */
        private List<LqRecordBean> awayAftertime;
        private List<LqRecordBean> awayRecent;
        private List<PlayerInjury> awayInjury;
        /**
         * Lineups hold PlayerBean, the one element type here that writes its own fields to a
         * Parcel.
         */
        private List<PlayerBean> awayLineup;
        private String awayLogo;
        private String awayName;
        private String awayOdds;
        private String awayRanking;
        /**
         * The win and loss tallies are plain ints with no link to the record lists. Nothing here
         * recounts them from awayRecent, homeRecent or hisClash, so they can disagree with what
         * the lists contain.
         */
        private int awayRecentClashLoss;
        private int awayRecentClashWin;
        private int awayRecentLoss;
        private int awayRecentWin;
        private DifferBean differ;
        private int homeRecentClashLoss;
        private int homeRecentClashWin;
        private List<LqRecordBean> homeRecent;
        private List<LqRecordBean> homeAftertime;
        private String homeRanking;
        private String homeOdds;
        private String homeName;
        private List<PlayerBean> homeLineup;
        private String homeLogo;
        private List<PlayerInjury> homeInjury;
        private SuccessBean success;
        /**
         * Kept as the string it was set with; no date parsing or formatting happens in this class.
         */
        private String matchTime;
        private String leagueId;
        private TPBean TP;
        private List<LqRecordBean> hisClash;
        private String score;
        private String shortLeagueName;
        private String kind;
        private String leagueName;
        /**
         * hisClashWin, hisClashLoss, homeHisClashWin and homeHisClashLoss are four separate
         * fields, each with its own setter. None of them is derived from another or from hisClash.
         */
        private int hisClashWin;
        private int hisClashLoss;
        private int homeHisClashWin;
        private int homeHisClashLoss;
        private int homeRecentWin;
        private int homeRecentLoss;

        public int getHisClashWin() {
            return hisClashWin;
        }

        public void setHisClashWin(int hisClashWin) {
            this.hisClashWin = hisClashWin;
        }

        public int getAwayRecentClashLoss() {
            return awayRecentClashLoss;
        }

        public void setAwayRecentClashLoss(int awayRecentClashLoss) {
            this.awayRecentClashLoss = awayRecentClashLoss;
        }

        public int getHomeRecentClashWin() {
            return homeRecentClashWin;
        }

        public void setHomeRecentClashWin(int homeRecentClashWin) {
            this.homeRecentClashWin = homeRecentClashWin;
        }

        public String getFocus() {
            return focus;
        }

        public void setFocus(String focus) {
            this.focus = focus;
        }

        /**
         * Returns the raw field with no placeholder, so it is null until setHomeName runs, unlike
         * getAwayName.
         */
        public String getHomeName() {
            return homeName;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string. So null or "" gives
         * "--", while "1.85" comes back unchanged. A string of spaces is not empty and is returned
         * as is.
         */
        public String getHomeOdds() {
            return TextUtils.isEmpty(homeOdds) ? "--" : homeOdds;
        }

        public void setHomeOdds(String homeOdds) {
            this.homeOdds = homeOdds;
        }

        /**
         * Applies the same placeholder rule as getHomeOdds to the away side.
         */
        public String getAwayOdds() {
            return TextUtils.isEmpty(awayOdds) ? "--" : awayOdds;
        }

        public void setAwayOdds(String awayOdds) {
            this.awayOdds = awayOdds;
        }

        public String getLeagueId() {
            return leagueId;
        }

        public void setLeagueId(String leagueId) {
            this.leagueId = leagueId;
        }

        /**
         * Falls back to an empty string rather than "--", so an unset ranking renders as nothing
         * and the result is never null.
         */
        public String getHomeRanking() {
            return TextUtils.isEmpty(homeRanking) ? "" : homeRanking;
        }

        public void setHomeRanking(String homeRanking) {
            this.homeRanking = homeRanking;
        }

        /**
         * Uses the same empty-string fallback as getHomeRanking.
         */
        public String getAwayRanking() {
            return TextUtils.isEmpty(awayRanking) ? "" : awayRanking;
        }

        public void setAwayRanking(String awayRanking) {
            this.awayRanking = awayRanking;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public int getHisClashLoss() {
            return hisClashLoss;
        }

        public void setHisClashLoss(int hisClashLoss) {
            this.hisClashLoss = hisClashLoss;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        /**
         * Returns the raw string, unlike LqRecordBean.getScore, which substitutes "--".
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAwayLogo() {
            return awayLogo;
        }

        public void setAwayLogo(String awayLogo) {
            this.awayLogo = awayLogo;
        }

        public int getHomeRecentClashLoss() {
            return homeRecentClashLoss;
        }

        public void setHomeRecentClashLoss(int homeRecentClashLoss) {
            this.homeRecentClashLoss = homeRecentClashLoss;
        }

        public int getHomeRecentWin() {
            return homeRecentWin;
        }

        public void setHomeRecentWin(int homeRecentWin) {
            this.homeRecentWin = homeRecentWin;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public int getAwayRecentLoss() {
            return awayRecentLoss;
        }

        public void setAwayRecentLoss(int awayRecentLoss) {
            this.awayRecentLoss = awayRecentLoss;
        }

        public String getHomeLogo() {
            return homeLogo;
        }

        public void setHomeLogo(String homeLogo) {
            this.homeLogo = homeLogo;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        /**
         * Returns the DifferBean itself or null. contrast, success, differ and TP are all returned
         * without any null guard.
         */
        public DifferBean getDiffer() {
            return differ;
        }

        public void setDiffer(DifferBean differ) {
            this.differ = differ;
        }

        public int getHomeRecentLoss() {
            return homeRecentLoss;
        }

        public void setHomeRecentLoss(int homeRecentLoss) {
            this.homeRecentLoss = homeRecentLoss;
        }

        /**
         * A null or empty name yields "--", so this getter never returns null.
         */
        public String getAwayName() {
            return TextUtils.isEmpty(awayName) ? "--" : awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public int getAwayRecentWin() {
            return awayRecentWin;
        }

        public void setAwayRecentWin(int awayRecentWin) {
            this.awayRecentWin = awayRecentWin;
        }

        public int getAwayRecentClashWin() {
            return awayRecentClashWin;
        }

        public void setAwayRecentClashWin(int awayRecentClashWin) {
            this.awayRecentClashWin = awayRecentClashWin;
        }

        public SuccessBean getSuccess() {
            return success;
        }

        public void setSuccess(SuccessBean success) {
            this.success = success;
        }

        public ContrastBean getContrast() {
            return contrast;
        }

        public void setContrast(ContrastBean contrast) {
            this.contrast = contrast;
        }

        public int getHomeHisClashWin() {
            return homeHisClashWin;
        }

        public void setHomeHisClashWin(int homeHisClashWin) {
            this.homeHisClashWin = homeHisClashWin;
        }

        public int getHomeHisClashLoss() {
            return homeHisClashLoss;
        }

        public void setHomeHisClashLoss(int homeHisClashLoss) {
            this.homeHisClashLoss = homeHisClashLoss;
        }

        /**
         * Returns the nested TPBean, or null when it is unset; no placeholder object is supplied.
         */
        public TPBean getTP() {
            return TP;
        }

        public void setTP(TPBean TP) {
            this.TP = TP;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this object.
         */
        public List<LqRecordBean> getAwayAftertime() {
            return awayAftertime;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here.
         */
        public void setAwayAftertime(List<LqRecordBean> awayAftertime) {
            this.awayAftertime = awayAftertime;
        }

        public List<LqRecordBean> getHomeAftertime() {
            return homeAftertime;
        }

        public void setHomeAftertime(List<LqRecordBean> homeAftertime) {
            this.homeAftertime = homeAftertime;
        }

        public List<LqRecordBean> getAwayRecent() {
            return awayRecent;
        }

        public void setAwayRecent(List<LqRecordBean> awayRecent) {
            this.awayRecent = awayRecent;
        }

        public List<PlayerInjury> getAwayInjury() {
            return awayInjury;
        }

        public void setAwayInjury(List<PlayerInjury> awayInjury) {
            this.awayInjury = awayInjury;
        }

        /**
         * Returns the live list, which may be null; check for null before iterating.
         */
        public List<PlayerBean> getHomeLineup() {
            return homeLineup;
        }

        public void setHomeLineup(List<PlayerBean> homeLineup) {
            this.homeLineup = homeLineup;
        }

        public List<PlayerBean> getAwayLineup() {
            return awayLineup;
        }

        public void setAwayLineup(List<PlayerBean> awayLineup) {
            this.awayLineup = awayLineup;
        }

        /**
         * Returns the live list. Its length is not tied to getHisClashWin plus getHisClashLoss.
         */
        public List<LqRecordBean> getHisClash() {
            return hisClash;
        }

        public void setHisClash(List<LqRecordBean> hisClash) {
            this.hisClash = hisClash;
        }

        public List<LqRecordBean> getHomeRecent() {
            return homeRecent;
        }

        public void setHomeRecent(List<LqRecordBean> homeRecent) {
            this.homeRecent = homeRecent;
        }

        public List<PlayerInjury> getHomeInjury() {
            return homeInjury;
        }

        public void setHomeInjury(List<PlayerInjury> homeInjury) {
            this.homeInjury = homeInjury;
        }

        public String getShortLeagueName() {
            return shortLeagueName;
        }

        public void setShortLeagueName(String shortLeagueName) {
            this.shortLeagueName = shortLeagueName;
        }

        public String getClasliFocus() {
            return clasliFocus;
        }

        public void setClasliFocus(String clasliFocus) {
            this.clasliFocus = clasliFocus;
        }

        /**
         * Side-by-side comparison values for the home and away sides. Every getter returns its
         * field raw, with no placeholder, and can return null.
         */
        public static class ContrastBean extends BaseBean {

            /**
             * Every value here, including the height and career fields, is a string, so comparing
             * home with away requires the caller to parse it.
             */
            private String awayAdvantage;
            private String awayHeight;
            private String awayLoss;
            private String awayScore;
            private String homeAdvantage;
            private String homeCareerLong;
            private String homeHeight;
            private String homeLoss;
            private String homeScore;
            private String awayCareerLong;


            public String getAwayHeight() {
                return awayHeight;
            }

            public void setAwayHeight(String awayHeight) {
                this.awayHeight = awayHeight;
            }

            public String getHomeHeight() {
                return homeHeight;
            }

            public void setHomeHeight(String homeHeight) {
                this.homeHeight = homeHeight;
            }

            public String getHomeLoss() {
                return homeLoss;
            }

            public void setHomeLoss(String homeLoss) {
                this.homeLoss = homeLoss;
            }

            public String getHomeScore() {
                return homeScore;
            }

            public void setHomeScore(String homeScore) {
                this.homeScore = homeScore;
            }

            public String getHomeCareerLong() {
                return homeCareerLong;
            }

            public void setHomeCareerLong(String homeCareerLong) {
                this.homeCareerLong = homeCareerLong;
            }

            public String getAwayScore() {
                return awayScore;
            }

            public void setAwayScore(String awayScore) {
                this.awayScore = awayScore;
            }

            public String getHomeAdvantage() {
                return homeAdvantage;
            }

            public void setHomeAdvantage(String homeAdvantage) {
                this.homeAdvantage = homeAdvantage;
            }

            public String getAwayCareerLong() {
                return awayCareerLong;
            }

            public void setAwayCareerLong(String awayCareerLong) {
                this.awayCareerLong = awayCareerLong;
            }

            public String getAwayAdvantage() {
                return awayAdvantage;
            }

            public void setAwayAdvantage(String awayAdvantage) {
                this.awayAdvantage = awayAdvantage;
            }

            public String getAwayLoss() {
                return awayLoss;
            }

            public void setAwayLoss(String awayLoss) {
                this.awayLoss = awayLoss;
            }
        }

        /**
         * One past match row, the element type of the record lists. Six of its getters (differ,
         * leagueName, score, awayName, intervalDays and TP) replace a null or empty string with
         * "--". getHomeName, getMid, getMatchTime, getHType and getAType return raw values.
         */
        public static class LqRecordBean extends BaseBean {

            private String awayName;
            private String differ;
            private String homeName;
            private String intervalDays;
            private String mid;
            private String score;
            private String matchTime;
            /**
             * An int, not a boolean. This class gives its values no meaning, and it defaults to 0
             * when unset.
             */
            private int isHome;
            private String leagueName;
            private String aType;
            private String hType;
            private String TP;

            public String getHType() {
                return hType;
            }

            public void setHType(String hType) {
                this.hType = hType;
            }

            public String getAType() {
                return aType;
            }

            public void setAType(String aType) {
                this.aType = aType;
            }

            public String getHomeName() {
                return homeName;
            }

            public void setHomeName(String homeName) {
                this.homeName = homeName;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public int getIsHome() {
                return isHome;
            }

            public void setIsHome(int isHome) {
                this.isHome = isHome;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            /**
             * Returns "--" for null or empty. A difference stored as "0" is kept as "0", while a
             * missing one shows "--".
             */
            public String getDiffer() {
                return TextUtils.isEmpty(differ) ? "--" : differ;
            }

            public void setDiffer(String differ) {
                this.differ = differ;
            }

            public String getLeagueName() {
                return TextUtils.isEmpty(leagueName) ? "--" : leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            /**
             * A null or empty score shows as "--"; a set score is returned exactly as stored.
             */
            public String getScore() {
                return TextUtils.isEmpty(score) ? "--" : score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getAwayName() {
                return TextUtils.isEmpty(awayName) ? "--" : awayName;
            }

            public void setAwayName(String awayName) {
                this.awayName = awayName;
            }

            /**
             * Held as a string, so no arithmetic happens here; an empty value shows "--".
             */
            public String getIntervalDays() {
                return TextUtils.isEmpty(intervalDays) ? "--" : intervalDays;
            }

            public void setIntervalDays(String intervalDays) {
                this.intervalDays = intervalDays;
            }

            /**
             * Uses the same "--" fallback. This TP is a plain string, unlike AgainstData's TP,
             * which is a TPBean.
             */
            public String getTP() {
                return TextUtils.isEmpty(TP) ? "--" : TP;
            }

            public void setTP(String TP) {
                this.TP = TP;
            }
        }

        /**
         * Three raw strings for each injured player, each returned without a placeholder.
         */
        public static class PlayerInjury extends BaseBean {

            private String playerName;
            private String remarks;
            private String reason;

            public String getPlayerName() {
                return playerName;
            }

            public void setPlayerName(String playerName) {
                this.playerName = playerName;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }
        }

        /**
         * The only nested class that overrides writeToParcel, and it is paired with its own
         * CREATOR.
         */
        public static class PlayerBean extends BaseBean {
            /**
             * Parcel unmarshalling for this nested class goes through this public static CREATOR
             * field. PlayerBeanCreator must read the fields back in the order writeToParcel writes
             * them.
             */
            public static final Parcelable.Creator<PlayerBean> CREATOR = new PlayerBeanCreator();

            /**
             * Package-private fields, so code in the same package can assign them directly.
             */
            String name;
            String point;
            /**
             * Stored as an int and parcelled with writeInt; it defaults to 0.
             */
            int keyPlayer;
            String status;
            /**
             * The four average_* strings have "--" fallbacks in their getters; total_minus and
             * total_plus do not.
             */
            String average_points;
            String average_rebounds;
            String average_assists;
            String average_steals;
            String total_minus;
            String total_plus;

            /**
             * Returns "--" in place of a null or empty name.
             */
            public String getName() {
                return TextUtils.isEmpty(name) ? "--" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public int getKeyPlayer() {
                return keyPlayer;
            }

            public void setKeyPlayer(int keyPlayer) {
                this.keyPlayer = keyPlayer;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * The placeholder check goes through util.StringUtils.isEmpty rather than TextUtils,
             * so that helper decides what counts as empty. A non-empty value is returned as is.
             */
            public String getAverage_points() {
                return StringUtils.isEmpty((CharSequence) average_points) ? "--" : average_points;
            }

            public void setAverage_points(String average_points) {
                this.average_points = average_points;
            }

            /**
             * Uses the same StringUtils-based "--" fallback as getAverage_points.
             */
            public String getAverage_rebounds() {
                return StringUtils.isEmpty((CharSequence) average_rebounds) ? "--" : average_rebounds;
            }

            public void setAverage_rebounds(String average_rebounds) {
                this.average_rebounds = average_rebounds;
            }

            public String getAverage_assists() {
                return StringUtils.isEmpty((CharSequence) average_assists) ? "--" : average_assists;
            }

            public void setAverage_assists(String average_assists) {
                this.average_assists = average_assists;
            }

            public String getAverage_steals() {
                return StringUtils.isEmpty((CharSequence) average_steals) ? "--" : average_steals;
            }

            public void setAverage_steals(String average_steals) {
                this.average_steals = average_steals;
            }

            /**
             * Returned raw, with no placeholder, unlike the average_* getters.
             */
            public String getTotal_minus() {
                return total_minus;
            }

            public void setTotal_minus(String total_minus) {
                this.total_minus = total_minus;
            }

            public String getTotal_plus() {
                return total_plus;
            }

            public void setTotal_plus(String total_plus) {
                this.total_plus = total_plus;
            }

            /**
             * Returns 0 because only strings and one int are written, and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the raw fields, not the "--" placeholders the getters return, so null values
             * go into the parcel as null. The order is name, point, keyPlayer as an int, status,
             * the four averages, total_minus and then total_plus. Reading any field out of that
             * sequence, or as the wrong type, shifts every later value. BaseBean's requestCode is
             * not written here, so it is not carried with a parcelled PlayerBean.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(name);
                parcel.writeString(point);
                parcel.writeInt(keyPlayer);
                parcel.writeString(status);
                parcel.writeString(average_points);
                parcel.writeString(average_rebounds);
                parcel.writeString(average_assists);
                parcel.writeString(average_steals);
                parcel.writeString(total_minus);
                parcel.writeString(total_plus);
            }
        }

        /**
         * Adds an int win count and an int loss count to AnalysisChartBean; both default to 0.
         */
        public static class SuccessBean extends AnalysisChartBean {

            private int loss;
            private int win;

            public int getLoss() {
                return loss;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public int getWin() {
                return win;
            }

            public void setWin(int win) {
                this.win = win;
            }
        }

        /**
         * Adds differ and score strings to AnalysisChartBean, both returned raw. This differ has
         * no "--" fallback, unlike LqRecordBean.getDiffer.
         */
        public static class DifferBean extends AnalysisChartBean {

            private String differ;
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getDiffer() {
                return differ;
            }

            public void setDiffer(String differ) {
                this.differ = differ;
            }
        }

        /**
         * Adds TP and score strings to AnalysisChartBean. Both are returned raw, so either can be
         * null.
         */
        public static class TPBean extends AnalysisChartBean {

            private String TP;
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTP() {
                return TP;
            }

            public void setTP(String TP) {
                this.TP = TP;
            }
        }
    }
}
