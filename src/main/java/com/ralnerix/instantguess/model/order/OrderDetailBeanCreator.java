/*
 * Rebuilds an OrderDetailBean from a Parcel and allocates typed arrays of it. Most fields are
 * single strings read in a fixed order. Two are nested: stateList, read as an ArrayList of
 * OrderStateBean, and matchDetail, read as a tagged value that may hold an AnalysisRecommendBean.
 * Each read takes the next slot, so the sequence must mirror the bean's write order.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.analysis.AnalysisRecommendBean;

final class OrderDetailBeanCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        return readOrderDetailBean(parcel);
    }

    public Object[] newArray(int i) {
        return createOrderDetailBeanArray(i);
    }

    public OrderDetailBean readOrderDetailBean(Parcel parcel) {

        OrderDetailBean self = new OrderDetailBean();
        self.amt = parcel.readString();
        self.oneAmount = parcel.readString();
        self.originalBetCode = parcel.readString();
        self.betCode = parcel.readString();
        self.createTime = parcel.readString();
        self.stateMemo = parcel.readString();
        self.winCode = parcel.readString();
        self.multiple = parcel.readString();
        self.betCodeJson = parcel.readString();
        self.expectPrizeAmt = parcel.readString();
        self.zhushu = parcel.readString();
        self.prizeAmt = parcel.readString();
        self.amount = parcel.readString();
        self.couponsTypeMemo = parcel.readString();
        self.lotName = parcel.readString();
        self.drawTime = parcel.readString();
        self.cancelReason = parcel.readString();
        self.orderState = parcel.readString();
        self.state = parcel.readString();
        // The OrderStateBean class loader lets the parcel build the list's elements; a list
        // written as null comes back as null.
        self.stateList = parcel.readArrayList(OrderStateBean.class.getClassLoader());
        self.chaseType = parcel.readString();
        self.chaseTypeCopy = parcel.readString();
        self.tradeFlag = parcel.readString();
        self.addMoneyDetail = parcel.readString();
        self.clickFlag = parcel.readString();
        self.secondTradeMsg = parcel.readString();
        self.chaseOrderId = parcel.readString();
        self.lsmFlag = parcel.readString();
        self.isOver = parcel.readString();
        self.hint = parcel.readString();
        self.showInfo = parcel.readString();
        self.play = parcel.readString();
        self.id = parcel.readString();
        self.lotNo = parcel.readString();
        self.gameType = parcel.readString();
        self.betTypeCode = parcel.readString();
        self.reminder = parcel.readString();
        self.couponsTypeTitle = parcel.readString();
        self.couponsExplain = parcel.readString();
        self.orderId = parcel.readString();
        // readValue reads a type tag first, so a null written with writeValue is read back safely
        // as null here.
        Object matchDetailObject = parcel.readValue(AnalysisRecommendBean.class.getClassLoader());
        // A value that is null or not an AnalysisRecommendBean is skipped, leaving matchDetail as
        // OrderDetailBean sets it instead of throwing ClassCastException.
        if (matchDetailObject != null && matchDetailObject instanceof AnalysisRecommendBean) {
            self.matchDetail = (AnalysisRecommendBean) matchDetailObject;
        }
        // extraTitle sits after the nested value, so it only lines up if that value was consumed
        // in full.
        self.extraTitle = parcel.readString();
        return self;
    }

    public OrderDetailBean[] createOrderDetailBeanArray(int i) {
        return new OrderDetailBean[i];
    }

}
