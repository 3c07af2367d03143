/*
 * Rebuilds handicap rank entries from a Parcel. createFromParcel and newArray forward to typed
 * helpers, and readBean fills a new HandicapRankBean from eight strings read in a fixed order.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

final class HandicapRankBeanCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    /**
     * Each readString takes the next value in the parcel, so this sequence must match the order
     * the fields were written; swapping two lines silently swaps their values.
     */
    public LqWindRoadBean.ValueBean.HandicapRankBean readBean(Parcel parcel) {
        LqWindRoadBean.ValueBean.HandicapRankBean bean = new LqWindRoadBean.ValueBean.HandicapRankBean();
        bean.teamName = parcel.readString();
        bean.avgScore = parcel.readString();
        bean.bigNum = parcel.readString();
        bean.smallNum = parcel.readString();
        bean.rank = parcel.readString();
        bean.smallPer = parcel.readString();
        bean.bigPer = parcel.readString();
        bean.teamType = parcel.readString();
        return bean;
    }

    public LqWindRoadBean.ValueBean.HandicapRankBean[] createArray(int i) {
        return new LqWindRoadBean.ValueBean.HandicapRankBean[i];
    }
}
