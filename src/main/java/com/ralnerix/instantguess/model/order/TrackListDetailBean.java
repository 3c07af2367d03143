/*
 * Carries one period's order of a chase record as five strings and makes it Parcelable so it can
 * travel inside an Intent. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order (id, lotNo, batchCode, amount, prize), because a Parcel holds values by position, not by
 * name.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 追号详情中的一期订单：订单 id、彩种 lotNo、期号 batchCode、投注金额 amount 与奖金 prize；
 * 经 Intent extra "TrackListDetailBean" 传给订单详情页。
 */
public class TrackListDetailBean extends BaseBean {

    /**
     * These fields have no initial value, so each is null until set. Parcel.writeString accepts
     * null, and readString gives it back as null.
     */
    String id;
    String lotNo;
    String batchCode;
    String amount;
    String prize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    /**
     * Writes only these five fields and does not call super.writeToParcel, so nothing BaseBean
     * might hold crosses the parcel. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(lotNo);
        parcel.writeString(batchCode);
        parcel.writeString(amount);
        parcel.writeString(prize);
    }

    public static final Parcelable.Creator<TrackListDetailBean> CREATOR = new Parcelable.Creator<TrackListDetailBean>() {
        @Override
        public TrackListDetailBean createFromParcel(Parcel parcel) {
            // Builds a fresh instance and fills it by reading strings back in the write order.
            // Swapping two reads would put, say, the amount into batchCode without any error.
            TrackListDetailBean bean = new TrackListDetailBean();
            bean.id = parcel.readString();
            bean.lotNo = parcel.readString();
            bean.batchCode = parcel.readString();
            bean.amount = parcel.readString();
            bean.prize = parcel.readString();
            return bean;
        }

        @Override
        public TrackListDetailBean[] newArray(int size) {
            return new TrackListDetailBean[size];
        }
    };
}
