/*
 * Hashes text with MD5 and writes the 16-byte digest as 32 lowercase hex characters. Null gives an
 * empty string.
 */
package app.network;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 文本的 MD5（32 位小写十六进制），用作播放进度等的 key
 */
public final class EncodeUtil {

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // If MD5 cannot be obtained, the input itself is returned, so callers still get a key,
            // only an unhashed one.
            return text;
        }
    }
}
