/*
 * Encrypts text to lowercase hex and decrypts hex back to text with one fixed AES key and IV, so
 * decrypt(encrypt(s)) returns s. Neither direction throws. A null input or any failure gives an
 * empty string instead.
 */
package app.network;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口 data 字段的加解密：AES/CBC/PKCS5Padding（128 位密钥 KEY，向量 IV），密文为小写十六进制文本。
 * 请求参数 data = encrypt(json)，响应 data 字段经 decrypt 得到 json
 */
public final class AesHexCipher {
    public static final String KEY = "cupvod2024aeskey";
    public static final String IV = "cupvod2024aes_iv";

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is built and initialised on every call, so no cipher state carries over
        // from one call to the next.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /** 明文 -> 十六进制密文；失败时返回空串 */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Each byte becomes two hex digits, high nibble first, and the masks drop sign
            // extension, so byte -1 becomes "ff". PKCS5 pads a 5-byte plaintext to one 16-byte
            // block, which gives 32 characters.
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** 十六进制密文 -> 明文；内容为空或不是密文时返回空串 */
    public static String decrypt(String hex) {
        if (hex == null) {
            return "";
        }
        String text = hex.trim();
        // Surrounding whitespace is trimmed first. An odd length cannot form whole bytes, so it is
        // rejected before any parsing.
        if (text.isEmpty() || text.length() % 2 != 0) {
            return "";
        }
        try {
            byte[] bytes = new byte[text.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int high = Character.digit(text.charAt(i * 2), 16);
                int low = Character.digit(text.charAt(i * 2 + 1), 16);
                // Character.digit returns -1 for a character that is not hex, so one such
                // character ends decoding with an empty string. Upper-case digits are accepted.
                if (high < 0 || low < 0) {
                    return "";
                }
                bytes[i] = (byte) ((high << 4) | low);
            }
            // Ciphertext with bad padding or a wrong block length makes doFinal throw, and the
            // catch turns that into an empty string.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
