/*
 * Carries the match id and the per-company LqOuOddsDetailBean rows of one odds query, as the
 * result held by LqOuOddsBean.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.ArrayList;

/**
 * Result of a basketball odds query: the match id and one row per company.
 */
public class LqOuOddsItemBean extends BaseBean {
    private String matchId;
    /**
     * oddsSimple is stored and handed out by reference, so a caller that edits the returned list
     * edits this bean's rows. It stays null until it is set.
     */
    private ArrayList<LqOuOddsDetailBean> oddsSimple;

    public static final Parcelable.Creator<LqOuOddsItemBean> CREATOR = new LqOuOddsItemBeanCreator(null);

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public ArrayList<LqOuOddsDetailBean> getOddsSimple() {
        return oddsSimple;
    }

    public void setOddsSimple(ArrayList<LqOuOddsDetailBean> oddsSimple) {
        this.oddsSimple = oddsSimple;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No field is written, so matchId and oddsSimple do not survive a Parcel round trip. Adding
     * fields here would need matching reads in the creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // LqOuOddsItemBeanCreator reads nothing back.
    }
}
