package util;

/**
 * 与 DensityUtil 是同一个尺寸换算工具，此名供原有引用使用。
 */
public class DensityUtils extends DensityUtil {
}
