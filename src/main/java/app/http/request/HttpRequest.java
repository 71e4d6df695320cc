/*
 * Base request flow. Parameters go into an ordered map, buildRequest turns them into an OkHttp
 * request, and execute enqueues it on the shared client; GetRequest overrides only buildRequest.
 * On the OkHttp thread the status is checked and the callback's convertResponse runs. deliver then
 * wraps the outcome in a ResponseWrapper and posts onSuccess or onError to the main thread.
 */
package app.http.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callback.BaseCallback;
import app.http.model.ResponseWrapper;
import app.log.LogUtil;
import http.HttpConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 接口请求（POST 表单）：params 添加参数，tag 标记请求（可按 tag 取消），execute 异步发送；
 * 走 App 中创建的请求客户端（LogUtil.instance.okHttpClient），回调在主线程
 */
public class HttpRequest {
    /**
     * Bound to the main looper, so every deliver callback runs on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public final String url;
    /**
     * Insertion order is kept, so form fields and query parameters go out in the order they were
     * added.
     */
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public Object tag;

    public HttpRequest(String url) {
        this.url = url;
    }

    /** 添加参数；isReplace 为 false 时不覆盖已有的同名参数 */
    public HttpRequest params(String key, String value, boolean... isReplace) {
        // A null key or value is dropped silently, and the chain continues.
        if (key == null || value == null) {
            return this;
        }
        // No flag or true means overwrite. params("a","1") then params("a","2",false) keeps "1".
        boolean replace = isReplace.length <= 0 || isReplace[0];
        if (replace || !params.containsKey(key)) {
            params.put(key, value);
        }
        return this;
    }

    public HttpRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** 生成请求，POST 表单 */
    public Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return newBuilder(url).post(form.build()).build();
    }

    public final Request.Builder newBuilder(String requestUrl) {
        // The tag goes on the OkHttp request, so calls can later be found and cancelled by it.
        Request.Builder builder = new Request.Builder().url(requestUrl).tag(tag);
        // The header is added only when a non-empty User-Agent is configured.
        if (!TextUtils.isEmpty(HttpConfig.userAgent)) {
            builder.header("User-Agent", HttpConfig.userAgent);
        }
        return builder;
    }

    /** 异步发送，结果交给 callback（转换在网络线程，成功/失败在主线程） */
    public void execute(final BaseCallback callback) {
        OkHttpClient client = LogUtil.instance.okHttpClient;
        // Throws at once on the calling thread if the shared client has not been created yet.
        if (client == null) {
            throw new IllegalStateException("okHttpClient == null");
        }
        client.newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, ResponseWrapper.failure(e), false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx response is reported as a failure without reading its body.
                        deliver(callback, ResponseWrapper.failure(new IOException("HTTP " + response.code() + " " + response.request().url())), false);
                        return;
                    }
                    // Conversion runs on the network thread. Any exception it throws, including a
                    // RuntimeException, becomes a failure below.
                    Object body = callback.convertResponse(response);
                    deliver(callback, ResponseWrapper.success(body), true);
                } catch (Throwable e) {
                    deliver(callback, ResponseWrapper.failure(e), false);
                } finally {
                    // The response is closed after conversion, so convertResponse must read the
                    // whole body before returning.
                    response.close();
                }
            }
        });
    }

    /**
     * The success flag decides which callback method runs; the wrapper carries either the
     * converted body or the error.
     */
    private static void deliver(final BaseCallback callback, final ResponseWrapper wrapper, final boolean success) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(wrapper);
                } else {
                    callback.onError(wrapper);
                }
            }
        });
    }
}
