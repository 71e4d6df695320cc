/*
 * Decides whether the first-screen ad may show. It compares the time elapsed since the stored
 * last-show time with the configured interval.
 */
package tools;

import app.util.CommonUtils;
import app.util.ToastUtil;

/**
 * 首屏广告的展示间隔：距上次展示（first_screen_interval 记录的时间）超过初始化下发的间隔秒数才展示
 */
public final class BaseCallback {

    public static boolean canShowFirstScreenAd() {
        Object last = ToastUtil.get(0L, "first_screen_interval");
        // A missing or non-numeric stored value counts as 0, which allows the ad for any realistic
        // interval.
        long lastTime = last instanceof Number ? ((Number) last).longValue() : 0L;
        // Example: an interval of 30 seconds requires 30,000 ms to have passed.
        long interval = CommonUtils.firstScreenInterval * 1000L;
        return System.currentTimeMillis() - lastTime >= interval;
    }
}
