/*
 * Tells callers to skip requests exactly when AppUtils.isProxyOrVpn returns true.
 */
package app.helper;

import app.util.AppUtils;
/**
 * 网络环境异常（代理 / VPN）时不发请求
 */
public final class NetworkGuard {

    public static boolean shouldSkipRequest() {
        return AppUtils.isProxyOrVpn();
    }
}
