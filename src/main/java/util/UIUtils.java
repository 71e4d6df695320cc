/*
 * Forwards status bar setup and preference reads to ToastUtil without adding logic of its own.
 */
package util;

import android.app.Activity;

import app.util.ToastUtil;

/**
 * 页面状态栏设置与本地存储读取
 */
public final class UIUtils {

    // 透明状态栏
    public static void PrepareSetting(Activity activity) {
        ToastUtil.initWindow(activity);
    }

    // 深色状态栏图标
    public static void FullScreenSetting(Activity activity) {
        ToastUtil.initStyle(activity);
    }

    /**
     * The default value comes first and the key second, matching ToastUtil.get.
     */
    public static Object getPreference(Object defaultValue, String key) {
        return ToastUtil.get(defaultValue, key);
    }
}
