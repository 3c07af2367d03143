/*
 * Models a road-list response: an error code, a message and a ValueBean payload held in value,
 * which setResult also fills, so getValue returns whichever setter ran last. ValueBean groups a
 * cache time, three SowingMapBean result charts, two HandicapRankBean ranking lists and a list of
 * past meetings. Many getters swap a null or empty string for "--" so that missing data shows as a
 * dash. The history beans also turn results coded as "1" into display labels. HandicapRankBean
 * parcels itself and accepts alternate JSON keys, so one class covers both ranking kinds.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

/**
 * 路单接口对应数据
 */
public class LqWindRoadBean extends BaseBean{

    /**
     * 回调报错码
     */
    private String errorCode;

    /**
     * 回调信息
     */

    private String message;

    /**
     * 返回的信息
     */
    private ValueBean value;

    /**
     * 返回的信息，设置时同步到 value
     */
    private ValueBean result;

    /**
     * errorCode and message are returned as stored, with no placeholder for null.
     */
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

    /**
     * setValue alone leaves result untouched, so getResult can be null while getValue is not.
     */
    public void setValue(ValueBean value) {
        this.value = value;
    }

    public ValueBean getResult() {
        return result;
    }

    /**
     * Writes the same reference to both fields. A later setValue replaces value but leaves result
     * pointing at the old payload, so the two can diverge. For example, setResult(a) then
     * setValue(b) gives getValue() == b and getResult() == a.
     */
    public void setResult(ValueBean result) {
        this.result = result;
        this.value=result;
    }



    /**
     * Payload of the road-list response. It holds only references and raw values, and none of its
     * own getters substitute a default, so a missing chart or list comes back as null.
     */
    public static class ValueBean extends BaseBean {
        /**
         * 缓存时间
         */
        private long cacheTime;
        /**
         * sowingMapRfwin—让分图
         */
        private SowingMapBean sowingMapRfWin;

        /**
         * 连续让分结果图
         * sowingMapConRfWin
         */
        private SowingMapBean sowingMapConRfWin;

        /**
         * 大小分结果图
         * sowingMapBig
         */
        private SowingMapBean sowingMapBig;

        /**
         * 让分排行
         */
        private List<HandicapRankBean> rfHandicapRank;

        /**
         * 大小分排行
         */
        private List<HandicapRankBean> dxHandicapRank;

        /**
         * 历史交战
         */
        private List<HistoryEndPlatesBean> historyEndPlates;

        /**
         * The three chart getters return the stored SowingMapBean or null, and nothing is built
         * lazily.
         */
        public SowingMapBean getSowingMapRfWin() {
            return sowingMapRfWin;
        }

        public void setSowingMapRfWin(SowingMapBean sowingMapRfWin) {
            this.sowingMapRfWin = sowingMapRfWin;
        }

        public SowingMapBean getSowingMapBig() {
            return sowingMapBig;
        }

        public void setSowingMapBig(SowingMapBean sowingMapBig) {
            this.sowingMapBig = sowingMapBig;
        }

        public SowingMapBean getSowingMapConRfWin() {
            return sowingMapConRfWin;
        }

        public void setSowingMapConRfWin(SowingMapBean sowingMapConRfWin) {
            this.sowingMapConRfWin = sowingMapConRfWin;
        }

        /**
         * cacheTime is a primitive long, so it reads as 0 when never set.
         */
        public long getCacheTime() {
            return cacheTime;
        }

        public void setCacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
        }


        /**
         * Both ranking lists use HandicapRankBean, whose alternate JSON names let one type hold
         * either kind of ranking.
         */
        public List<HandicapRankBean> getRfHandicapRank() {
            return rfHandicapRank;
        }

        public void setRfHandicapRank(List<HandicapRankBean> rfHandicapRank) {
            this.rfHandicapRank = rfHandicapRank;
        }

        public List<HandicapRankBean> getDxHandicapRank() {
            return dxHandicapRank;
        }

        public void setDxHandicapRank(List<HandicapRankBean> dxHandicapRank) {
            this.dxHandicapRank = dxHandicapRank;
        }

        /**
         * Returns the stored list reference without copying it.
         */
        public List<HistoryEndPlatesBean> getHistoryEndPlates() {
            return historyEndPlates;
        }

        public void setHistoryEndPlates(List<HistoryEndPlatesBean> historyEndPlates) {
            this.historyEndPlates = historyEndPlates;
        }

        /**
         * One past meeting between the teams. The getters for league, away name, both scores, dx
         * and rf return "--" when the stored value is null or empty, while homeName, matchDate,
         * hType and aType are returned raw.
         */
        public static class HistoryEndPlatesBean extends BaseBean{
            /**
             * 联赛名
             */

            private String leaguName;
            /*
            * 主队名
            * */
            private String homeName;
            /**
             * 客队名
             */
            private String awayName;
            /**
             * 主队分
             */
            private String homeScore;
            /**
             * 客队分
             */
            private String awayScore;
            /**
             * 大小分
             */
            private String dx;

            /**
             * 让分
             */
            private String rf;
            /**
             * 大小分结果，"1" 为大分，否则为小分
             */
            private String dxText;
            /**
             * 让分结果，"1" 为让分赢球，否则为让分输球
             */
            private String rfText;
            /**
             * 比赛时间
             */
            private String matchDate;

            /*
            * 主队类型
            * */
            private String hType;
            /*
            * 客队类型
            * */
            private String aType;

            /**
             * TextUtils.isEmpty is true for both null and "", so either gives "--". A single space
             * is not empty and is returned as is.
             */
            public String getAwayName() {
                return TextUtils.isEmpty(awayName)?"--":awayName;
            }

            public void setAwayName(String awayName) {
                this.awayName = awayName;
            }


            public String getMatchDate() {
                return matchDate;
            }

            public void setMatchDate(String matchDate) {
                this.matchDate = matchDate;
            }


            public String getHomeScore() {
                return TextUtils.isEmpty(homeScore)?"--":homeScore;
            }

            public void setHomeScore(String homeScore) {
                this.homeScore = homeScore;
            }

            public String getDx() {
                return TextUtils.isEmpty(dx)?"--":dx;
            }

            public void setDx(String dx) {
                this.dx = dx;
            }

            public String getRf() {
                return TextUtils.isEmpty(rf)?"--":rf;
            }

            public void setRf(String rf) {
                this.rf = rf;
            }


            public String getAwayScore() {
                return TextUtils.isEmpty(awayScore)?"--":awayScore;
            }

            public void setAwayScore(String awayScore) {
                this.awayScore = awayScore;
            }

            /**
             * Maps the stored code to a label: "1" gives the big-score label, and every other
             * value, null included, gives the small-score label. A missing result therefore reads
             * as small-score.
             */
            public String getDxText() {
                return "1".equals(dxText)?"大分":"小分";
            }

            /**
             * Stores the raw code, and only getDxText interprets it.
             */
            public void setDxText(String dxText) {
                this.dxText = dxText;
            }

            /**
             * Unlike awayName, homeName has no "--" fallback, so a missing home name returns null.
             */
            public String getHomeName() {
                return homeName;
            }

            public void setHomeName(String homeName) {
                this.homeName = homeName;
            }

            public String getLeaguName() {
                return TextUtils.isEmpty(leaguName)?"--":leaguName;
            }

            public void setLeaguName(String leaguName) {
                this.leaguName = leaguName;
            }


            /**
             * Follows the same rule as getDxText: only "1" reads as a handicap win, and anything
             * else, including null or "0", reads as a handicap loss.
             */
            public String getRfText() {
                return "1".equals(rfText)?"让分赢球":"让分输球";
            }

            public void setRfText(String rfText) {
                this.rfText = rfText;
            }

            /**
             * aType and hType are returned exactly as stored, with no fallback or mapping.
             */
            public String getaType() {
                return aType;
            }

            public void setaType(String aType) {
                this.aType = aType;
            }

            public String gethType() {
                return hType;
            }

            public void sethType(String hType) {
                this.hType = hType;
            }
        }

        /**
         * Counts and percentages for one result chart, kept as strings. Only homeNum and awayNum
         * get the "--" fallback, while the per, now and history values return null when unset.
         */
        public static class SowingMapBean extends LqChartBaseData{

            /**
             * 主队场次
             */
            private String homeNum;
            /**
             * 主队百分比
             */
            private String homePer;

            /**
             * 主队当前得分
             */
            private String homeNow;

            /**
             * 主队历史总分
             */
            private String homeHistory;

            /**
             * 客队场次
             */
            private String awayNum;
            /**
             * 客队百分比
             */
            private String awayPer;
            /**
             * 客队当前得分
             */
            private String awayNow;

            /**
             * 客队历史总分
             */
            private String awayHistory;


            /**
             * Percent strings are returned as stored, with no parsing or range check, so code that
             * draws from them has to handle null.
             */
            public String getAwayPer() {
                return awayPer;
            }

            public void setAwayPer(String awayPer) {
                this.awayPer = awayPer;
            }

            /**
             * Returns "--" for a null or empty count and otherwise the stored text, so "12" stays
             * "12".
             */
            public String getAwayNum() {
                return TextUtils.isEmpty(awayNum)?"--":awayNum;
            }

            public void setAwayNum(String awayNum) {
                this.awayNum = awayNum;
            }

            public String getHomeNum() {
                return TextUtils.isEmpty(homeNum)?"--":homeNum;
            }

            public void setHomeNum(String homeNum) {
                this.homeNum = homeNum;
            }

            public String getHomePer() {
                return homePer;
            }

            public void setHomePer(String homePer) {
                this.homePer = homePer;
            }



            /**
             * Current and history scores are plain pass-through values.
             */
            public String getAwayNow() {
                return awayNow;
            }

            public void setAwayNow(String awayNow) {
                this.awayNow = awayNow;
            }

            public String getAwayHistory() {
                return awayHistory;
            }

            public void setAwayHistory(String awayHistory) {
                this.awayHistory = awayHistory;
            }

            public String getHomeHistory() {
                return homeHistory;
            }

            public void setHomeHistory(String homeHistory) {
                this.homeHistory = homeHistory;
            }

            public String getHomeNow() {
                return homeNow;
            }

            public void setHomeNow(String homeNow) {
                this.homeNow = homeNow;
            }
        }

        /**
         * One team's row in a ranking list. Its fields have package access, so classes in this
         * package can set them without the setters. With fastjson's alternateNames, a JSON key
         * such as "winNum" also fills bigNum and "losePer" fills smallPer, so a handicap row shows
         * its win and loss figures through the big and small getters.
         */
        public static class HandicapRankBean extends BaseBean {
            /**
             * 队名
             */
            String teamName;

            /**
             * 平均分
             * letAdvantage
             */
            @JSONField(alternateNames = "letAdvantage")
            String avgScore;

            /**
             * 大分场次数
             */
            @JSONField(alternateNames = "winNum")
            String bigNum;
            /**
             * 小分场次数
             */
            @JSONField(alternateNames = "loseNum")
            String smallNum;
            /**
             * 排名
             */
            String rank;
            /**
             * 小分百分比
             */
            @JSONField(alternateNames = "losePer")
            String smallPer;
            /**
             * 大分百分比
             */
            @JSONField(alternateNames = "winPer")
            String bigPer;


            /**
             * 球队类型
             */
            String teamType;
            /**
             * CREATOR has to read back the eight strings in the order writeToParcel writes them,
             * from teamName first to teamType last.
             */
            public static final Parcelable.Creator<HandicapRankBean> CREATOR=new HandicapRankBeanCreator();

            /**
             * Every getter in this class except getTeamType returns "--" for null or empty text.
             */
            public String getTeamName() {
                return TextUtils.isEmpty(teamName)?"--":teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getAvgScore() {
                return TextUtils.isEmpty(avgScore)?"--":avgScore;
            }

            public void setAvgScore(String avgScore) {
                this.avgScore = avgScore;
            }

            public String getBigNum() {
                return TextUtils.isEmpty(bigNum)?"--":bigNum;
            }

            public void setBigNum(String bigNum) {
                this.bigNum = bigNum;
            }

            public String getSmallNum() {
                return TextUtils.isEmpty(smallNum)?"--":smallNum;
            }

            public void setSmallNum(String smallNum) {
                this.smallNum = smallNum;
            }

            /**
             * rank is kept as text and may come back as "--", so parsing it as a number needs a
             * check first.
             */
            public String getRank() {
                return TextUtils.isEmpty(rank)?"--":rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getSmallPer() {
                return TextUtils.isEmpty(smallPer)?"--":smallPer;
            }

            public void setSmallPer(String smallPer) {
                this.smallPer = smallPer;
            }

            public String getBigPer() {
                return TextUtils.isEmpty(bigPer)?"--":bigPer;
            }

            public void setBigPer(String bigPer) {
                this.bigPer = bigPer;
            }

            public String getTeamType() {
                return teamType;
            }

            public void setTeamType(String teamType) {
                this.teamType = teamType;
            }

            /**
             * Returning 0 declares that the parceled data carries no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the raw fields rather than the getters, so a null stays null in the parcel
             * and the "--" placeholder is never written. The order of these writes fixes the read
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.teamName);
                dest.writeString(this.avgScore);
                dest.writeString(this.bigNum);
                dest.writeString(this.smallNum);
                dest.writeString(this.rank);
                dest.writeString(this.smallPer);
                dest.writeString(this.bigPer);
                dest.writeString(this.teamType);
            }
        }
    }
}
