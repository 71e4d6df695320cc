/*
 * Delegates to ToastUtil.getBaseUrl on every call, so nothing is cached here.
 */
package config;

import app.util.ToastUtil;

/**
 * 接口域名
 */
public final class ApiHost {

    /** 当前可用的接口域名 */
    public static String getBaseUrl() {
        return ToastUtil.getBaseUrl();
    }
}
