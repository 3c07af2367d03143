/*
 * Converts dp to pixels with the display density and reports the screen width in pixels. The other
 * method names only forward to these two.
 */
package util;

import android.content.Context;

/**
 * 尺寸换算：dp 转像素、屏幕宽度。DensityUtils 是同一个工具的另一个名字。
 */
public class DensityUtil {

    public static int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(float dpValue, Context context) {
        return dip2px(dpValue, context);
    }

    public static int dpToPx(float dpValue, Context context) {
        return dip2px(dpValue, context);
    }

    /** 同 dp2px，参数次序为 (Context, dp)，供按此次序调用的地方使用。 */
    public static int dp2px(Context context, float dpValue) {
        return dip2px(dpValue, context);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(dpValue, context);
    }

    public static int getScreenWidth(Context context) {
        // widthPixels is the width in the current orientation, so it changes when the screen
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }
}
