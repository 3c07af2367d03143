/*
 * Rebuilds an LqLineupHandlerData from a Parcel: a flag byte, a team name, then a list.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class LineupHandlerDataCreator implements Parcelable.Creator<LqLineupHandlerData> {
    @Override
    public LqLineupHandlerData createFromParcel(Parcel source) {
        LqLineupHandlerData lineupHandlerData = new LqLineupHandlerData<>();

        lineupHandlerData.isHashMore = source.readByte() != 0;
        lineupHandlerData.teamName = source.readString();

        // dataList gets a new empty list first because readList appends into an existing list. Its
        // elements are resolved with this creator's own class loader.
        lineupHandlerData.dataList = new ArrayList<>();
        source.readList(lineupHandlerData.dataList, getClass().getClassLoader());
        return lineupHandlerData;
    }

    @Override
    public LqLineupHandlerData[] newArray(int size) {
        return new LqLineupHandlerData[size];
    }
}
