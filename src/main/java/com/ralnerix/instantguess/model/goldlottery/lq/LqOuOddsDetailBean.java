/*
 * Holds one company's start and now odds, their two flags and the startHs and nowHs pair, all as
 * strings sent by the server. Through getCid and getCompanyName, the inherited OddsKellyBean code
 * can list it as a company row. When the bean crosses a Parcel, writeToParcel writes its ten own
 * fields as strings in a fixed order. The static CREATOR field supplies the matching reader.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

/**
 * One company's start and current odds in the basketball odds list. It is the company row the odds
 * detail page lists (OddsKellyBean), its id being bid and its name name.
 */
public class LqOuOddsDetailBean extends OddsKellyBean {
    /**
     * All ten fields are package-private strings, so code in this package can read and set them
     * without the accessors. A null value stays null, and writeString writes it as null.
     */
    String aOFlag;
    String hOFlag;
    String bid;
    String name;
    String nowAO;
    String nowHO;
    String startAO;
    String startHO;
    String startHs;
    String nowHs;

    /**
     * Android finds the reader through the static CREATOR field of the concrete class, so this
     * field decides how an LqOuOddsDetailBean is rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<LqOuOddsDetailBean> CREATOR = new OuOddsDetailBeanCreator();

    @Override
    public String getCid() {
        // bid doubles as the company id that the parent's list code asks for, so setBid changes
        // both at once.
        return bid;
    }

    @Override
    public String getCompanyName() {
        return name;
    }

    public String getAOFlag() {
        return aOFlag;
    }

    public void setAOFlag(String aOFlag) {
        this.aOFlag = aOFlag;
    }

    public String getHOFlag() {
        return hOFlag;
    }

    public void setHOFlag(String hOFlag) {
        this.hOFlag = hOFlag;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNowAO() {
        return nowAO;
    }

    public void setNowAO(String nowAO) {
        this.nowAO = nowAO;
    }

    public String getNowHO() {
        return nowHO;
    }

    public void setNowHO(String nowHO) {
        this.nowHO = nowHO;
    }

    public String getStartAO() {
        return startAO;
    }

    public void setStartAO(String startAO) {
        this.startAO = startAO;
    }

    public String getStartHO() {
        return startHO;
    }

    public void setStartHO(String startHO) {
        this.startHO = startHO;
    }

    public String getStartHs() {
        return startHs;
    }

    public void setStartHs(String startHs) {
        this.startHs = startHs;
    }

    public String getNowHs() {
        return nowHs;
    }

    public void setNowHs(String nowHs) {
        this.nowHs = nowHs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This override does not call super.writeToParcel, so only these ten fields are written. A
     * field added here must be written and read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as OuOddsDetailBeanCreator reads.
        dest.writeString(aOFlag);
        dest.writeString(hOFlag);
        dest.writeString(bid);
        dest.writeString(name);
        dest.writeString(nowAO);
        dest.writeString(nowHO);
        dest.writeString(startAO);
        dest.writeString(startHO);
        dest.writeString(startHs);
        dest.writeString(nowHs);
    }
}

