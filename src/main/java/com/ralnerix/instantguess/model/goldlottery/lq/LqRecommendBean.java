/*
 * Holds the figures compared for a recommendation: head-to-head win counts and each side's season
 * wins, losses and win percentage. It also holds points for and against, plus a strength value per
 * team. Counts are ints and everything else is kept as the string received, so nothing here
 * computes a percentage or an average. writeToParcel writes the fourteen fields in declaration
 * order, mixing writeInt and writeString. The creator must read each slot with the same type.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Recommendation figures: head-to-head wins, standings and points for both teams.
 */
public class LqRecommendBean extends BaseBean {
    /**
     * The int counts start at Java's default of 0, so an unset count reads the same as a real
     * zero.
     */
    int battleHomewins;
    int battleAwaywins;
    int standHomewins;
    int standHomeLossess;
    /**
     * The win percentage is stored as given and is not derived here from standHomewins and
     * standHomeLossess. Changing the counts leaves it unchanged.
     */
    String standHomeWinPct;
    int standAwaywins;
    int standAwayLossess;
    String standAwayWinPct;
    /**
     * Points for and against are strings, so a blank or non-numeric value is kept as is. Callers
     * that do arithmetic must parse these values and handle such cases themselves.
     */
    String homePointFor;
    String homePointAgainst;
    String awayPointFor;
    String awayPointAgainst;
    /**
     * The strength values are opaque strings here, and no method of this class reads them.
     */
    String homeStrength;
    String awayStrength;

    /**
     * Android rebuilds a parcelled LqRecommendBean through this static field, so
     * LqRecommendBeanCreator must mirror the int and string slots written below.
     */
    public static final Parcelable.Creator<LqRecommendBean> CREATOR = new LqRecommendBeanCreator();

    public int getBattleHomewins() {
        return battleHomewins;
    }

    public void setBattleHomewins(int battleHomewins) {
        this.battleHomewins = battleHomewins;
    }

    public int getBattleAwaywins() {
        return battleAwaywins;
    }

    public void setBattleAwaywins(int battleAwaywins) {
        this.battleAwaywins = battleAwaywins;
    }

    public int getStandHomewins() {
        return standHomewins;
    }

    public void setStandHomewins(int standHomewins) {
        this.standHomewins = standHomewins;
    }

    public int getStandHomeLossess() {
        return standHomeLossess;
    }

    public void setStandHomeLossess(int standHomeLossess) {
        this.standHomeLossess = standHomeLossess;
    }

    public String getStandHomeWinPct() {
        return standHomeWinPct;
    }

    public void setStandHomeWinPct(String standHomeWinPct) {
        this.standHomeWinPct = standHomeWinPct;
    }

    public int getStandAwaywins() {
        return standAwaywins;
    }

    public void setStandAwaywins(int standAwaywins) {
        this.standAwaywins = standAwaywins;
    }

    public int getStandAwayLossess() {
        return standAwayLossess;
    }

    public void setStandAwayLossess(int standAwayLossess) {
        this.standAwayLossess = standAwayLossess;
    }

    public String getStandAwayWinPct() {
        return standAwayWinPct;
    }

    public void setStandAwayWinPct(String standAwayWinPct) {
        this.standAwayWinPct = standAwayWinPct;
    }

    public String getHomePointFor() {
        return homePointFor;
    }

    public void setHomePointFor(String homePointFor) {
        this.homePointFor = homePointFor;
    }

    public String getHomePointAgainst() {
        return homePointAgainst;
    }

    public void setHomePointAgainst(String homePointAgainst) {
        this.homePointAgainst = homePointAgainst;
    }

    public String getAwayPointFor() {
        return awayPointFor;
    }

    public void setAwayPointFor(String awayPointFor) {
        this.awayPointFor = awayPointFor;
    }

    public String getAwayPointAgainst() {
        return awayPointAgainst;
    }

    public void setAwayPointAgainst(String awayPointAgainst) {
        this.awayPointAgainst = awayPointAgainst;
    }

    public String getHomeStrength() {
        return homeStrength;
    }

    public void setHomeStrength(String homeStrength) {
        this.homeStrength = homeStrength;
    }

    public String getAwayStrength() {
        return awayStrength;
    }

    public void setAwayStrength(String awayStrength) {
        this.awayStrength = awayStrength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as LqRecommendBeanCreator reads.
        dest.writeInt(battleHomewins);
        dest.writeInt(battleAwaywins);
        dest.writeInt(standHomewins);
        dest.writeInt(standHomeLossess);
        // A string slot sits between the home int counts and the away ones. Reading it with
        // readInt would misalign every later field.
        dest.writeString(standHomeWinPct);
        dest.writeInt(standAwaywins);
        dest.writeInt(standAwayLossess);
        dest.writeString(standAwayWinPct);
        dest.writeString(homePointFor);
        dest.writeString(homePointAgainst);
        dest.writeString(awayPointFor);
        dest.writeString(awayPointAgainst);
        dest.writeString(homeStrength);
        dest.writeString(awayStrength);
    }
}

