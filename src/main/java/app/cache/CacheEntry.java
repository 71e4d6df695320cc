/*
 * Data holder for a parsed m3u8 playlist: header values plus an ordered list of segments with
 * their key data and local file names.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析后的 m3u8 播放列表
 */
public final class CacheEntry {
    // 播放列表的最终地址（分片的相对地址以它为基准）
    public String url;
    public int version = 3;
    public float targetDuration;
    public int sequence;
    // 有 #EXT-X-ENDLIST 的点播列表才能缓存，直播列表不能
    public boolean cacheable;
    public final List<Segment> segments = new ArrayList<>();

    public long totalDuration() {
        // Durations are summed in seconds as floats and truncated to milliseconds. Example:
        // segments of 10, 10 and 4.5 seconds give 24500.
        float total = 0f;
        for (Segment segment : segments) {
            total += segment.duration;
        }
        return (long) (total * 1000);
    }

    public static final class Segment {
        public String url;
        public float duration;
        public boolean discontinuity;
        // 加密信息（#EXT-X-KEY）
        public String keyMethod;
        public String keyUrl;
        public String keyIv;
        // 本地文件名
        public String name;
        public String keyName;
    }
}
