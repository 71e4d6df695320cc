/*
 * Builds a single GET request fluently and sends it with the client held in LogUtil.instance.
 * async sends it in the background and passes the response text to ICallBack. isUrlAvailable sends
 * it synchronously and reports whether the URL answers with 2xx. get() reads url at the moment it
 * is called, so url must be set before get; setting it afterwards has no effect. Headers collect
 * in insertion order and are applied only when the call is created.
 */
package okhttp3.dnsoverhttps;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.log.LogUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单的链式请求：builder().addHeader(..).url(..).get() 后 async(回调) 异步发送，或 isUrlAvailable() 同步探测地址是否可用。
 * 走 App 中创建的请求客户端（LogUtil.instance.okHttpClient），回调在网络线程
 */
public final class OkHttpUtils {

    public interface ICallBack {
        void onSuccessful(Call call, String data);

        void onFailure(Call call, String errorMsg);
    }

    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private String url;
    private Request.Builder request;

    private OkHttpUtils() {
    }

    public static OkHttpUtils builder() {
        return new OkHttpUtils();
    }

    public OkHttpUtils url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpUtils addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public OkHttpUtils get() {
        request = new Request.Builder().url(url).get();
        return this;
    }

    private Call newCall() {
        OkHttpClient client = LogUtil.instance.okHttpClient;
        // Fails before any request is built if the client has not been set.
        if (client == null) {
            throw new IllegalStateException("okHttpClient == null");
        }
        // Without an explicit get(), the request defaults to a GET on the current url.
        if (request == null) {
            get();
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header() replaces any earlier value with the same name, so each key ends up with one
            // value.
            request.header(entry.getKey(), entry.getValue());
        }
        return client.newCall(request.build());
    }

    /** 异步请求，返回响应文本 */
    public void async(final ICallBack callBack) {
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(call, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Non-2xx responses and missing bodies go to onFailure with text such as "HTTP
                    // 404". onSuccessful therefore only ever receives body text.
                    if (!response.isSuccessful() || response.body() == null) {
                        callBack.onFailure(call, "HTTP " + response.code());
                        return;
                    }
                    callBack.onSuccessful(call, response.body().string());
                } catch (IOException e) {
                    callBack.onFailure(call, e.getMessage());
                } finally {
                    // Runs on every path, including the early return and the IOException branch,
                    // so the response is always closed.
                    response.close();
                }
            }
        });
    }

    /** 同步请求，地址返回 2xx 时为可用 */
    public boolean isUrlAvailable() {
        try (Response response = newCall().execute()) {
            return response.isSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }
}
