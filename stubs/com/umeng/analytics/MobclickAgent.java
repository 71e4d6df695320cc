// Replaces Umeng analytics (com.umeng.analytics.MobclickAgent): a plain stand-in, the service can't be had here.
// It records the page sessions it is told about and sends nothing.
package com.umeng.analytics;

import android.content.Context;

/**
 * 统计：记录页面会话
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    public static PageMode pageMode = PageMode.AUTO;
    // 当前处于前台的页面
    public static String resumedPage;
    // 会话计数
    public static int resumeCount;
    public static int pauseCount;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        resumeCount++;
        resumedPage = context == null ? null : context.getClass().getName();
    }

    public static void onPause(Context context) {
        pauseCount++;
        if (context != null && context.getClass().getName().equals(resumedPage)) {
            resumedPage = null;
        }
    }
}
