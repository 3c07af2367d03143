/*
 * Models one odds row of a match: company id and name, first and current odds, two win/draw/lose
 * triples and a handicap. It can also carry standings fields. It implements Parcelable so a row
 * can travel between Android components. writeToParcel writes the eleven odds fields in
 * declaration order, the Parcel constructor reads them back in that same order, and CREATOR joins
 * the two for the framework.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One company row of the 欧赔 / 亚盘 odds list of a match, or one team row of its 积分 table.
 */
public class OuYaDataBean implements Parcelable {
    String cid;
    String companyName;
    String firstOdds;
    String nowOdds;
    /**
     * The first* triple and the plain win/draw/lose triple are both parcelled. A new outcome field
     * therefore needs a write and a read at matching positions.
     */
    String firstWin;
    String firstDraw;
    String firstLose;
    String win;
    String draw;
    String lose;
    String handicap;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFirstOdds() {
        return firstOdds;
    }

    public void setFirstOdds(String firstOdds) {
        this.firstOdds = firstOdds;
    }

    public String getNowOdds() {
        return nowOdds;
    }

    public void setNowOdds(String nowOdds) {
        this.nowOdds = nowOdds;
    }

    public String getFirstWin() {
        return firstWin;
    }

    public void setFirstWin(String firstWin) {
        this.firstWin = firstWin;
    }

    public String getFirstDraw() {
        return firstDraw;
    }

    public void setFirstDraw(String firstDraw) {
        this.firstDraw = firstDraw;
    }

    public String getFirstLose() {
        return firstLose;
    }

    public void setFirstLose(String firstLose) {
        this.firstLose = firstLose;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }


    /** A row of the 积分 answer (analysis-zq scoreboard): 排名, 球队, 积分; never parcelled. */
    String rank;
    String teamName;
    String points;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Leaves every field null; rows built this way are filled through the setters.
     */
    public OuYaDataBean() {
    }

    /** Passed to ZqOddsDetailActivity in the "oddsData" extra. */
    protected OuYaDataBean(Parcel in) {
        // Reads the eleven strings in the order writeToParcel writes them. For example, the third
        // readString is firstOdds because firstOdds is the third writeString, while rank, teamName
        // and points keep their default null.
        cid = in.readString();
        companyName = in.readString();
        firstOdds = in.readString();
        nowOdds = in.readString();
        firstWin = in.readString();
        firstDraw = in.readString();
        firstLose = in.readString();
        win = in.readString();
        draw = in.readString();
        lose = in.readString();
        handicap = in.readString();
    }

    /**
     * Only strings are written here, so flags has no effect on the output.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor. Inserting a write here without the
        // matching read there shifts every later field, so handicap would receive another field's
        // value.
        dest.writeString(cid);
        dest.writeString(companyName);
        dest.writeString(firstOdds);
        dest.writeString(nowOdds);
        dest.writeString(firstWin);
        dest.writeString(firstDraw);
        dest.writeString(firstLose);
        dest.writeString(win);
        dest.writeString(draw);
        dest.writeString(lose);
        dest.writeString(handicap);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<OuYaDataBean> CREATOR = new Creator<OuYaDataBean>() {
        @Override
        public OuYaDataBean createFromParcel(Parcel in) {
            return new OuYaDataBean(in);
        }

        @Override
        public OuYaDataBean[] newArray(int size) {
            // Elements start null; the framework fills them while reading a typed array.
            return new OuYaDataBean[size];
        }
    };
}
