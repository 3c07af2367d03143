/*
 * Rebuilds an LqLineupBean from six lists read in a fixed order, the three home lists before the
 * three away ones, matching the bean's write order.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

 final class LineupBeanCreator implements Parcelable.Creator<LqLineupBean> {
    @Override
    public LqLineupBean createFromParcel(Parcel source) {
        LqLineupBean lineupBean = new LqLineupBean();
        // readArrayList returns a new list, so each field gets its own instance, and
        // LqLineupBean's class loader resolves the element classes.
        lineupBean.homeStarters = source.readArrayList(LqLineupBean.class.getClassLoader());
        lineupBean.homeSubstitute = source.readArrayList(LqLineupBean.class.getClassLoader());
        lineupBean.homeInjures = source.readArrayList(LqLineupBean.class.getClassLoader());

        lineupBean.awayStarters = source.readArrayList(LqLineupBean.class.getClassLoader());
        lineupBean.awaySubstitute = source.readArrayList(LqLineupBean.class.getClassLoader());
        lineupBean.awayInjures = source.readArrayList(LqLineupBean.class.getClassLoader());
        return lineupBean;
    }

    @Override
    public LqLineupBean[] newArray(int size) {
        return new LqLineupBean[size];
    }
}
