package util;

/**
 * 与 AppUtil 是同一个应用工具类，此名供原有引用使用。
 */
public class AppUtils extends AppUtil {
}
