package util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 请求加解密密钥的还原：decode 把 Base64 文本还原成字节串，decodeWithKey 再与 key 逐字节异或，
 * 得到 AesUtil 使用的密钥（见 AppConfig.signSecretKey / signSecretPrimary）。
 */
public class FilterCheckListener {

    /** Base64 解码，结果按单字节字符保存 */
    public static String decode(String base64) {
        byte[] bytes = Base64.getDecoder().decode(base64);
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    /** 与 key 逐字节异或（key 循环使用） */
    public static String decodeWithKey(String key, String data) {
        byte[] k = key.getBytes(StandardCharsets.ISO_8859_1);
        byte[] d = data.getBytes(StandardCharsets.ISO_8859_1);
        byte[] out = new byte[d.length];
        for (int i = 0; i < d.length; i++) {
            out[i] = (byte) (d[i] ^ k[i % k.length]);
        }
        return new String(out, StandardCharsets.ISO_8859_1);
    }
}
