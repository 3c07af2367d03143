package util;

/**
 * 与 BetUtils（公共方法：安全数字解析、网络状态 JSON 等）是同一个工具，此名供原有引用使用。
 */
public class KeyboardClickListener extends BetUtils {
}
