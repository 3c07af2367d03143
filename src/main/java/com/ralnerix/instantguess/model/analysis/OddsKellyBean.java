/*
 * Holds one company's odds row: initial and current values for three positions, movement flags,
 * three Kelly values and a red marker. Every value except red is text. writeToParcel writes
 * fifteen values, and CREATOR reads them back in the same order into a fresh bean, so a list of
 * rows can be passed to another screen. type is stored as given and not interpreted here.
 */
package com.ralnerix.instantguess.model.analysis;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralnerix.instantguess.model.BaseBean;

/**
 * 一家公司的指数（亚盘、大小球、欧赔通用）：公司编号与名称、数据类型，初盘与即时的主/中/客三项，
 * 主客升降标记("1" 升、"2" 降)、凯利指数，red 为真时公司名标红（提供最及时的指数变化）。
 * 以 ArrayList extra "oddsData" 传给赔率详情页。
 */
public class OddsKellyBean extends BaseBean {
    private String cid;
    private String companyName;
    private String type;
    /**
     * The only field that is not text. It defaults to false until setRed(true) is called.
     */
    private boolean red;
    /**
     * The first and now groups use the same three positions (home, mid, away), so they line up
     * field for field. There are flag fields for home and away only, none for mid.
     */
    private String firstHome;
    private String firstMid;
    private String firstAway;
    private String nowHome;
    private String nowMid;
    private String nowAway;
    private String homeFlag;
    private String awayFlag;
    private String kellyHome;
    private String kellyMid;
    private String kellyAway;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }

    public String getFirstHome() {
        return firstHome;
    }

    public void setFirstHome(String firstHome) {
        this.firstHome = firstHome;
    }

    public String getFirstMid() {
        return firstMid;
    }

    public void setFirstMid(String firstMid) {
        this.firstMid = firstMid;
    }

    public String getFirstAway() {
        return firstAway;
    }

    public void setFirstAway(String firstAway) {
        this.firstAway = firstAway;
    }

    public String getNowHome() {
        return nowHome;
    }

    public void setNowHome(String nowHome) {
        this.nowHome = nowHome;
    }

    public String getNowMid() {
        return nowMid;
    }

    public void setNowMid(String nowMid) {
        this.nowMid = nowMid;
    }

    public String getNowAway() {
        return nowAway;
    }

    public void setNowAway(String nowAway) {
        this.nowAway = nowAway;
    }

    public String getHomeFlag() {
        return homeFlag;
    }

    public void setHomeFlag(String homeFlag) {
        this.homeFlag = homeFlag;
    }

    public String getAwayFlag() {
        return awayFlag;
    }

    public void setAwayFlag(String awayFlag) {
        this.awayFlag = awayFlag;
    }

    public String getKellyHome() {
        return kellyHome;
    }

    public void setKellyHome(String kellyHome) {
        this.kellyHome = kellyHome;
    }

    public String getKellyMid() {
        return kellyMid;
    }

    public void setKellyMid(String kellyMid) {
        this.kellyMid = kellyMid;
    }

    public String getKellyAway() {
        return kellyAway;
    }

    public void setKellyAway(String kellyAway) {
        this.kellyAway = kellyAway;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen values in declaration order: cid, companyName and type, then red, then
        // the six odds, the two flags and the three Kelly values. createFromParcel reads in
        // exactly this order. A field added to one method and not the other, or in a different
        // place, shifts every later value.
        dest.writeString(cid);
        dest.writeString(companyName);
        dest.writeString(type);
        // red is written as an int, 1 for true and 0 for false, and createFromParcel turns it back
        // with == 1. For example, true writes 1, which reads back as true, while any other int
        // would read back as false.
        dest.writeInt(red ? 1 : 0);
        dest.writeString(firstHome);
        dest.writeString(firstMid);
        dest.writeString(firstAway);
        dest.writeString(nowHome);
        dest.writeString(nowMid);
        dest.writeString(nowAway);
        dest.writeString(homeFlag);
        dest.writeString(awayFlag);
        dest.writeString(kellyHome);
        dest.writeString(kellyMid);
        dest.writeString(kellyAway);
    }

    public static final Parcelable.Creator<OddsKellyBean> CREATOR = new Parcelable.Creator<OddsKellyBean>() {
        @Override
        public OddsKellyBean createFromParcel(Parcel in) {
            // Builds from the no-argument constructor, so any field not read here would keep its
            // default: null for text and false for red.
            OddsKellyBean bean = new OddsKellyBean();
            bean.cid = in.readString();
            bean.companyName = in.readString();
            bean.type = in.readString();
            bean.red = in.readInt() == 1;
            bean.firstHome = in.readString();
            bean.firstMid = in.readString();
            bean.firstAway = in.readString();
            bean.nowHome = in.readString();
            bean.nowMid = in.readString();
            bean.nowAway = in.readString();
            bean.homeFlag = in.readString();
            bean.awayFlag = in.readString();
            bean.kellyHome = in.readString();
            bean.kellyMid = in.readString();
            bean.kellyAway = in.readString();
            return bean;
        }

        @Override
        public OddsKellyBean[] newArray(int size) {
            // Returns an array of the requested size with null slots, for Parcel reads of
            // OddsKellyBean arrays.
            return new OddsKellyBean[size];
        }
    };
}
