/*
 * Lazy process-wide singleton holding an application Context and a mutable OkHttpClient field that
 * outside code fills in.
 */
package httpclient;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * 播放器用的请求客户端（App 启动时创建后放在这里）
 */
public final class HttpClientManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HttpClientManager instance;

    public final Context context;
    public OkHttpClient okHttpClient;

    private HttpClientManager(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HttpClientManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    // Only the first caller's context is kept; later calls ignore their argument.
                    instance = new HttpClientManager(context);
                }
            }
        }
        return instance;
    }
}
