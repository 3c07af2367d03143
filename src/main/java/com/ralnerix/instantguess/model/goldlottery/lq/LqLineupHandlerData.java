package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

/**
 * One lineup section: a team name, whether a "more" link is shown, and its rows (T is the row
 * bean: players, injuries or strength rows).
 */
public class LqLineupHandlerData<T> extends BaseBean {
    boolean isHashMore;
    String teamName;
    List<T> dataList;

    public static final Parcelable.Creator<LqLineupHandlerData> CREATOR = new LineupHandlerDataCreator();

    public boolean isHashMore() {
        return isHashMore;
    }

    public void setHashMore(boolean hashMore) {
        this.isHashMore = hashMore;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as LineupHandlerDataCreator reads.
        dest.writeByte((byte) (isHashMore ? 1 : 0));
        dest.writeString(teamName);
        dest.writeList(dataList);
    }
}
