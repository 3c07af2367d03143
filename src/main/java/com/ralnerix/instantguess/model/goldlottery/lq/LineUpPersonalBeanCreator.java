/*
 * Rebuilds an LqLineUpPersonalBean from three strings read in a fixed order, _id, lastName and
 * primaryPosition, which must match how the bean writes them.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

 final class LineUpPersonalBeanCreator  implements Parcelable.Creator<LqLineUpPersonalBean>{
    @Override
    public LqLineUpPersonalBean createFromParcel(Parcel source) {
        LqLineUpPersonalBean lineUpBean = new LqLineUpPersonalBean();
        lineUpBean._id = source.readString();
        lineUpBean.lastName = source.readString();
        lineUpBean.primaryPosition = source.readString();
        return lineUpBean;
    }

    @Override
    public LqLineUpPersonalBean[] newArray(int size) {
        return new LqLineUpPersonalBean[size];
    }
}
