/*
 * Detects repeated clicks using static fields, so a single throttle window is shared across all
 * callers in the process.
 */
package util;

public class ClickThrottle {
    private static long lastClickTime = 0;
    private static int lastClickId = -1;
    private static long intervalMillis = 1500L;

    /**
     * Returns true only when the same id is clicked within 1500 ms of the last accepted click. For
     * id 7 clicked at t=0, t=1000 and t=1600, the results are false, true, false. A repeat does
     * not move the window start, and a different id is always accepted.
     */
    public static boolean isRepeatClick(int clickId) {
        boolean isDoubleClick = true;
        long thisClickTime = System.currentTimeMillis();
        long timeInterval = thisClickTime - lastClickTime;
        if (lastClickId != clickId || lastClickTime <= 0
                || timeInterval >= intervalMillis) {
            isDoubleClick = false;
            lastClickTime = thisClickTime;
            lastClickId = clickId;
        }
        return isDoubleClick;
    }
}
