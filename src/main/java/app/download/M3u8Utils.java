/*
 * Handles HLS playlists. load fetches a playlist through HttpHelper and turns its tags into a
 * CacheEntry of segments, each with its duration, discontinuity flag and the key attributes in
 * effect. save and writePlaylist write such an entry back out, either with the original remote
 * URIs or with the local segment and key file names. resolve, attribute and parseFloat are string
 * helpers that load uses. screenshot renders a View into a bitmap and shares nothing with the
 * playlist code.
 */
package app.download;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import app.cache.CacheEntry;
import app.http.HttpHelper;

/**
 * m3u8 播放列表的解析与保存，View 截图
 */
public final class M3u8Utils {
    /**
     * Name of the copy that keeps the remote segment and key URIs.
     */
    public static final String REMOTE_M3U8 = "remote.m3u8";

    /**
     * 下载并解析 m3u8；多码率列表取第一个子列表
     */
    public static CacheEntry load(int depth, String url) throws IOException {
        HttpURLConnection connection = HttpHelper.openConnection(url, null, true);
        // Relative URIs in the playlist are resolved against the connection's URL.
        String baseUrl = connection.getURL().toString();
        CacheEntry entry = new CacheEntry();
        entry.url = baseUrl;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            // Per-segment state carries over from tags to the next URI line. Duration and
            // discontinuity reset after each segment, but the key attributes stay until the next
            // key tag changes them.
            boolean header = false;
            boolean variant = false;
            float duration = 0f;
            boolean discontinuity = false;
            String keyMethod = null;
            String keyUrl = null;
            String keyIv = null;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                // The first non-empty line must start with #EXTM3U; otherwise the whole load
                // fails.
                if (!header) {
                    if (!line.startsWith("#EXTM3U")) {
                        throw new IOException("Not an m3u8 file: " + url);
                    }
                    header = true;
                    continue;
                }
                // After a stream-info tag, the next URI line is treated as a sub-playlist, so only
                // the first variant is ever followed.
                if (line.startsWith("#EXT-X-STREAM-INF")) {
                    variant = true;
                } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    entry.targetDuration = parseFloat(line.substring("#EXT-X-TARGETDURATION:".length()));
                } else if (line.startsWith("#EXT-X-VERSION:")) {
                    entry.version = (int) parseFloat(line.substring("#EXT-X-VERSION:".length()));
                } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    entry.sequence = (int) parseFloat(line.substring("#EXT-X-MEDIA-SEQUENCE:".length()));
                } else if (line.startsWith("#EXTINF:")) {
                    String value = line.substring("#EXTINF:".length());
                    int comma = value.indexOf(',');
                    // Only the number before the comma is used. "#EXTINF:9.5,title" gives 9.5.
                    duration = parseFloat(comma >= 0 ? value.substring(0, comma) : value);
                } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                    discontinuity = true;
                } else if (line.startsWith("#EXT-X-KEY:")) {
                    String attrs = line.substring("#EXT-X-KEY:".length());
                    keyMethod = attribute(attrs, "METHOD");
                    String uri = attribute(attrs, "URI");
                    keyUrl = uri == null ? null : resolve(baseUrl, uri);
                    keyIv = attribute(attrs, "IV");
                    // METHOD=NONE clears all key attributes, so the segments after it are written
                    // without a key tag.
                    if ("NONE".equals(keyMethod)) {
                        keyMethod = null;
                        keyUrl = null;
                        keyIv = null;
                    }
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    // An end-list tag marks the playlist as complete, and writePlaylist then
                    // repeats that tag in the remote copy.
                    entry.cacheable = true;
                } else if (!line.startsWith("#")) {
                    String target = resolve(baseUrl, line);
                    if (variant) {
                        // Depth grows by one with each nested playlist. A call starting at 0
                        // follows up to three levels and throws at the fourth variant line.
                        if (depth >= 3) {
                            throw new IOException("m3u8 nested too deep: " + url);
                        }
                        return load(depth + 1, target);
                    }
                    CacheEntry.Segment segment = new CacheEntry.Segment();
                    segment.url = target;
                    segment.duration = duration;
                    segment.discontinuity = discontinuity;
                    segment.keyMethod = keyMethod;
                    segment.keyUrl = keyUrl;
                    segment.keyIv = keyIv;
                    // Segment file names follow list order: 0.ts, 1.ts, and so on.
                    // handleCacheEntry and the local playlist rely on these names.
                    segment.name = entry.segments.size() + ".ts";
                    entry.segments.add(segment);
                    duration = 0f;
                    discontinuity = false;
                }
            }
            // Reached only when the body held no non-empty line at all.
            if (!header) {
                throw new IOException("Empty m3u8 file: " + url);
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
            HttpHelper.closeConnection(connection);
        }
        return entry;
    }

    /**
     * 把解析出的播放列表（远程地址）保存到任务目录
     */
    public static void save(File dir, CacheEntry entry) throws IOException {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The remote copy ends the list only when the source playlist did.
        writePlaylist(new File(dir, REMOTE_M3U8), entry, false);
    }

    /**
     * 写 m3u8：local 为 true 时分片与密钥写下载到本地的文件名（并总是结束列表），否则写远程地址
     */
    public static void writePlaylist(File file, CacheEntry entry, boolean local) throws IOException {
        // FileOutputStream truncates an existing file, so each call rewrites the playlist
        // completely.
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            writer.write("#EXTM3U\n");
            writer.write("#EXT-X-VERSION:" + entry.version + "\n");
            writer.write("#EXT-X-MEDIA-SEQUENCE:" + entry.sequence + "\n");
            // Target duration is rounded up to an integer. 9.2 becomes 10.
            writer.write("#EXT-X-TARGETDURATION:" + (int) Math.ceil(entry.targetDuration) + "\n");
            for (CacheEntry.Segment segment : entry.segments) {
                if (segment.discontinuity) {
                    writer.write("#EXT-X-DISCONTINUITY\n");
                }
                if (segment.keyMethod != null) {
                    // The local form writes the key file name next to the playlist; the remote
                    // form writes the key URL. With no key name or URL, the URI attribute is left
                    // out.
                    String key = local ? segment.keyName : segment.keyUrl;
                    writer.write("#EXT-X-KEY:METHOD=" + segment.keyMethod
                            + (key != null ? ",URI=\"" + key + "\"" : "")
                            + (segment.keyIv != null ? ",IV=" + segment.keyIv : "") + "\n");
                }
                writer.write("#EXTINF:" + segment.duration + ",\n");
                // Local entries are bare file names, which resolve against the playlist's own
                // directory.
                writer.write((local ? segment.name : segment.url) + "\n");
            }
            if (local || entry.cacheable) {
                writer.write("#EXT-X-ENDLIST\n");
            }
        } finally {
            writer.close();
        }
    }

    /**
     * View 截图
     */
    public static Bitmap screenshot(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out is measured without limits and laid out at that size.
        // The 1-pixel floor avoids a zero-sized bitmap, which createBitmap rejects.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = Math.max(view.getMeasuredWidth(), 1);
            height = Math.max(view.getMeasuredHeight(), 1);
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String resolve(String base, String target) {
        try {
            return new URL(new URL(base), target).toString();
        } catch (Exception e) {
            return target;
        }
    }

    public static String attribute(String attrs, String name) {
        // A match counts only at the start of the list or right after a comma. For IV in
        // "METHOD=AES-128,IV=0x1", the search moves to the match that follows the comma.
        int index = attrs.indexOf(name + "=");
        while (index > 0 && attrs.charAt(index - 1) != ',') {
            index = attrs.indexOf(name + "=", index + 1);
        }
        if (index < 0) {
            return null;
        }
        int start = index + name.length() + 1;
        // A quoted value ends at the next quote, without the quotes: URI="k.key" gives k.key. An
        // unterminated quote returns the rest of the text.
        if (start < attrs.length() && attrs.charAt(start) == '"') {
            int end = attrs.indexOf('"', start + 1);
            return end < 0 ? attrs.substring(start + 1) : attrs.substring(start + 1, end);
        }
        // An unquoted value runs to the next comma or to the end.
        int end = attrs.indexOf(',', start);
        return end < 0 ? attrs.substring(start) : attrs.substring(start, end);
    }

    /**
     * Blank or malformed text gives 0 rather than an exception: "10" gives 10.0 and "abc" gives 0.
     */
    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }
}
