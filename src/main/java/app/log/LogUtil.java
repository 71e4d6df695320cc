/*
 * Holds one shared OkHttpClient and cancels its requests by tag. cancelTag does nothing until the
 * okHttpClient field has been assigned.
 */
package app.log;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 全局请求客户端（App 中创建的 OkGo 客户端），按 tag 取消请求
 */
public final class LogUtil {

    public static final LogUtil instance = new LogUtil();

    public OkHttpClient okHttpClient;

    /**
     * 取消 tag 相同的请求（排队中和执行中的）
     */
    public void cancelTag(Object tag) {
        OkHttpClient client = okHttpClient;
        if (client == null || tag == null) {
            return;
        }
        // Both queued and running calls are scanned, so a request is cancelled whether or not it
        // has started. Tags are matched with equals.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void clear(Object tag) {
        cancelTag(tag);
    }
}
