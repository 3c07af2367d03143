package util;

/**
 * 与 LogUtils（调试日志）是同一个工具，此名供原有引用使用。
 */
public class DateSelectListener extends LogUtils {
}
