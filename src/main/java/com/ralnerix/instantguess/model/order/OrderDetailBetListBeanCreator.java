/*
 * Rebuilds an OrderDetailBetListBean from a Parcel by reading straight into its package-private
 * fields, in the order OrderDetailBetListBean.writeToParcel emits them, and allocates typed arrays
 * of the bean.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderDetailBetListBeanCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        return readOrderDetailBetListBean(parcel);
    }

    public Object[] newArray(int i) {
        return createOrderDetailBetListBeanArray(i);
    }

    public OrderDetailBetListBean readOrderDetailBetListBean(Parcel parcel) {

        // Starts from a fresh bean, so lotName, which is not read here, keeps the bean's initial
        // value.
        OrderDetailBetListBean self = new OrderDetailBetListBean();
        self.betContent = parcel.readString();
        self.day = parcel.readString();
        self.guestScore = parcel.readString();
        self.guestTeam = parcel.readString();
        self.homeScore = parcel.readString();
        self.homeTeam = parcel.readString();
        self.isDanMa = parcel.readString();
        self.letScore = parcel.readString();
        self.matchResult = parcel.readString();
        self.play = parcel.readString();
        self.teamId = parcel.readString();
        self.totalScore = parcel.readString();
        self.week = parcel.readString();
        self.isWin = parcel.readString();
        self.matchType = parcel.readString();
        // A null written by writeValue comes back as null and passes the cast; a value of any
        // other type would throw ClassCastException. The class loader lets the parcel build the
        // nested bean.
        self.orderDetailMatchScoreBean = (OrderDetailMatchScoreBean) parcel.readValue(OrderDetailMatchScoreBean.class.getClassLoader());
        self.matchState = parcel.readString();
        self.matchTime = parcel.readString();
        self.startTime = parcel.readString();
        self.team = parcel.readString();
        self.peiLv = parcel.readString();
        self.betContentAll = parcel.readString();
        self.betContentGuest = parcel.readString();
        self.betContentHalf = parcel.readString();
        self.betContentHome = parcel.readString();
        self.result = parcel.readString();
        self.scoreResult = parcel.readString();
        // These four trailing reads pair with the last four writes; keeping them last keeps every
        // earlier field aligned.
        self.homeHalfScore=parcel.readString();
        self.guestHalfScore=parcel.readString();
        self.totalCorner=parcel.readString();
        self.matchStateMemo=parcel.readString();
        return self;
    }

    public OrderDetailBetListBean[] createOrderDetailBetListBeanArray(int i) {
        return new OrderDetailBetListBean[i];
    }

}
