/*
 * Static facade that passes the API domain lookup and saved-value reads straight to ToastUtil,
 * with no logic of its own.
 */
package app.storage;

import app.util.ToastUtil;

/**
 * 本地设置（Hawk）与当前接口域名
 */
public final class SettingsStorage {

    /** 当前可用的接口域名 */
    public static String getBaseUrl() {
        return ToastUtil.getBaseUrl();
    }

    /** 读取本地保存的值，没有时返回默认值 */
    public static Object get(Object defaultValue, String key) {
        // The default comes first and the key second, the same order as ToastUtil.get.
        return ToastUtil.get(defaultValue, key);
    }
}
