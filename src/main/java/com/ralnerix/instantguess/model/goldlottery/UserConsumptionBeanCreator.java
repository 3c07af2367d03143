/*
 * Unmarshals a UserConsumptionBean by reading fourteen strings, requestCode first and then the
 * thirteen fields, in exactly the order UserConsumptionBean.writeToParcel writes them. A mismatch
 * in count or order would shift every later value into the wrong field without raising any error.
 * newArray only allocates an array of the requested size, with every element null.
 */
package com.ralnerix.instantguess.model.goldlottery;

import android.os.Parcel;
import android.os.Parcelable;

final class UserConsumptionBeanCreator implements Parcelable.Creator<UserConsumptionBean>{


    @Override
    public UserConsumptionBean createFromParcel(Parcel parcel) {
        UserConsumptionBean bean=new UserConsumptionBean();
        bean.requestCode=parcel.readString();
        bean.activePlusBalance=parcel.readString();
        bean.activeSettlementBalance=parcel.readString();
        bean.addBalance=parcel.readString();
        bean.balance=parcel.readString();
        bean.coinToCash=parcel.readString();
        bean.createTime=parcel.readString();
        bean.id=parcel.readString();
        bean.minusBalance=parcel.readString();
        bean.mosaicGoldStampsBalance=parcel.readString();
        bean.otherBalance=parcel.readString();
        bean.totalBalance=parcel.readString();
        bean.updateTime=parcel.readString();
        bean.userNo=parcel.readString();
        return bean;
    }

    @Override
    public UserConsumptionBean[] newArray(int i) {
        return new UserConsumptionBean[i];
    }
}
