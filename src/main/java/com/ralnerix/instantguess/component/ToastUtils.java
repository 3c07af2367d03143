/*
 * Keeps one static Toast and sends every entry point through a single method that cancels the
 * previous toast, then makes and shows a new one. The named variants differ only in two ways:
 * whether they take text or a string resource, and which duration they pass. Callers must run on a
 * thread with a Looper, as Toast requires, which is normally the main thread.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

/**
 * Short on-screen messages. One Toast is kept and reused, so a new message replaces the one still
 * showing instead of queueing behind it. The many show* names are the forms the screens call; they
 * all end in {@link #show(Context, CharSequence, int)}.
 */
public final class ToastUtils {

    /**
     * Last toast made, or null before the first call. Every caller shares it, so whichever show
     * runs last is the one on screen.
     */
    private static Toast toast;

    private ToastUtils() {
    }

    /**
     * The old toast is cancelled before the new one is created, so two quick calls show only the
     * second message instead of showing both in turn.
     */
    public static void show(Context context, CharSequence message, int duration) {
        // The static field outlives any screen, so the toast is built on the application context.
        // The caller's own context is used only when it returns no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(app, message, duration);
        toast.show();
    }

    /**
     * The resource is resolved with the caller's context before delegating, so resId must be a
     * valid string id or getString throws.
     */
    public static void show(Context context, int resId, int duration) {
        show(context, context.getString(resId), duration);
    }

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * The duration is passed through unchecked; Toast.LENGTH_SHORT and Toast.LENGTH_LONG are the
     * values Toast itself defines.
     */
    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }

    public static void showToastWithDuration(Context context, String message, int duration) {
        show(context, message, duration);
    }

    public static void showWithDuration(Context context, String message, int duration) {
        show(context, message, duration);
    }

    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Only the variants named Long pass LENGTH_LONG; every other fixed-duration variant here
     * passes LENGTH_SHORT.
     */
    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showMessage(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showText(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showTextToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showHint(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showInfo(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showError(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showRes(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResToast(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResource(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    /** Shown only in a debuggable build. */
    public static void showDebugMessage(Context context, String message) {
        // FLAG_DEBUGGABLE mirrors the manifest's debuggable setting, so in a non-debuggable build
        // the message is dropped silently.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(context, message, Toast.LENGTH_SHORT);
        }
    }
}
