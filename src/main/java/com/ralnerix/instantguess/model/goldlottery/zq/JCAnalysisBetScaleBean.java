/*
 * Holds six betting-share strings: win, draw and lose, each with and without handicap. It is the
 * type of JCAnalysisBaseDataBean's betScaleBean field, which is written through writeValue, and
 * this class flattens its own fields into a Parcel.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 竞彩投注比例
 */
public class JCAnalysisBetScaleBean extends BaseBean {
    /**
     * 胜
     */
    String winPer;
    /**
     * 平
     */
    String drawPer;
    /**
     * 负
     */
    String losePer;
    /**
     * 让球胜
     */
    String winPerRq;
    /**
     * 让球平
     */
    String drawPerRq;
    /**
     * 让球负
     */
    String losePerRq;

    /**
     * Null until set, since no field in this class has a default value.
     */
    public String getWinPer() {
        return winPer;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public String getLosePer() {
        return losePer;
    }

    public String getWinPerRq() {
        return winPerRq;
    }

    public String getDrawPerRq() {
        return drawPerRq;
    }

    public String getLosePerRq() {
        return losePerRq;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public void setLosePer(String losePer) {
        this.losePer = losePer;
    }

    public void setWinPerRq(String winPerRq) {
        this.winPerRq = winPerRq;
    }

    public void setDrawPerRq(String drawPerRq) {
        this.drawPerRq = drawPerRq;
    }

    public void setLosePerRq(String losePerRq) {
        this.losePerRq = losePerRq;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The plain win, draw and lose values come first, then the three handicap values in the
        // same order; this order is the wire format and must match the reader.
        dest.writeString(winPer);
        dest.writeString(drawPer);
        dest.writeString(losePer);
        dest.writeString(winPerRq);
        dest.writeString(drawPerRq);
        dest.writeString(losePerRq);
    }

    /**
     * Android reads this static field by name to rebuild the bean from a Parcel.
     */
    public static final Parcelable.Creator<JCAnalysisBetScaleBean> CREATOR = new JCAnalysisBetScaleBeanCreator();
}
