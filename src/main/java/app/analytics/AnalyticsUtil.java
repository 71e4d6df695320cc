/*
 * Static helpers that clear a saved playback position in Hawk storage and format second counts and
 * millisecond timestamps as text in the device locale.
 */
package app.analytics;

import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.listeners.PlayProgressManager;

/**
 * 时间格式化与播放进度记录的清除
 */
public final class AnalyticsUtil {

    /**
     * 播完进入下一集时清除上一集保存的播放进度
     */
    public static void report(String progressKey) {
        // A null key is ignored. The delete uses PlayProgressManager.KEY_PREFIX plus the key, and
        // any storage failure is only printed.
        if (progressKey == null) {
            return;
        }
        try {
            Hawk.delete(PlayProgressManager.KEY_PREFIX + progressKey);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 秒数 -> 00:00 / 00:00:00（片头片尾时间）
     */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 3725 seconds gives hours 1, minutes 2, secs 5 and prints 1:02:05; 125 seconds
        // prints 02:05. Negative input prints 00:00.
        int hours = seconds / 3600;
        int minutes = (seconds / 60) % 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    public static String formatSeconds(int seconds) {
        return formatTime(seconds);
    }

    /**
     * 毫秒时间戳 -> 2024-01-01 12:00
     */
    public static String formatTime(long timeMillis) {
        // An int argument picks the seconds overload above, and a long picks this one. A new
        // SimpleDateFormat is built per call because that class is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * 毫秒时间戳 -> 2024-01-01
     */
    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * 毫秒时间戳 -> 2024-01-01 12:00:00
     */
    public static String formatDateTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }
}
