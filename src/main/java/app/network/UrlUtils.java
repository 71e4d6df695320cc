/*
 * Trims surrounding whitespace from an address and passes null through unchanged.
 */
package app.network;

/**
 * 图片、解析等地址的整理：去掉首尾空白
 */
public final class UrlUtils {
    /** 地址标记（播放信息中读取） */
    public static int value;

    public static String resolveUrl(String url) {
        return url == null ? null : url.trim();
    }
}
