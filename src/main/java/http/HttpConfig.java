/*
 * Static holder for the User-Agent string; setUserAgent simply overwrites it.
 */
package http;

/**
 * 接口请求的公共配置：User-Agent（App 启动时设置，每个请求都带上）
 */
public final class HttpConfig {
    public static String userAgent;

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }
}
