/*
 * Encrypts and decrypts with the JCE AES cipher in "AES/ECB/PKCS5Padding" mode, working on
 * strings, raw bytes or hex text. Each cipher method builds its own SecretKeySpec from the key
 * string's bytes and its own Cipher, so calls share no state. The hex variants pair encryption
 * with bytesToHex and decryption with hexToBytes, so text from encryptToLowerHex can be read back
 * by decryptHexToString with the same key. The decrypt methods and encryptBytes catch failures,
 * print the stack trace and return null; the other encrypt methods pass exceptions to the caller.
 */
package util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * 解密AES/ECB/PKCS5Padding模式
     */
    public static String decryptToString(byte[] encrypted, String key) throws  Exception{
        String str = null;
        try{
            // "算法/模式/补码方式"
            byte[] k = key.getBytes("GBK");
            // The key bytes are used as they are: a 16-character ASCII key gives AES-128 and a
            // 32-character one gives AES-256. Any byte count other than 16, 24 or 32 makes init
            // throw.
            SecretKeySpec sk = new SecretKeySpec(k, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sk);
            byte[] original = cipher.doFinal(encrypted);
            // The decrypted bytes are decoded with the platform default charset, which must match
            // the charset the plaintext was encoded with.
            str = new String(original);
        }catch(Exception e){
            e.printStackTrace();
        }
    	return str;
    }

    /**
     * Reverses encryptToLowerHex. Parsing with radix 16 accepts hex digits of either case. A null
     * hexString throws inside the try block, so the result is null.
     */
    public static String decryptHexToString(String hexString, String key) throws  Exception{
        String str = null;
        try{
            // "算法/模式/补码方式"
            byte[] k = key.getBytes("GBK");
            SecretKeySpec sk = new SecretKeySpec(k, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sk);
            byte[] original = null;
            // getBytes turns each hex digit into one ASCII byte, which is the input format
            // hexToBytes expects.
            original = cipher.doFinal(hexToBytes(hexString.getBytes()));
            str = new String(original);
        }catch(Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 加密AES/ECB/PKCS5Padding模式
     */
    public static byte[] encryptToBytes(String original, String key) throws Exception{
        // "算法/模式/补码方式"
        byte[] k = key.getBytes("GBK");
        SecretKeySpec sk = new SecretKeySpec(k, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, sk);
        // Output length is the plaintext byte length rounded up to the next multiple of 16, with a
        // full block added when it is already a multiple. For example, 5 bytes give 16 and 16
        // bytes give 32.
        return cipher.doFinal(original.getBytes());
    }
    /**
     * A 16-byte ciphertext becomes 32 lowercase hex characters.
     */
    public static String encryptToLowerHex(String original, String key) throws Exception{
        // "算法/模式/补码方式"
        byte[] k = key.getBytes("GBK");
        SecretKeySpec sk = new SecretKeySpec(k, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, sk);
        byte[] encrypted = cipher.doFinal(original.getBytes());
        // bytesToHex returns upper case, so the output is lowercase only because of this call.
        return bytesToHex(encrypted).toLowerCase();
    }

    /**
     * Converts each pair of hex-digit bytes into one byte, so {'0','A','f','f'} gives {0x0A,
     * (byte) 0xFF}. Input of odd length throws IllegalArgumentException, a non-hex character
     * throws NumberFormatException, and empty input returns an empty array.
     */
    public static byte[] hexToBytes(byte[] hex) {
        if (hex.length % 2 != 0) {
            throw new IllegalArgumentException("不规范字节");
        } else {
            byte[] b = new byte[hex.length / 2];
            for (int i = 0; i < hex.length; i += 2) {
                String hexb = new String(hex, i, 2);
                int bb = Integer.parseInt(hexb, 16);
                // The parsed value is in 0..255, and the cast keeps its low eight bits, so "ff"
                // (255) is stored as -1.
                b[i / 2] = (byte) bb;
            }
            return b;
        }
    }

    /**
     * Writes two uppercase hex digits per byte. An empty array gives "".
     */
    public static String bytesToHex(byte[] b) {
        String i = "";
        for (int aB : b) {
            // Masking with 255 undoes sign extension, so the byte -1 becomes 255 and prints as
            // "ff" rather than "ffffffff".
            int n = aB & 255;
            String stmp = Integer.toHexString(n);
            // A value below 16 gets a leading zero, so 0x0A gives "0a" and every byte takes
            // exactly two characters.
            if (stmp.length() == 1) {
                i = i + "0" + stmp;
            } else {
                i = i + stmp;
            }
        }
        return i.toUpperCase();
    }

    /**
     * Encrypts raw bytes with the key encoded as GBK. Any failure returns null rather than
     * throwing.
     */
    public static byte[] encryptBytes(byte[] plainText, String key){
        byte[] cipherText = null;
        try {
            byte[] k = key.getBytes("GBK");
            SecretKeySpec sk = new SecretKeySpec(k, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sk);
            cipherText = cipher.doFinal(plainText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cipherText;
    }

    /**
     * Encodes the key as UTF-8, while the other methods use GBK. The two give the same key bytes
     * only for ASCII keys. Any failure returns null.
     */
    public static byte[] decryptBytes(byte[] cipherText, String key) throws Exception {
        byte[] retVal = null;
        try {
            byte[] k = key.getBytes("UTF-8");
            SecretKeySpec sk = new SecretKeySpec(k, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sk);
            retVal = cipher.doFinal(cipherText);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }


    /**
     * Prints, one per line, each byte of the default-charset encoding of a fixed literal. It
     * ignores its argument.
     */
    public static void printSample(String str[]) {
        byte b[] = "你好".getBytes();
        for (int i = 0; i < b.length; i++) {
            System.out.println(b[i]);
        }
    }

    /**
     * Follows the same steps as encryptToLowerHex and gives the same lowercase hex for the same
     * input and key.
     */
    public static String encryptToLowerHexAlt(String original, String key) throws Exception{
        // "算法/模式/补码方式"
        byte[] k = key.getBytes("GBK");
        SecretKeySpec sk = new SecretKeySpec(k, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, sk);
        byte[] encrypted = cipher.doFinal(original.getBytes());
        return bytesToHex(encrypted).toLowerCase();
    }

    /**
     * Follows the same steps as decryptHexToString and returns null when decryption fails.
     */
    public static String decryptHexAlt(String hexString, String key)throws Exception{
        String str = null;
        try{
            // "算法/模式/补码方式"
            byte[] k = key.getBytes("GBK");
            SecretKeySpec sk = new SecretKeySpec(k, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sk);
            byte[] original = null;
            original = cipher.doFinal(hexToBytes(hexString.getBytes()));
            str = new String(original);
        }catch(Exception e){
            e.printStackTrace();
        }
        return str;
    }
}
