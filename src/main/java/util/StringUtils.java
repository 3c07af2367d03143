/*
 * isEmpty treats only null or zero length as empty, so " " is not empty; hasText instead needs at
 * least one non-whitespace character.
 */
package util;

/**
 * 字符串判断：空（null 或长度 0）/ 非空 / 含非空白字符。
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean hasText(CharSequence value) {
        if (value == null) {
            return false;
        }
        // Stops at the first non-whitespace character; an empty sequence gives false.
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
