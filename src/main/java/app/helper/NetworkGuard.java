package app.helper;

/**
 * 网络环境异常（代理 / VPN）时不发请求
 */
public final class NetworkGuard {

    public static boolean shouldSkipRequest() {
        return kotlin.collections.h_2.i();
    }
}
