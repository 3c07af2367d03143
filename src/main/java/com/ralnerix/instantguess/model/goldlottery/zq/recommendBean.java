/*
 * Holds one match recommendation as fourteen strings and moves it between Android components as a
 * Parcelable. writeToParcel fixes the order of the values in the parcel, and CREATOR hands the
 * reading to RecommendBeanCreator, which has to take them back in that same order. Adding,
 * removing or reordering a field means changing both sides at the same position; a mismatch shifts
 * every later value into the wrong field.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 竞彩晒单 / 足球预测: one recommendation of a match analysis (JCAnalysisBean.recommend).
 */
public class recommendBean implements Parcelable {
    /**
     * Package-access fields, so a creator in this package can fill them directly.
     */
    String confidence;
    String result;
    String content;
    String homeRecent;
    String guestRecent;
    String homePanLv;
    String guestPanLv;
    String home;
    String guest;
    String comment;
    String sfForecast;
    String rfsfForecast;
    String dxfForecast;
    String sfcForecast;

    public String getConfidence() { return confidence; }
    public void setConfidence(String confidence) { this.confidence = confidence; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getHomeRecent() { return homeRecent; }
    public void setHomeRecent(String homeRecent) { this.homeRecent = homeRecent; }
    public String getGuestRecent() { return guestRecent; }
    public void setGuestRecent(String guestRecent) { this.guestRecent = guestRecent; }
    public String getHomePanLv() { return homePanLv; }
    public void setHomePanLv(String homePanLv) { this.homePanLv = homePanLv; }
    public String getGuestPanLv() { return guestPanLv; }
    public void setGuestPanLv(String guestPanLv) { this.guestPanLv = guestPanLv; }
    public String getHome() { return home; }
    public void setHome(String home) { this.home = home; }
    public String getGuest() { return guest; }
    public void setGuest(String guest) { this.guest = guest; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public String getSfForecast() { return sfForecast; }
    public void setSfForecast(String sfForecast) { this.sfForecast = sfForecast; }
    public String getRfsfForecast() { return rfsfForecast; }
    public void setRfsfForecast(String rfsfForecast) { this.rfsfForecast = rfsfForecast; }
    public String getDxfForecast() { return dxfForecast; }
    public void setDxfForecast(String dxfForecast) { this.dxfForecast = dxfForecast; }
    public String getSfcForecast() { return sfcForecast; }
    public void setSfcForecast(String sfcForecast) { this.sfcForecast = sfcForecast; }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order RecommendBeanCreator reads.
        dest.writeString(confidence);
        // writeString accepts null, so unset fields travel as null and come back as null.
        dest.writeString(result);
        dest.writeString(content);
        dest.writeString(homeRecent);
        dest.writeString(guestRecent);
        dest.writeString(homePanLv);
        dest.writeString(guestPanLv);
        dest.writeString(home);
        dest.writeString(guest);
        dest.writeString(comment);
        dest.writeString(sfForecast);
        dest.writeString(rfsfForecast);
        dest.writeString(dxfForecast);
        // sfcForecast is the last value written, so the reading side must stop after it.
        dest.writeString(sfcForecast);
    }

    /**
     * Android finds the creator through this public static field named CREATOR when unparcelling;
     * without it the class cannot be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<recommendBean> CREATOR = new RecommendBeanCreator();
}
