package util;

/**
 * 与 NetworkUtils（网络状态）是同一个工具，此名供原有引用使用。
 */
public class AcceptCheckListener extends NetworkUtils {
}
