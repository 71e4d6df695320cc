/*
 * Lists the two request-logging detail levels that HttpLoggingInterceptor.setLevel maps onto
 * OkHttp's own levels.
 */
package logging;

/**
 * 请求日志的详细程度
 */
public enum LogLevel {
    NONE,
    BODY
}
