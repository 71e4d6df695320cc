/*
 * Formats a count of seconds by delegating to AnalyticsUtil.formatTime.
 */
package stats;

import app.analytics.AnalyticsUtil;

/**
 * 秒数格式化（片头片尾时间）
 */
public final class TimeFormatUtil {

    public static String formatTime(int seconds) {
        return AnalyticsUtil.formatTime(seconds);
    }
}
