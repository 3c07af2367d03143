package com.ralnerix.instantguess.model.replay;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 复盘时从订单投注内容解析出的一注：赛事编号 event、玩法彩种编号 betLotno 与所选代码 betCode。
 */
public class OrderBetCodeBean extends BaseBean {

    String event;
    String betLotno;
    String[] betCode;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getBetLotno() {
        return betLotno;
    }

    public void setBetLotno(String betLotno) {
        this.betLotno = betLotno;
    }

    public String[] getBetCode() {
        return betCode;
    }

    public void setBetCode(String[] betCode) {
        this.betCode = betCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(event);
        parcel.writeString(betLotno);
        parcel.writeStringArray(betCode);
    }

    public static final Parcelable.Creator<OrderBetCodeBean> CREATOR = new OrderBetCodeBeanCreator();

}
