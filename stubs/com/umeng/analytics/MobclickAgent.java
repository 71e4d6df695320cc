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
    // 手动页面统计：当前页面
    public static String currentPage;
    // 记录的自定义事件（事件 id 与参数）
    public static final java.util.List<String> eventIds = new java.util.ArrayList<>();
    public static final java.util.List<java.util.Map<String, String>> eventParams = new java.util.ArrayList<>();
    public static boolean killed;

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

    public static void onPageStart(String pageName) {
        currentPage = pageName;
    }

    public static void onPageEnd(String pageName) {
        if (pageName != null && pageName.equals(currentPage)) {
            currentPage = null;
        }
    }

    public static void onEvent(Context context, String eventId, java.util.Map<String, String> params) {
        eventIds.add(eventId);
        eventParams.add(params == null ? new java.util.HashMap<String, String>() : new java.util.HashMap<>(params));
    }

    // 退出前保存统计数据
    public static void onKillProcess(Context context) {
        // This only sets killed. The Umeng SDK's onKillProcess saves pending statistics before the
        // process exits, but nothing is stored here.
        killed = true;
    }
}
