package com.umeng.commonsdk;

import android.content.Context;

/**
 * STAND-IN for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): records the init call only;
 * nothing is sent anywhere.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int deviceType, String key) {
        appKey = key;
    }
}
