/*
 * A value counts as non-empty only when characters remain after trim().
 */
package util;

/**
 * 字符串判断。
 */
public class StringHelper {

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }
}
