/*
 * Carries one match's score and state as seven strings and parcels them in declaration order, with
 * its own CREATOR reading them back in that order into a fresh bean. Scores stay as text, so
 * comparing or adding them needs parsing by the caller.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 订单中一场比赛的比分状态（赛事编号 event = 日期 + 场次，state "4"/"10" 为完场），
 * 按 event 对到订单的投注行上。
 */
public class OrderDetailMatchScoreBean extends BaseBean {

    /**
     * Fields have package access; CREATOR below assigns them directly.
     */
    String event;
    /**
     * state is text, so a check against the finished codes is a string comparison, not a numeric
     * one.
     */
    String state;
    String homeScore;
    String guestScore;
    String homeHalfScore;
    String guestHalfScore;
    String stateMemo;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(String homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public String getGuestHalfScore() {
        return guestHalfScore;
    }

    public void setGuestHalfScore(String guestHalfScore) {
        this.guestHalfScore = guestHalfScore;
    }

    public String getStateMemo() {
        return stateMemo;
    }

    public void setStateMemo(String stateMemo) {
        this.stateMemo = stateMemo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in CREATOR; changing one without the other shifts
        // values into the wrong fields.
        parcel.writeString(event);
        parcel.writeString(state);
        parcel.writeString(homeScore);
        parcel.writeString(guestScore);
        parcel.writeString(homeHalfScore);
        parcel.writeString(guestHalfScore);
        parcel.writeString(stateMemo);
    }

    public static final Parcelable.Creator<OrderDetailMatchScoreBean> CREATOR = new Parcelable.Creator<OrderDetailMatchScoreBean>() {
        @Override
        public OrderDetailMatchScoreBean createFromParcel(Parcel parcel) {
            // Uses the implicit no-arg constructor, then fills each field from the parcel in turn.
            OrderDetailMatchScoreBean bean = new OrderDetailMatchScoreBean();
            // Example: a bean written with event first and stateMemo last reads event back first
            // and stateMemo as the seventh string.
            bean.event = parcel.readString();
            bean.state = parcel.readString();
            bean.homeScore = parcel.readString();
            bean.guestScore = parcel.readString();
            bean.homeHalfScore = parcel.readString();
            bean.guestHalfScore = parcel.readString();
            bean.stateMemo = parcel.readString();
            return bean;
        }

        @Override
        public OrderDetailMatchScoreBean[] newArray(int size) {
            return new OrderDetailMatchScoreBean[size];
        }
    };
}
