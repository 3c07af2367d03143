/*
 * Rebuilds an LqRecommendBean from a Parcel using a mix of int and string reads; the Creator
 * methods forward to readBean and createArray.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

final class LqRecommendBeanCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    /**
     * The type of each read matters as much as its position: win and loss counts use readInt,
     * while percentages, points and strength values use readString. Changing a field's type needs
     * the same change where it is written, or every later read is misaligned.
     */
    public LqRecommendBean readBean(Parcel parcel) {
        LqRecommendBean bean = new LqRecommendBean();
        bean.battleHomewins = parcel.readInt();
        bean.battleAwaywins = parcel.readInt();
        bean.standHomewins = parcel.readInt();
        bean.standHomeLossess = parcel.readInt();
        bean.standHomeWinPct = parcel.readString();
        bean.standAwaywins = parcel.readInt();
        bean.standAwayLossess = parcel.readInt();
        bean.standAwayWinPct = parcel.readString();
        bean.homePointFor = parcel.readString();
        bean.homePointAgainst = parcel.readString();
        bean.awayPointFor = parcel.readString();
        bean.awayPointAgainst = parcel.readString();
        bean.homeStrength = parcel.readString();
        bean.awayStrength = parcel.readString();
        return bean;
    }

    public LqRecommendBean[] createArray(int i) {
        return new LqRecommendBean[i];
    }
}
