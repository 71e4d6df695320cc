/*
 * Turns a subtitle timestamp into total milliseconds, with the format string choosing the parser;
 * any other format leaves mseconds at 0.
 */
package caption;

/**
 * 字幕时间（字幕解析里的时间点），mseconds 为毫秒数
 * 支持格式 "hh:mm:ss,ms"（SRT）与 "h:mm:ss.cs"（ASS）
 */
public final class CaptionTime {
    public int mseconds;

    public CaptionTime(String format, String value) {
        if ("hh:mm:ss,ms".equalsIgnoreCase(format)) {
            // Reads fixed positions, for example "01:02:03,456" gives 456 + 3000 + 120000 +
            // 3600000 = 3723456.
            int h = Integer.parseInt(value.substring(0, 2));
            int m = Integer.parseInt(value.substring(3, 5));
            int s = Integer.parseInt(value.substring(6, 8));
            int ms = Integer.parseInt(value.substring(9, 12));
            mseconds = ms + s * 1000 + m * 60000 + h * 3600000;
        } else if ("h:mm:ss.cs".equalsIgnoreCase(format)) {
            String[] parts = value.split(":");
            int h = Integer.parseInt(parts[0].trim());
            int m = Integer.parseInt(parts[1].trim());
            String[] secs = parts[2].split("\\.");
            int s = Integer.parseInt(secs[0].trim());
            // The fraction counts centiseconds and becomes 0 when missing, so "0:00:01.50" gives
            // 1500 and "0:00:01" gives 1000.
            int cs = secs.length > 1 ? Integer.parseInt(secs[1].trim()) : 0;
            mseconds = cs * 10 + s * 1000 + m * 60000 + h * 3600000;
        }
    }
}
