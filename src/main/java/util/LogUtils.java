/*
 * Writes log lines to Logcat only while AppConfig.debugEnabled is true. d and its aliases log at
 * debug level, log and its aliases log at info level, and every other method forwards to one of
 * these two.
 */
package util;

import android.util.Log;

import com.ralnerix.instantguess.constants.AppConfig;

/**
 * 日志工具：只在 AppConfig.debugEnabled 时输出到 Logcat。各方法名只是同一输出的不同叫法。
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        if (AppConfig.debugEnabled) {
            // String.valueOf prints a null msg as the text "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (AppConfig.debugEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        log(tag, msg);
    }

    public static void printLog(String tag, String msg) {
        log(tag, msg);
    }

    public static void printValue(String tag, String msg) {
        log(tag, msg);
    }
}
