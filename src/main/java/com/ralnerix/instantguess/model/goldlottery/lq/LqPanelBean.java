/*
 * Holds start and now values of three plays, each field a string kept exactly as received, with
 * Flag and Pre values per side. Per the class comment, the odds prefix covers win-lose, rf the
 * handicap and dx the over/under. rf and dx also carry one value without a side suffix. Nothing
 * here parses or compares the values, so reading the flags or Pre values is left to callers.
 * writeToParcel writes all 28 fields in declaration order, which the creator must read back the
 * same way.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Start and current odds of the win, handicap and over/under plays, with change flags.
 */
public class LqPanelBean extends BaseBean {
    /**
     * In the odds and rf groups, Ho comes before Ao in the value pairs. The flag and Pre fields
     * list Ao first. Keep each pair as declared, because the Parcel order follows this declaration
     * order.
     */
    String oddsStartHo;
    String oddsStartAo;
    String oddsNowHo;
    String oddsNowAo;
    String rfStartHo;
    String rfStartAo;
    String rfNowHo;
    String rfNowAo;
    /**
     * rfNow and rfStart, like dxNow and dxStart, are single values of their play rather than
     * per-side pairs.
     */
    String rfNow;
    String rfStart;
    /**
     * The dx group is not uniform: the start pair lists Uo before Oo, but the now pair lists Oo
     * before Uo. The write order repeats this, so copying one pair's pattern onto the other would
     * swap values when the bean is unparcelled.
     */
    String dxStartUo;
    String dxStartOo;
    String dxNowOo;
    String dxNowUo;
    String dxNow;
    String dxStart;
    /**
     * Flag fields are plain strings and no method here checks them, so an unknown or null flag
     * passes through unchanged.
     */
    String dxOoFlag;
    String dxUoFlag;
    String oddsAoFlag;
    String oddsHoFlag;
    String rfAoFlag;
    String rfHoFlag;
    String oddsAoPre;
    String oddsHoPre;
    String rfAoPre;
    String rfHoPre;
    String dxOoPre;
    String dxUoPre;

    /**
     * Android rebuilds a parcelled LqPanelBean through this static field, so LqPanelBeanCreator
     * must read the 28 strings in exactly the order written below.
     */
    public static final Parcelable.Creator<LqPanelBean> CREATOR = new LqPanelBeanCreator();

    public String getOddsStartHo() {
        return oddsStartHo;
    }

    public void setOddsStartHo(String oddsStartHo) {
        this.oddsStartHo = oddsStartHo;
    }

    public String getOddsStartAo() {
        return oddsStartAo;
    }

    public void setOddsStartAo(String oddsStartAo) {
        this.oddsStartAo = oddsStartAo;
    }

    public String getOddsNowHo() {
        return oddsNowHo;
    }

    public void setOddsNowHo(String oddsNowHo) {
        this.oddsNowHo = oddsNowHo;
    }

    public String getOddsNowAo() {
        return oddsNowAo;
    }

    public void setOddsNowAo(String oddsNowAo) {
        this.oddsNowAo = oddsNowAo;
    }

    public String getRfStartHo() {
        return rfStartHo;
    }

    public void setRfStartHo(String rfStartHo) {
        this.rfStartHo = rfStartHo;
    }

    public String getRfStartAo() {
        return rfStartAo;
    }

    public void setRfStartAo(String rfStartAo) {
        this.rfStartAo = rfStartAo;
    }

    public String getRfNowHo() {
        return rfNowHo;
    }

    public void setRfNowHo(String rfNowHo) {
        this.rfNowHo = rfNowHo;
    }

    public String getRfNowAo() {
        return rfNowAo;
    }

    public void setRfNowAo(String rfNowAo) {
        this.rfNowAo = rfNowAo;
    }

    public String getRfNow() {
        return rfNow;
    }

    public void setRfNow(String rfNow) {
        this.rfNow = rfNow;
    }

    public String getRfStart() {
        return rfStart;
    }

    public void setRfStart(String rfStart) {
        this.rfStart = rfStart;
    }

    public String getDxStartUo() {
        return dxStartUo;
    }

    public void setDxStartUo(String dxStartUo) {
        this.dxStartUo = dxStartUo;
    }

    public String getDxStartOo() {
        return dxStartOo;
    }

    public void setDxStartOo(String dxStartOo) {
        this.dxStartOo = dxStartOo;
    }

    public String getDxNowOo() {
        return dxNowOo;
    }

    public void setDxNowOo(String dxNowOo) {
        this.dxNowOo = dxNowOo;
    }

    public String getDxNowUo() {
        return dxNowUo;
    }

    public void setDxNowUo(String dxNowUo) {
        this.dxNowUo = dxNowUo;
    }

    public String getDxNow() {
        return dxNow;
    }

    public void setDxNow(String dxNow) {
        this.dxNow = dxNow;
    }

    public String getDxStart() {
        return dxStart;
    }

    public void setDxStart(String dxStart) {
        this.dxStart = dxStart;
    }

    public String getDxOoFlag() {
        return dxOoFlag;
    }

    public void setDxOoFlag(String dxOoFlag) {
        this.dxOoFlag = dxOoFlag;
    }

    public String getDxUoFlag() {
        return dxUoFlag;
    }

    public void setDxUoFlag(String dxUoFlag) {
        this.dxUoFlag = dxUoFlag;
    }

    public String getOddsAoFlag() {
        return oddsAoFlag;
    }

    public void setOddsAoFlag(String oddsAoFlag) {
        this.oddsAoFlag = oddsAoFlag;
    }

    public String getOddsHoFlag() {
        return oddsHoFlag;
    }

    public void setOddsHoFlag(String oddsHoFlag) {
        this.oddsHoFlag = oddsHoFlag;
    }

    public String getRfAoFlag() {
        return rfAoFlag;
    }

    public void setRfAoFlag(String rfAoFlag) {
        this.rfAoFlag = rfAoFlag;
    }

    public String getRfHoFlag() {
        return rfHoFlag;
    }

    public void setRfHoFlag(String rfHoFlag) {
        this.rfHoFlag = rfHoFlag;
    }

    public String getOddsAoPre() {
        return oddsAoPre;
    }

    public void setOddsAoPre(String oddsAoPre) {
        this.oddsAoPre = oddsAoPre;
    }

    public String getOddsHoPre() {
        return oddsHoPre;
    }

    public void setOddsHoPre(String oddsHoPre) {
        this.oddsHoPre = oddsHoPre;
    }

    public String getRfAoPre() {
        return rfAoPre;
    }

    public void setRfAoPre(String rfAoPre) {
        this.rfAoPre = rfAoPre;
    }

    public String getRfHoPre() {
        return rfHoPre;
    }

    public void setRfHoPre(String rfHoPre) {
        this.rfHoPre = rfHoPre;
    }

    public String getDxOoPre() {
        return dxOoPre;
    }

    public void setDxOoPre(String dxOoPre) {
        this.dxOoPre = dxOoPre;
    }

    public String getDxUoPre() {
        return dxUoPre;
    }

    public void setDxUoPre(String dxUoPre) {
        this.dxUoPre = dxUoPre;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every slot is a single writeString, which also accepts null. A new field must be added at
     * the same position in both this method and the creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as LqPanelBeanCreator reads.
        dest.writeString(oddsStartHo);
        dest.writeString(oddsStartAo);
        dest.writeString(oddsNowHo);
        dest.writeString(oddsNowAo);
        dest.writeString(rfStartHo);
        dest.writeString(rfStartAo);
        dest.writeString(rfNowHo);
        dest.writeString(rfNowAo);
        dest.writeString(rfNow);
        dest.writeString(rfStart);
        // Here the start pair is Uo then Oo, matching the declaration; the now pair on the next
        // lines flips to Oo then Uo.
        dest.writeString(dxStartUo);
        dest.writeString(dxStartOo);
        dest.writeString(dxNowOo);
        dest.writeString(dxNowUo);
        dest.writeString(dxNow);
        dest.writeString(dxStart);
        // From here the flags follow all the values: dx first, then odds and rf, with Ao ahead of
        // Ho in the odds and rf flags.
        dest.writeString(dxOoFlag);
        dest.writeString(dxUoFlag);
        dest.writeString(oddsAoFlag);
        dest.writeString(oddsHoFlag);
        dest.writeString(rfAoFlag);
        dest.writeString(rfHoFlag);
        // The six Pre values close the Parcel. They follow the flags' side order, but with odds
        // and rf ahead of dx.
        dest.writeString(oddsAoPre);
        dest.writeString(oddsHoPre);
        dest.writeString(rfAoPre);
        dest.writeString(rfHoPre);
        dest.writeString(dxOoPre);
        dest.writeString(dxUoPre);
    }
}

