/*
 * Restores an Lqrecommendation from a Parcel as five strings, the comment followed by four
 * forecast values, with the Creator methods forwarding to readBean and createArray.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

final class LqRecommendationCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    /**
     * The five reads must stay in this order, since the parcel holds only positional values.
     */
    public Lqrecommendation readBean(Parcel parcel) {
        Lqrecommendation bean = new Lqrecommendation();
        bean.comment = parcel.readString();
        bean.dxfforecast = parcel.readString();
        bean.rfsfforecast = parcel.readString();
        bean.sfcforecast = parcel.readString();
        bean.sfforecast = parcel.readString();
        return bean;
    }

    public Lqrecommendation[] createArray(int i) {
        return new Lqrecommendation[i];
    }
}
