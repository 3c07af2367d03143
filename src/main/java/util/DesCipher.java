package util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encryption/Decryption using DES cipher
 *
 */
public class DesCipher {

    public static final String CIPHER_TRANSFORMATION = "DES/CBC/PKCS5Padding";

    /**
     * Encrypts the target using the Key supplied
     *
     * @param key key to encrypt with, not null
     * @param toEncrypt clear text to encrypt

     * @return hex encoded encrypted data, null on null input or on failure
     */
    public static String encrypt(
            String key,
            String toEncrypt) {
        String encrypted = toEncrypt;

        if (toEncrypt != null) {
            try {
                DESKeySpec spec = new DESKeySpec(key.getBytes());

                SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");

                SecretKey secretKey = skf.generateSecret(spec);

                Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);

                IvParameterSpec ips = new IvParameterSpec(new byte[8]);

                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ips);

                encrypted = toHexString(cipher.doFinal(toEncrypt.getBytes()));
            } catch (Exception e) {
                e.printStackTrace();
                encrypted = null;
            }
        }

        return encrypted;
    }

    /**
     * decrypts hex encoded encrypted data with the supplied key
     *
     * @param key secret key to use for decryption, not null
     * @param toDecrypt the hex encoded data to decrypt
     *
     * @return the decrypted value, null on null input, the input itself on failure
     */
    public static String decrypt(String key, String toDecrypt) {
        String decrypted = toDecrypt;

        if (toDecrypt != null) {
            try {
                DESKeySpec spec = new DESKeySpec(key.getBytes());

                SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");

                SecretKey secretKey =  skf.generateSecret(spec);

                Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);

                IvParameterSpec ips = new IvParameterSpec(new byte[8]);

                cipher.init(Cipher.DECRYPT_MODE, secretKey, ips);

                decrypted = new String(cipher.doFinal(fromHexString(toDecrypt.getBytes())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return decrypted;
    }

    private static String toHexString(byte[] input) {

        StringBuilder strBuilder = new StringBuilder();

        int i = 0;
        while( input != null && i < input.length) {

            String next = Integer.toHexString(input[i] & 0xFF);
            if(next.length() == 1) {
                strBuilder.append('0');
            }
            strBuilder.append(next);

            i++;
        }

        return strBuilder.toString().toUpperCase();
    }

    private static byte[] fromHexString(byte[] input) {

        if( input.length % 2 != 0) {
            throw new IllegalArgumentException();
        }

        byte[] output = new byte[input.length / 2];

        int i = 0;
        while(i < input.length) {
            String s = new String(input, i, 2);

            output[i/2] = (byte)Integer.parseInt(s, 16);

            i+=2;
        }
        return output;
    }

    public static String encodeBase64(String toBeEncode) {
        // Base64.DEFAULT 会自动换行
        byte[] k = Base64.encode(toBeEncode.getBytes(), Base64.NO_WRAP);
        return new String(k);
    }

    public static String decodeBase64(String toBeDecode) {
        // reads both alphabets: encodeBase64's standard "+/" and URL-safe "-_"
        byte[] k = Base64.decode(toBeDecode.replace('+', '-').replace('/', '_'), Base64.URL_SAFE);
        return new String(k);
    }
}
