package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * STAND-IN for the Umeng push SDK's click tracking: does nothing (no statistics are sent).
 */
public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }
}
