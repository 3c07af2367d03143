/*
 * Restores an LqTeamsInfo match entry from a Parcel: plain strings, counters, boolean flags stored
 * as bytes, count-prefixed string arrays, a selection map and two optional analysis objects.
 * createFromParcel forwards to readBean, which reads everything in one fixed sequence, and
 * newArray forwards to createArray.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBaseDataBean;

final class LqTeamsInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBean(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    /**
     * One out-of-order or mistyped read desynchronises every read after it, so a new field must go
     * in the matching position on both the writing and the reading side.
     */
    public LqTeamsInfo readBean(Parcel parcel) {
        LqTeamsInfo info = new LqTeamsInfo();
        info.requestCode = parcel.readString();
        info.day = parcel.readString();
        info.week = parcel.readString();
        info.weekId = parcel.readString();
        info.teamId = parcel.readString();
        info.league = parcel.readString();
        info.homeTeam = parcel.readString();
        info.guestTeam = parcel.readString();
        info.unsupport = parcel.readString();
        info.endTime = parcel.readString();
        info.v0 = parcel.readString();
        info.v3 = parcel.readString();
        info.letVs_v0 = parcel.readString();
        info.letVs_v3 = parcel.readString();
        info.letPoint = parcel.readString();
        info.g = parcel.readString();
        info.l = parcel.readString();
        info.basePoint = parcel.readString();
        info.v01 = parcel.readString();
        info.v02 = parcel.readString();
        info.v03 = parcel.readString();
        info.v04 = parcel.readString();
        info.v05 = parcel.readString();
        info.v06 = parcel.readString();
        info.v11 = parcel.readString();
        info.v12 = parcel.readString();
        info.v13 = parcel.readString();
        info.v14 = parcel.readString();
        info.v15 = parcel.readString();
        info.v16 = parcel.readString();
        info.onclikNum = parcel.readInt();
        info.big = parcel.readString();
        info.small = parcel.readString();
        // Each boolean takes one byte, and any nonzero byte becomes true.
        info.isBig = parcel.readByte() != 0;
        info.isSmall = parcel.readByte() != 0;
        info.MAX = parcel.readInt();
        info.btnStr = parcel.readString();
        info.isHunheZQ = parcel.readByte() != 0;

        // This count comes before the array's own data. readStringArray then reads its own length
        // and requires it to equal the array's size, so the array is sized from this count first.
        // For a count of zero or less, nothing more is read for this field, and it keeps its
        // default.
        final int unsupportPlayLen = parcel.readInt();
        if (unsupportPlayLen > 0) {
            info.unsupportPlay = new String[unsupportPlayLen];
            parcel.readStringArray(info.unsupportPlay);
        }
        info.isExpanded = parcel.readByte() != 0;
        // Keys and values of the selection map are resolved with LqTeamsInfo's class loader, so
        // any custom types stored in it must be visible to that loader.
        info.selectedStateMap = parcel.readHashMap(LqTeamsInfo.class.getClassLoader());
        info.detailBtnText = parcel.readString();
        info.isSelectedSfc = parcel.readByte() != 0;
        info.isDan = parcel.readByte() != 0;

        // Same count-then-array layout as unsupportPlay.
        final int lenSfcOdds = parcel.readInt();
        if (lenSfcOdds > 0) {
            info.sfcOdds = new String[lenSfcOdds];
            parcel.readStringArray(info.sfcOdds);
        }

        final int lenHeOdds = parcel.readInt();
        if (lenHeOdds > 0) {
            info.heOdds = new String[lenHeOdds];
            parcel.readStringArray(info.heOdds);
        }

        // readValue carries its own type tag, so the value may be null or another type. The
        // instanceof checks leave the field unset in that case, but the value is still consumed,
        // so later reads stay aligned.
        Object analysisObject = parcel.readValue(LqTeamsInfo.class.getClassLoader());
        if (analysisObject != null && analysisObject instanceof JCAnalysisBaseDataBean)
            info.analysisInfo = (JCAnalysisBaseDataBean) analysisObject;

        analysisObject = parcel.readValue(LqTeamsInfo.class.getClassLoader());
        if (analysisObject != null && analysisObject instanceof LqAgainstBean)
            info.lqAnalysisInfo = (LqAgainstBean) analysisObject;

        info.isShowAnalysisLayout = parcel.readByte() != 0;
        info.leagueId = parcel.readString();
        info.seasonId = parcel.readString();
        info.supportAwards = parcel.readString();
        info.isDialogShowing = parcel.readByte() != 0;
        return info;
    }

    public LqTeamsInfo[] createArray(int i) {
        return new LqTeamsInfo[i];
    }
}
