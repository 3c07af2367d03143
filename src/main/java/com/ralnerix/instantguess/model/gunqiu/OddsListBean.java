/*
 * Wraps a list of OddsBean entries together with a lotNo, and can be written to a Parcel.
 */
package com.ralnerix.instantguess.model.gunqiu;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class OddsListBean extends BaseBean {


    private List<OddsBean> dataList;
    String lotNo;

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public List<OddsBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<OddsBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes just two strings, the inherited requestCode and then lotNo; any reader has to consume
     * them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestCode);
        dest.writeString(lotNo);
    }

    public static final Parcelable.Creator<OddsListBean> CREATOR = new SameBuyService();
}
