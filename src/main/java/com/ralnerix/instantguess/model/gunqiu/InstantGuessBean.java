/*
 * Holds one match of the live-guess list and passes it between screens as a Parcelable.
 * writeToParcel puts requestCode, inherited from BaseBean, first and then every field below in
 * declaration order, and CREATOR reads them back in that exact order into a fresh instance. The
 * odds are nested as a Parcelable and the two booleans travel as ints. Besides match data, the
 * bean carries list state such as guanZhu and the group and child positions, and these travel with
 * it.
 */
package com.ralnerix.instantguess.model.gunqiu;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralnerix.instantguess.model.BaseBean;

/**
 * 即时竞猜（滚球）一场比赛：编号、球队、比分与状态(state 0 未开赛、2 中场、4 完场、5 暂停，其余进行中)、
 * 当前赔率 odds，以及列表里使用的关注、位置和玩法模式标记。作为 Intent extra "InstantGuessBean" 传递。
 */
public class InstantGuessBean extends BaseBean {
    private String matchNum;
    private String teamId;
    private String day;
    private String week;
    private String league;
    private String homeTeam;
    private String guestTeam;
    private String homeIcon;
    private String guestIcon;
    private String matchDate;
    private String endTime;
    private String score;
    private String duration;
    private String homecorner;
    private String awaycorner;
    /**
     * State code as an int, parcelled with writeInt and readInt; it reads 0 until set.
     */
    private int state;
    private String support;
    private String liveLink;
    /**
     * Nested odds; may be null, which writeParcelable and readParcelable carry through as null.
     */
    private OddsBean odds;
    /**
     * guanZhu and danCadeType are booleans in memory but are written as 1 or 0; on reading, only
     * exactly 1 gives true.
     */
    private boolean guanZhu;
    private String guessType;
    private boolean danCadeType;
    /**
     * turnIndex, groupPosition and childPosition are plain ints written after the booleans; they
     * default to 0.
     */
    private int turnIndex;
    private int groupPosition;
    private int childPosition;

    public String getMatchNum() {
        return matchNum;
    }

    public void setMatchNum(String matchNum) {
        this.matchNum = matchNum;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    public String getGuestIcon() {
        return guestIcon;
    }

    public void setGuestIcon(String guestIcon) {
        this.guestIcon = guestIcon;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getHomecorner() {
        return homecorner;
    }

    public void setHomecorner(String homecorner) {
        this.homecorner = homecorner;
    }

    public String getAwaycorner() {
        return awaycorner;
    }

    public void setAwaycorner(String awaycorner) {
        this.awaycorner = awaycorner;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getLiveLink() {
        return liveLink;
    }

    public void setLiveLink(String liveLink) {
        this.liveLink = liveLink;
    }

    public OddsBean getOdds() {
        return odds;
    }

    public void setOdds(OddsBean odds) {
        this.odds = odds;
    }

    public boolean isGuanZhu() {
        return guanZhu;
    }

    public void setGuanZhu(boolean guanZhu) {
        this.guanZhu = guanZhu;
    }

    public String getGuessType() {
        return guessType;
    }

    public void setGuessType(String guessType) {
        this.guessType = guessType;
    }

    public boolean isDanCadeType() {
        return danCadeType;
    }

    public void setDanCadeType(boolean danCadeType) {
        this.danCadeType = danCadeType;
    }

    public int getTurnIndex() {
        return turnIndex;
    }

    public void setTurnIndex(int turnIndex) {
        this.turnIndex = turnIndex;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags value is 0.
        return 0;
    }

    /**
     * Written in field order after requestCode; CREATOR reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // requestCode is read first in createFromParcel, so it must also be written first; moving
        // it would shift every following value by one slot.
        dest.writeString(requestCode);
        dest.writeString(matchNum);
        dest.writeString(teamId);
        dest.writeString(day);
        dest.writeString(week);
        dest.writeString(league);
        dest.writeString(homeTeam);
        dest.writeString(guestTeam);
        dest.writeString(homeIcon);
        dest.writeString(guestIcon);
        dest.writeString(matchDate);
        dest.writeString(endTime);
        dest.writeString(score);
        dest.writeString(duration);
        dest.writeString(homecorner);
        dest.writeString(awaycorner);
        // state is the first int in the stream; the reader must call readInt at this same position
        // or the next strings decode from the wrong bytes.
        dest.writeInt(state);
        dest.writeString(support);
        dest.writeString(liveLink);
        // writeParcelable records the class name before the contents so readParcelable can find
        // OddsBean's creator; flags are passed on unchanged.
        dest.writeParcelable(odds, flags);
        // Example: guanZhu true is written as 1, and the reader's check 1 == 1 restores true;
        // false is written as 0 and reads back false.
        dest.writeInt(guanZhu ? 1 : 0);
        dest.writeString(guessType);
        dest.writeInt(danCadeType ? 1 : 0);
        dest.writeInt(turnIndex);
        dest.writeInt(groupPosition);
        dest.writeInt(childPosition);
    }

    /**
     * Rebuilds a bean field by field in the order writeToParcel wrote them; being inside the
     * class, it assigns the private fields directly instead of using setters.
     */
    public static final Parcelable.Creator<InstantGuessBean> CREATOR = new Parcelable.Creator<InstantGuessBean>() {
        @Override
        public InstantGuessBean createFromParcel(Parcel in) {
            // Starts from an empty bean; every field below is then overwritten from the parcel.
            InstantGuessBean bean = new InstantGuessBean();
            bean.requestCode = in.readString();
            bean.matchNum = in.readString();
            bean.teamId = in.readString();
            bean.day = in.readString();
            bean.week = in.readString();
            bean.league = in.readString();
            bean.homeTeam = in.readString();
            bean.guestTeam = in.readString();
            bean.homeIcon = in.readString();
            bean.guestIcon = in.readString();
            bean.matchDate = in.readString();
            bean.endTime = in.readString();
            bean.score = in.readString();
            bean.duration = in.readString();
            bean.homecorner = in.readString();
            bean.awaycorner = in.readString();
            bean.state = in.readInt();
            bean.support = in.readString();
            bean.liveLink = in.readString();
            // The OddsBean class loader is passed so the framework can load the nested class by
            // name; a null written on the other side leaves odds null.
            bean.odds = in.readParcelable(OddsBean.class.getClassLoader());
            bean.guanZhu = in.readInt() == 1;
            bean.guessType = in.readString();
            bean.danCadeType = in.readInt() == 1;
            bean.turnIndex = in.readInt();
            bean.groupPosition = in.readInt();
            // childPosition is the last value written, so reading stops here; a field added to
            // writeToParcel must be read at the matching spot.
            bean.childPosition = in.readInt();
            return bean;
        }

        @Override
        public InstantGuessBean[] newArray(int size) {
            return new InstantGuessBean[size];
        }
    };
}
