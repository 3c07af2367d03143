/*
 * Passes the bytes straight to AppUtil.inflate2 and returns what it gives back.
 */
package util;

/**
 * 上传接口返回内容的字节还原：解压（zlib），失败时原样返回（见 AppUtil.inflate2）。
 */
public class ByteConverter {

    public static byte[] convert(byte[] data) {
        return AppUtil.inflate2(data);
    }
}
