/*
 * Provides static hooks for tracking page starts and ends, resume and pause, and events. Every
 * body returns without recording anything, and some first return early on an empty name, event or
 * key, so calls have no effect beyond those checks.
 */
package util;

import android.content.Context;
import android.text.TextUtils;

public class DataStatisticAgent {

    private static final String TAG = "QmcDataStatisticAgent";

    public static void trackPageStart(Context context, String pageName) {
        if (TextUtils.isEmpty(pageName)) return;
    }

    public static void trackPageEnd(Context context, String pageName) {
    }

    /** 点击事件：与 trackPageEnd 是同一个统计 */
    public static void onEvent(Context context, String event) {
        trackPageEnd(context, event);
    }

    public static void trackResume(Context context, String event) {
    }

    public static void trackPause(Context context, String event) {
    }

    public static void trackEvent(Context context, String event) {
    }

    public static void trackEventWithFlag(Context context, String event, String key,
                                          boolean value) {
        // A null or empty event returns here. Otherwise the method also does nothing.
        if (TextUtils.isEmpty(event)) return;
    }

    public static void trackEventWithLabel(Context context, String key, String label) {
        if (TextUtils.isEmpty(key)) return;
    }

    public static void trackEventWithExtra(Context context, String key, String label,
                                           String extra) {
    }
}
