package com.ralnerix.instantguess.activity.goldlottery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers picked on a number-lottery selection page, one CodeInfo per bet line. The number
 * basket keeps it so that a paid order can clear the page's picks.
 */
public class AddView {

    private final List<CodeInfo> codeInfos = new ArrayList<CodeInfo>();

    /** Drops every picked bet line. */
    public void clearSelection() {
        codeInfos.clear();
    }

    /**
     * One bet line: its bet code, the picked numbers with their colours, amount and bet count,
     * lottery, bet type, play method and state.
     */
    public static class CodeInfo implements Parcelable {
        public String touZhuCode;
        public ArrayList codes;
        public ArrayList colors;
        public int amt;
        public int zhuShu;
        public String lotoNo;
        public String touZhuType;
        public String playMethod;
        public String state;

        public static final Parcelable.Creator CREATOR = new CodeInfoCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /** Written in the order CodeInfoCreator reads. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(touZhuCode);
            dest.writeList(codes);
            dest.writeList(colors);
            dest.writeInt(amt);
            dest.writeInt(zhuShu);
            dest.writeString(lotoNo);
            dest.writeString(touZhuType);
            dest.writeString(playMethod);
            dest.writeString(state);
        }
    }
}
