/*
 * Holds one bet record as fifteen strings and parcels them in declaration order, with CREATOR
 * handing the reading to BetRecordBeanCreator, which must follow that same order. No value is
 * parsed or checked here: amounts, states and times stay as text.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 即时竞猜投注记录的一行（order/searchBetInfo 的 content 列表项）。
 */
public class BetRecordBean extends BaseBean {

    /**
     * Package-access fields, so a creator in this package can assign them without setters.
     */
    String id;
    String lotNo;
    String lotName;
    String batchCode;
    String createTime;
    /**
     * amount and prizeAmt are text, so any sum or comparison must parse them first and handle null
     * or non-numeric values.
     */
    String amount;
    String prizeAmt;
    String stateMemo;
    /**
     * state and stateMemo are stored separately; this class keeps no link between a code and its
     * memo.
     */
    String state;
    String showInfo;
    String homeTeam;
    String guestTeam;
    String betTypeName;
    String betTypeCode;
    String gameType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrizeAmt() {
        return prizeAmt;
    }

    public void setPrizeAmt(String prizeAmt) {
        this.prizeAmt = prizeAmt;
    }

    public String getStateMemo() {
        return stateMemo;
    }

    public void setStateMemo(String stateMemo) {
        this.stateMemo = stateMemo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getBetTypeName() {
        return betTypeName;
    }

    public void setBetTypeName(String betTypeName) {
        this.betTypeName = betTypeName;
    }

    public String getBetTypeCode() {
        return betTypeCode;
    }

    public void setBetTypeCode(String betTypeCode) {
        this.betTypeCode = betTypeCode;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * Only the fifteen fields declared here are written; requestCode from BaseBean is not part of
     * this parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // id goes first and gameType last; the reader takes fifteen strings in this exact order,
        // and reordering here without the same change there moves values into the wrong fields.
        parcel.writeString(id);
        parcel.writeString(lotNo);
        parcel.writeString(lotName);
        parcel.writeString(batchCode);
        parcel.writeString(createTime);
        parcel.writeString(amount);
        parcel.writeString(prizeAmt);
        parcel.writeString(stateMemo);
        // writeString handles null, so unset fields come back as null rather than failing.
        parcel.writeString(state);
        parcel.writeString(showInfo);
        parcel.writeString(homeTeam);
        parcel.writeString(guestTeam);
        parcel.writeString(betTypeName);
        parcel.writeString(betTypeCode);
        parcel.writeString(gameType);
    }

    /**
     * Android locates the creator through this public static CREATOR field when unparcelling.
     */
    public static final Parcelable.Creator<BetRecordBean> CREATOR = new BetRecordBeanCreator();

}
