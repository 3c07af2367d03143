package com.umeng.analytics;

import android.content.Context;

/**
 * STAND-IN for Umeng analytics: page and event statistics are dropped (nothing is sent).
 */
public class MobclickAgent {

    public static void openActivityDurationTrack(boolean enabled) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
