package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a 足彩 order's bet-code list: its lottery name, play, and the raw result list that
 * JoinDetatilBean.getZcBetDetailList parses into ZcOrderDetailBean rows.
 */
public class ZcOrderDetailListBean implements Parcelable {
    String lotName;
    String play;
    String result;

    public String getLotName() { return lotName; }
    public void setLotName(String lotName) { this.lotName = lotName; }
    public String getPlay() { return play; }
    public void setPlay(String play) { this.play = play; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lotName);
        dest.writeString(play);
        dest.writeString(result);
    }

    public static final Parcelable.Creator<ZcOrderDetailListBean> CREATOR = new ZcOrderDetailListBeanCreator();
}
