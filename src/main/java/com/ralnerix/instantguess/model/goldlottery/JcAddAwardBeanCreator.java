/*
 * Rebuilds a JcAddAwardBean from a Parcel by reading href and then url, so whatever writes the
 * bean must write those two strings in that same order.
 */
package com.ralnerix.instantguess.model.goldlottery;

import android.os.Parcel;
import android.os.Parcelable;

final class JcAddAwardBeanCreator implements Parcelable.Creator<JcAddAwardBean>{


    @Override
    public JcAddAwardBean createFromParcel(Parcel parcel) {
        JcAddAwardBean bean=new JcAddAwardBean();
        bean.href=parcel.readString();
        bean.url=parcel.readString();
        return bean;
    }

    @Override
    public JcAddAwardBean[] newArray(int i) {
        return new JcAddAwardBean[i];
    }

}
