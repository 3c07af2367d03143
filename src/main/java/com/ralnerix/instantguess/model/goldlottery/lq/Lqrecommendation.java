/*
 * Holds five text fields of a match recommendation, a comment and four forecast strings. It
 * parcels them as strings in one fixed order, and the LqRecommendationCreator in CREATOR does the
 * reading.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

public class Lqrecommendation extends BaseBean {
    //评论
    String comment;
    //大小分方案
    String dxfforecast;
    //让分胜负方案
    String rfsfforecast;
    //赛果预测
    String sfcforecast;
    //胜负预测
    String sfforecast;

    /**
     * The creator must read comment, dxfforecast, rfsfforecast, sfcforecast and sfforecast in that
     * order, the same order writeToParcel uses.
     */
    public static final Parcelable.Creator<Lqrecommendation> CREATOR=new LqRecommendationCreator();


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDxfforecast() {
        return dxfforecast;
    }

    public void setDxfforecast(String dxfforecast) {
        this.dxfforecast = dxfforecast;
    }

    public String getRfsfforecast() {
        return rfsfforecast;
    }

    public void setRfsfforecast(String rfsfforecast) {
        this.rfsfforecast = rfsfforecast;
    }

    public String getSfcforecast() {
        return sfcforecast;
    }

    public void setSfcforecast(String sfcforecast) {
        this.sfcforecast = sfcforecast;
    }

    public String getSfforecast() {
        return sfforecast;
    }

    public void setSfforecast(String sfforecast) {
        this.sfforecast = sfforecast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so unset forecasts travel as null. Adding a field means
     * writing it here and reading it in the creator at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment);
        dest.writeString(this.dxfforecast);
        dest.writeString(this.rfsfforecast);
        dest.writeString(this.sfcforecast);
        dest.writeString(this.sfforecast);
    }
}
