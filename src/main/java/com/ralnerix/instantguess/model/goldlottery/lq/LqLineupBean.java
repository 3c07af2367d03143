/*
 * Holds the lineups for one match as six lists of LqLineUpPersonalBean: the starters, substitutes
 * and injured players for the home side and for the away side. The accessors store and return the
 * lists by reference. writeToParcel writes all six lists in a fixed order, home lists before away
 * lists. CREATOR supplies the object that rebuilds the bean from that data.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class LqLineupBean extends BaseBean {
    //主队首发
    List<LqLineUpPersonalBean> homeStarters;
    //主队替补
    List<LqLineUpPersonalBean> homeSubstitute;
    //主队伤停
    List<LqLineUpPersonalBean> homeInjures;
    //客队首发
    List<LqLineUpPersonalBean> awayStarters;
    //客队替补
    List<LqLineUpPersonalBean> awaySubstitute;
    //客队伤停
    List<LqLineUpPersonalBean> awayInjures;

    public List<LqLineUpPersonalBean> getHomeStarters() {
        return homeStarters;
    }

    public void setHomeStarters(List<LqLineUpPersonalBean> homeStarters) {
        this.homeStarters = homeStarters;
    }

    public List<LqLineUpPersonalBean> getHomeSubstitute() {
        return homeSubstitute;
    }

    public void setHomeSubstitute(List<LqLineUpPersonalBean> homeSubstitute) {
        this.homeSubstitute = homeSubstitute;
    }

    public List<LqLineUpPersonalBean> getHomeInjures() {
        return homeInjures;
    }

    public void setHomeInjures(List<LqLineUpPersonalBean> homeInjures) {
        this.homeInjures = homeInjures;
    }

    public List<LqLineUpPersonalBean> getAwayStarters() {
        return awayStarters;
    }

    public void setAwayStarters(List<LqLineUpPersonalBean> awayStarters) {
        this.awayStarters = awayStarters;
    }

    public List<LqLineUpPersonalBean> getAwaySubstitute() {
        return awaySubstitute;
    }

    public void setAwaySubstitute(List<LqLineUpPersonalBean> awaySubstitute) {
        this.awaySubstitute = awaySubstitute;
    }

    public List<LqLineUpPersonalBean> getAwayInjures() {
        return awayInjures;
    }

    public void setAwayInjures(List<LqLineUpPersonalBean> awayInjures) {
        this.awayInjures = awayInjures;
    }

    public LqLineupBean() {
    }

    /**
     * The creator has to read the six lists in the order writeToParcel writes them. Swapping two
     * reads would put one group's players into another group's slot with no error.
     */
    public static final Parcelable.Creator<LqLineupBean> CREATOR = new LineupBeanCreator();

    @Override
    public int describeContents() {
        // Zero declares that the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size, or -1 for a null list, and then each element through
        // writeValue. A null list and an empty list therefore stay distinct after a round trip,
        // and every element must be a type that writeValue accepts.
        dest.writeList(homeStarters);
        dest.writeList(homeSubstitute);
        dest.writeList(homeInjures);
        dest.writeList(awayStarters);
        dest.writeList(awaySubstitute);
        dest.writeList(awayInjures);
    }
}
