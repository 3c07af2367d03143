/*
 * Formats epoch milliseconds as yyyy-MM-dd in the default time zone, building a new formatter on
 * each call.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化：毫秒时间转 "yyyy-MM-dd"。
 */
public class DateFormatUtils {

    public static String formatMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
