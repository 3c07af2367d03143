/*
 * Holds one company's Kelly and probability figures as nine strings and flattens them into a
 * Parcel; CREATOR rebuilds the object from it. The fields come in pairs that share a suffix:
 * kelly_ab with prob_ab, kelly_be with prob_be, kelly_f with prob_f and kelly_s with prob_s, plus
 * yield on its own. Nothing here parses or checks the values, so callers must parse each string
 * before using it as a number.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Kelly and probability values of one company, all as text.
 */
public class LqOuKellyBean extends BaseBean {
    /**
     * Every field starts null; Parcel.writeString accepts null, so unset fields can be written as
     * they are.
     */
    String yield;
    String kelly_ab;
    String kelly_be;
    String prob_ab;
    String prob_be;
    String kelly_f;
    String kelly_s;
    String prob_f;
    String prob_s;

    public static final Parcelable.Creator<LqOuKellyBean> CREATOR = new OuKellyBeanCreator();

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getKelly_ab() {
        return kelly_ab;
    }

    public void setKelly_ab(String kelly_ab) {
        this.kelly_ab = kelly_ab;
    }

    public String getKelly_be() {
        return kelly_be;
    }

    public void setKelly_be(String kelly_be) {
        this.kelly_be = kelly_be;
    }

    public String getProb_ab() {
        return prob_ab;
    }

    public void setProb_ab(String prob_ab) {
        this.prob_ab = prob_ab;
    }

    public String getProb_be() {
        return prob_be;
    }

    public void setProb_be(String prob_be) {
        this.prob_be = prob_be;
    }

    public String getKelly_f() {
        return kelly_f;
    }

    public void setKelly_f(String kelly_f) {
        this.kelly_f = kelly_f;
    }

    public String getKelly_s() {
        return kelly_s;
    }

    public void setKelly_s(String kelly_s) {
        this.kelly_s = kelly_s;
    }

    public String getProb_f() {
        return prob_f;
    }

    public void setProb_f(String prob_f) {
        this.prob_f = prob_f;
    }

    public String getProb_s() {
        return prob_s;
    }

    public void setProb_s(String prob_s) {
        this.prob_s = prob_s;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here writes file descriptors.
        return 0;
    }

    /**
     * Writes the nine strings in field declaration order, and the creator must read them in the
     * same order, because the Parcel stores no field names. For example, dropping kelly_be here
     * while the creator still reads it would put prob_ab's value into kelly_be and shift every
     * later field by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as OuKellyBeanCreator reads.
        dest.writeString(yield);
        dest.writeString(kelly_ab);
        dest.writeString(kelly_be);
        dest.writeString(prob_ab);
        dest.writeString(prob_be);
        dest.writeString(kelly_f);
        dest.writeString(kelly_s);
        dest.writeString(prob_f);
        dest.writeString(prob_s);
    }
}

