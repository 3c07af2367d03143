/*
 * Holds one parsed response: an error code and message next to a ValueBean payload that may arrive
 * under either of two keys, with setResult copying its argument into value so getValue serves
 * both. The ValueBean carries league identity, a cache time, four lists of per-team standing rows,
 * and two chart beans for score averages and win percentages. Most display getters on the nested
 * beans swap a missing value for the placeholder "--", so views can bind them without null checks.
 * TeamPmBean rows can be sorted by their gn field through compareTo.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import util.AppUtils;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class LqMatchBean extends BaseBean{
    private String errorCode;
    private String message;
    /**
     * Payload that callers read through getValue; it is filled either by setValue directly or as a
     * side effect of setResult.
     */
    private ValueBean value;
    /**
     * Stores the payload when it comes from the second key; getResult returns it, and getValue
     * also sees it because setResult mirrors it into value.
     */
    private ValueBean result;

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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public ValueBean getResult() {
        return result;
    }

    /**
     * Writing both fields makes getValue work whichever key supplied the payload. If both setters
     * run, value holds whatever was set last, so a setValue after setResult leaves result and
     * value pointing at different beans.
     */
    public void setResult(ValueBean result) {
        this.result = result;
        this.value = result;
    }

    /**
     * Payload of the response. Every field starts null or 0 until set, and no getter in this class
     * substitutes a placeholder, so null lists and beans reach the caller unchanged.
     */
    public static class ValueBean extends BaseBean {
        private String kind;
        private String leagueId;
        private LqScoreBean lqScore;
        private String season;
        private String group;
        /**
         * Plain long with no conversion here; it stays 0 when never set.
         */
        private long cacheTime;
        private String leagueName;
        private String leagueMemo;
        /**
         * Four separate team lists share the TeamPmBean row type, and nothing here links or copies
         * between them. The getters return the stored list reference itself, so changes a caller
         * makes through a getter show up in this bean.
         */
        private List<TeamPmBean> homeScoreBoard;
        private List<TeamPmBean> scoreBoard;
        private List<TeamPmBean> scoreBoardW;
        private List<TeamPmBean> awayScoreBoard;
        private LqsfBean lqsf;

        public String getLeagueMemo() {
            return leagueMemo;
        }

        public void setLeagueMemo(String leagueMemo) {
            this.leagueMemo = leagueMemo;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public LqsfBean getLqsf() {
            return lqsf;
        }

        public void setLqsf(LqsfBean lqsf) {
            this.lqsf = lqsf;
        }

        public long getCacheTime() {
            return cacheTime;
        }

        public void setCacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public String getLeagueId() {
            return leagueId;
        }

        public void setLeagueId(String leagueId) {
            this.leagueId = leagueId;
        }

        public LqScoreBean getLqScore() {
            return lqScore;
        }

        public void setLqScore(LqScoreBean lqScore) {
            this.lqScore = lqScore;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public List<TeamPmBean> getHomeScoreBoard() {
            return homeScoreBoard;
        }

        public void setHomeScoreBoard(List<TeamPmBean> homeScoreBoard) {
            this.homeScoreBoard = homeScoreBoard;
        }

        public List<TeamPmBean> getScoreBoard() {
            return scoreBoard;
        }

        public void setScoreBoard(List<TeamPmBean> scoreBoard) {
            this.scoreBoard = scoreBoard;
        }

        public List<TeamPmBean> getScoreBoardW() {
            return scoreBoardW;
        }

        public void setScoreBoardW(List<TeamPmBean> scoreBoardW) {
            this.scoreBoardW = scoreBoardW;
        }

        public List<TeamPmBean> getAwayScoreBoard() {
            return awayScoreBoard;
        }

        public void setAwayScoreBoard(List<TeamPmBean> awayScoreBoard) {
            this.awayScoreBoard = awayScoreBoard;
        }

        /**
         * One standing row. Counts and rates are kept as strings, and their getters return "--"
         * when the stored text is null or empty, so a row with no data still renders. It
         * implements raw Comparable, so sorting a list of rows, for example with Collections.sort,
         * orders them by gn.
         */
        public static class TeamPmBean extends BaseBean implements Comparable{
            private String teamName;
            private String lose;
            private String teamId;
            private String ranking;
            private String win;
            private String winDif;
            private String winPct;
            private String teamType;
            private String gn;
            /**
             * Display switch with no logic here; it is false until setShowGroup is called.
             */
            private boolean isShowGroup;
            private String conference;

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * TextUtils.isEmpty is true for both null and "", so lose, ranking, win, winDif and
             * winPct all read as "--" in either case and only the raw field keeps the null.
             * teamName, teamId, teamType, gn and conference are returned unchanged.
             */
            public String getLose() {
                return TextUtils.isEmpty(lose) ? "--" : lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getTeamId() {
                return teamId;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public String getRanking() {
                return TextUtils.isEmpty(ranking) ? "--" : ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public String getWin() {
                return TextUtils.isEmpty(win) ? "--" : win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getWinDif() {
                return TextUtils.isEmpty(winDif) ? "--" : winDif;
            }

            public void setWinDif(String winDif) {
                this.winDif = winDif;
            }

            public String getWinPct() {
                return TextUtils.isEmpty(winPct) ? "--" : winPct;
            }

            public void setWinPct(String winPct) {
                this.winPct = winPct;
            }

            public String getTeamType() {
                return teamType;
            }

            public void setTeamType(String teamType) {
                this.teamType = teamType;
            }

            public String getGn() {
                return gn;
            }

            public void setGn(String gn) {
                this.gn = gn;
            }

            public boolean isShowGroup() {
                return isShowGroup;
            }

            public void setShowGroup(boolean showGroup) {
                isShowGroup = showGroup;
            }

            public String getConference() {
                return conference;
            }

            public void setConference(String conference) {
                this.conference = conference;
            }

            /**
             * Orders rows by gn text, with null first. The argument is cast to TeamPmBean without
             * a check, so comparing against any other type throws ClassCastException, and a null
             * argument throws NullPointerException at getGn.
             */
            @Override
            public int compareTo(@NonNull Object o) {
                TeamPmBean pmBean = (TeamPmBean) o;
                String otherGn = pmBean.getGn();
                // This row's gn is null: two nulls compare equal (0), otherwise this row sorts
                // before the other (-1). Example: this gn null and other "B" gives -1.
                if (getGn() == null) {
                    return otherGn == null ? 0 : -1;
                }
                // Only the other gn is null here, so this row sorts after it; this mirrors the
                // branch above, which keeps the ordering symmetric for sorting.
                if (otherGn == null) {
                    return 1;
                }
                // Both values are non-null, so this is a plain String comparison by UTF-16 code
                // units, not numeric: "10" sorts before "9", and "B" before "a".
                return getGn().compareTo(otherGn);
            }
        }

        /**
         * Score-average figures, all stored as strings; only getSeason and getSeasonl substitute
         * "--", and the other getters return the raw value, which may be null.
         */
        public static class LqScoreBean extends LqChartBaseData{
            private String leagueName;
            private String lMemo;
            private String scoreHomeAvg;
            private String lScoreAwayAvg;
            private String lScoreAvg;
            private String memo;
            private String scoreAwayAvg;
            private String lScoreHomeAvg;
            private String scoreAvg;
            private String season;
            private String seasonl;

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getLMemo() {
                return lMemo;
            }

            public void setLMemo(String lMemo) {
                this.lMemo = lMemo;
            }

            public String getScoreHomeAvg() {
                return scoreHomeAvg;
            }

            public void setScoreHomeAvg(String scoreHomeAvg) {
                this.scoreHomeAvg = scoreHomeAvg;
            }

            public String getLScoreAwayAvg() {
                return lScoreAwayAvg;
            }

            public void setLScoreAwayAvg(String lScoreAwayAvg) {
                this.lScoreAwayAvg = lScoreAwayAvg;
            }

            public String getLScoreAvg() {
                return lScoreAvg;
            }

            public void setLScoreAvg(String lScoreAvg) {
                this.lScoreAvg = lScoreAvg;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getScoreAwayAvg() {
                return scoreAwayAvg;
            }

            public void setScoreAwayAvg(String scoreAwayAvg) {
                this.scoreAwayAvg = scoreAwayAvg;
            }

            public String getLScoreHomeAvg() {
                return lScoreHomeAvg;
            }

            public void setLScoreHomeAvg(String lScoreHomeAvg) {
                this.lScoreHomeAvg = lScoreHomeAvg;
            }

            public String getScoreAvg() {
                return scoreAvg;
            }

            public void setScoreAvg(String scoreAvg) {
                this.scoreAvg = scoreAvg;
            }

            /**
             * Uses AppUtils.isEmpty rather than TextUtils.isEmpty, so whatever that helper counts
             * as empty is shown as "--".
             */
            public String getSeason() {
                return AppUtils.isEmpty(season) ? "--" : season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getSeasonl() {
                return AppUtils.isEmpty(seasonl) ? "--" : seasonl;
            }

            public void setSeasonl(String seasonl) {
                this.seasonl = seasonl;
            }
        }

        /**
         * Home and away win-percentage figures in the same shape as LqScoreBean. Strings pass
         * through unchanged, except season and seasonl, which fall back to "--".
         */
        public static class LqsfBean extends LqChartBaseData {
            private String leagueName;
            private String lMemo;
            private String homeWinPctL;
            private String awayWinPct;
            private String memo;
            private String homeWinPct;
            private String awayWinPctL;
            private String season;
            private String seasonl;

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getLMemo() {
                return lMemo;
            }

            public void setLMemo(String lMemo) {
                this.lMemo = lMemo;
            }

            public String getHomeWinPctL() {
                return homeWinPctL;
            }

            public void setHomeWinPctL(String homeWinPctL) {
                this.homeWinPctL = homeWinPctL;
            }

            public String getAwayWinPct() {
                return awayWinPct;
            }

            public void setAwayWinPct(String awayWinPct) {
                this.awayWinPct = awayWinPct;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getHomeWinPct() {
                return homeWinPct;
            }

            public void setHomeWinPct(String homeWinPct) {
                this.homeWinPct = homeWinPct;
            }

            public String getAwayWinPctL() {
                return awayWinPctL;
            }

            public void setAwayWinPctL(String awayWinPctL) {
                this.awayWinPctL = awayWinPctL;
            }

            /**
             * Same "--" fallback through AppUtils.isEmpty as LqScoreBean.getSeason.
             */
            public String getSeason() {
                return AppUtils.isEmpty(season) ? "--" : season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getSeasonl() {
                return AppUtils.isEmpty(seasonl) ? "--" : seasonl;
            }

            public void setSeasonl(String seasonl) {
                this.seasonl = seasonl;
            }
        }
    }


}
