/*
 * Fetches a JSON dialog configuration over HTTP and, when the config asks for it, shows one
 * AlertDialog on the given activity. show() checks the static loading and shown flags and queues
 * the request. OkHttp delivers the response on a background thread, so show() reads the body there
 * and hands it to the main looper. On the main thread showConfig() parses the body and builds the
 * dialog, using flag() to read the loosely typed switches. loading is cleared after a failed
 * request and after every response, but shown is set only once a dialog was really shown.
 */
package xiaote.TanChuang.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import java.io.IOException;

import app.log.LogUtil;
import app.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 远程弹窗：首页启动时按配置地址取弹窗配置（JSON），配置打开时在首页上弹出一次提示框。
 * 配置格式：
 * <pre>
 * {
 *   "show": 1,              是否弹出（1/0、true/false）
 *   "title": "公告",         标题
 *   "content": "...",       内容
 *   "button": "知道了",      按钮文字
 *   "url": "https://...",   有链接时按钮用浏览器打开它，另有“关闭”按钮
 *   "cancelable": 1         能否点返回键、点空白处关闭（默认能）
 * }
 * </pre>
 * 请求走应用的 OkHttp 客户端（App 中创建，LogUtil.instance.okHttpClient）。
 */
public final class MxDialog {

    /** 本次运行已弹出过 */
    public static boolean shown;
    /** 正在取配置 */
    public static boolean loading;

    public static void show(final Activity activity, String configUrl) {
        // Returns at once while a request is in flight or once a dialog was shown in this process,
        // so repeated calls start at most one fetch at a time.
        if (activity == null || shown || loading || TextUtils.isEmpty(configUrl)) {
            return;
        }
        loading = true;
        // Falls back to a new client when the app's shared one is null; LogUtil.instance itself
        // must not be null here.
        OkHttpClient client = LogUtil.instance.okHttpClient;
        if (client == null) {
            client = new OkHttpClient();
        }
        // Bound to the main looper because the OkHttp callbacks run on a background thread, while
        // the dialog must be built on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(configUrl).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread; only loading is reset, so a later show() call can fetch
                // again.
                loading = false;
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // A non-2xx status or a missing body gives an empty string, which showConfig
                    // treats as nothing to show; the finally closes the response even when reading
                    // the body throws.
                    body = response.isSuccessful() && response.body() != null ? response.body().string() : "";
                } finally {
                    response.close();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before showConfig runs, so it is reset even when the config
                        // leads to no dialog.
                        loading = false;
                        showConfig(activity, body);
                    }
                });
            }
        });
    }

    public static void showConfig(final Activity activity, String body) {
        // Callers of this method must pass a non-null activity; an activity that is finishing gets
        // no dialog.
        if (TextUtils.isEmpty(body) || activity.isFinishing()) {
            return;
        }
        JSONObject config;
        try {
            // Surrounding whitespace is trimmed; a body that is not a JSON object ends here with
            // shown left false.
            config = new JSONObject(body.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // show defaults to false, so a config without that key shows nothing.
        if (!flag(config, "show", false)) {
            return;
        }
        String title = config.optString("title", "");
        String content = config.optString("content", "");
        String button = config.optString("button", "");
        final String url = config.optString("url", "");
        // A dialog needs a title or content; when both are empty nothing is shown.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        // Defaults to true: {"cancelable":"0"} gives false, and {} gives true.
        builder.setCancelable(flag(config, "cancelable", true));
        if (TextUtils.isEmpty(url)) {
            // The null listener makes the single button only dismiss the dialog.
            builder.setPositiveButton(TextUtils.isEmpty(button) ? "知道了" : button, null);
        } else {
            // With a url, the positive button opens it through ToastUtil.openLink, and the extra
            // 关闭 button only dismisses.
            builder.setPositiveButton(TextUtils.isEmpty(button) ? "立即查看" : button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ToastUtil.openLink(activity, url);
                }
            });
            builder.setNegativeButton("关闭", null);
        }
        builder.show();
        // Set only after a dialog appeared, so every early return above leaves later show() calls
        // free to fetch again.
        shown = true;
    }

    /**
     * Booleans are used as they are, and numbers are true when their int part is non-zero (0.5
     * gives false). Strings are true only when they read "1" or "true" in any case after trimming,
     * so "yes" gives false. A missing key, JSON null or any other type gives defaultValue.
     */
    public static boolean flag(JSONObject config, String key, boolean defaultValue) {
        Object value = config.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            return "1".equals(s) || "true".equalsIgnoreCase(s);
        }
        return defaultValue;
    }
}
