package util;

/**
 * 与 BetUtils（公共方法）是同一个工具，此名供原有引用使用。
 */
public class PublicMethod extends BetUtils {
}
