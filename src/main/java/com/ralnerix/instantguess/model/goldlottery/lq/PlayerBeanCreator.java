/*
 * Rebuilds an LqAgainstBean.AgainstData.PlayerBean from a Parcel: nine strings and one int, in a
 * fixed order that must mirror the bean's writes.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

 final class PlayerBeanCreator implements Parcelable.Creator<LqAgainstBean.AgainstData.PlayerBean> {
    @Override
    public LqAgainstBean.AgainstData.PlayerBean createFromParcel(Parcel source) {
        LqAgainstBean.AgainstData.PlayerBean playerBean = new LqAgainstBean.AgainstData.PlayerBean();

        playerBean.name = source.readString();
        playerBean.point = source.readString();
        // keyPlayer is the only int and sits between the point and status strings. Reading it as a
        // string, or moving it, misaligns every read after it.
        playerBean.keyPlayer = source.readInt();
        playerBean.status = source.readString();
        playerBean.average_points = source.readString();
        playerBean.average_rebounds = source.readString();
        playerBean.average_assists = source.readString();
        playerBean.average_steals = source.readString();
        playerBean.total_minus = source.readString();
        playerBean.total_plus = source.readString();
        return playerBean;
    }

    @Override
    public LqAgainstBean.AgainstData.PlayerBean[] newArray(int size) {
        return new LqAgainstBean.AgainstData.PlayerBean[size];
    }
}
