/*
 * Checks user input against fixed regular expressions, length limits and the ID-number check
 * digit. The boolean checks return false on null, and validateIdCard returns "YES" or a reason
 * text.
 */
package util;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * 输入校验：手机号、密码、昵称/姓名长度（中文按两个字符计）、真实姓名、身份证号。
 */
public class ValidationUtils {

    /**
     * Eleven digits, starting with 1 and with a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]+$");
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5·]+$");
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z·]+$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 长度（字符数）在 min..max 之间 */
    public static boolean checkLength(String value, int min, int max) {
        return value != null && value.length() >= min && value.length() <= max;
    }

    /** 字母或数字组成，长度 min..max */
    public static boolean isValidPassword(String value, int min, int max) {
        return checkLength(value, min, max) && PASSWORD.matcher(value).matches();
    }

    public static boolean isValidPayPassword(String value, int min, int max) {
        return isValidPassword(value, min, max);
    }

    /** 同时含字母和数字，长度 min..max */
    public static boolean isValidMixedPassword(String value, int min, int max) {
        // isValidPassword runs first and fails on null, so the two matches calls never see null.
        // Example: "abc123" passes, while "abcdef" and "123456" fail.
        return isValidPassword(value, min, max) && value.matches(".*[A-Za-z].*") && value.matches(".*\\d.*");
    }

    /** 显示长度（中文算 2）在 min..max 之间 */
    public static boolean isLengthInRange(String value, int min, int max) {
        if (value == null) {
            return false;
        }
        // GBK stores each ASCII character in 1 byte and each common Chinese character in 2, so
        // "张三ab" measures 6.
        int len = value.getBytes(Charset.forName("GBK")).length;
        return len >= min && len <= max;
    }

    public static boolean isValidLength(String value, int min, int max) {
        return isLengthInRange(value, min, max);
    }

    /** 只含中英文字母和间隔号 */
    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name).matches();
    }

    public static boolean isChineseName(String name) {
        return name != null && CHINESE.matcher(name).matches();
    }

    /** 18 位身份证号校验：合法返回 "YES"，否则返回原因 */
    public static String validateIdCard(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return "身份证号码格式错误";
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex has already ensured that the first 17 characters are digits, so each
            // converts directly to its weighted value.
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The sum mod 11 picks the expected last character, and a lower-case x is accepted via
        // toUpperCase. Example 11010519491231002X: the weighted sum is 167, 167 % 11 = 2, and
        // checks[2] is 'X', so it passes.
        if (Character.toUpperCase(idCard.charAt(17)) != checks[sum % 11]) {
            return "身份证号码校验位错误";
        }
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        // Only the ranges are checked, month 1..12 and day 1..31, so the day is not compared with
        // the month's length and the year is not read.
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return "身份证号码出生日期错误";
        }
        return "YES";
    }
}
