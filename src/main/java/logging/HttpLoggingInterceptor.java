/*
 * Wraps OkHttp's logging interceptor and sends its output to a java.util.logging Logger named by
 * the tag. The wrapped interceptor starts silent. setLevel switches it between silent and full
 * header-and-body logging. intercept forwards each chain to it unchanged, so logging never alters
 * the request or the response.
 */
package logging;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求日志拦截器：按 tag 输出到 java.util.logging，logLevel 为输出的日志级别，
 * setLevel 决定输出内容（NONE 不输出，BODY 输出请求和响应的头与内容）
 */
public final class HttpLoggingInterceptor implements Interceptor {
    public final Logger logger;
    public Level logLevel = Level.INFO;
    private final okhttp3.logging.HttpLoggingInterceptor delegate;

    public HttpLoggingInterceptor(String tag) {
        this.logger = Logger.getLogger(tag);
        this.delegate = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Reads logLevel on every message, so changing the public field affects later
                // lines without rebuilding the interceptor.
                logger.log(logLevel, message);
            }
        });
        this.delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
    }

    public void setLevel(LogLevel level) {
        // Any value other than BODY, including null, maps to NONE.
        delegate.setLevel(level == LogLevel.BODY
                ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY
                : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
