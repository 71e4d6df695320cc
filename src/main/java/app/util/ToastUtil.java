/*
 * Static app-wide helpers: toasts that always show on the main thread, Hawk-backed settings reads
 * and writes with type conversion, the current API domain, Umeng page tracking, browser and in-app
 * navigation, and status bar styling. Many public methods are one-line aliases of a shared helper,
 * so behaviour changes belong in that helper.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.umeng.analytics.MobclickAgent;

import app.network.LoadingDialog;

/**
 * 通用工具：Toast、本地存储(Hawk)、接口域名、页面统计、状态栏、页面跳转
 */
public final class ToastUtil {

    // Toast 初始化（App.onCreate 中赋值）
    public static App application;
    public static Object holder;
    public static LoadingDialog style;

    /**
     * Created the first time show runs off the main thread, then reused for every later post.
     */
    private static Handler mainHandler;
    /**
     * Holds the last toast so a new one can cancel it; only the newest message stays on screen.
     */
    private static Toast lastToast;

    // ------------------------- Toast -------------------------

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Uses the App stored here if set, otherwise App.instance; with neither, the message is
        // dropped.
        final Context context = application != null ? application : App.instance;
        if (context == null) {
            return;
        }
        final CharSequence msg = text;
        // Toasts are created on the main thread, so calls from other threads are posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(context, msg);
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                makeToast(context, msg);
            }
        });
    }

    private static void makeToast(Context context, CharSequence msg) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        lastToast.show();
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    // ------------------------- 本地存储 -------------------------

    /**
     * 读取本地保存的值，类型跟随默认值
     */
    public static Object get(Object defaultValue, String key) {
        // Any Hawk error is treated like a missing key and returns the default.
        Object value;
        try {
            value = Hawk.get(key);
        } catch (Throwable e) {
            e.printStackTrace();
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        // With a null default, the stored value is returned unchanged; a stored value of the
        // default's class is also returned as is.
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return value;
        }
        // 保存的类型与默认值不同时按默认值的类型转换
        try {
            // Conversion examples: stored "12" with default 0 gives 12; stored 1.9 with default 0
            // gives 1 through intValue; stored "1" or "TRUE" with default false gives true. A
            // failed parse, or a default of any other class, returns the default.
            String text = String.valueOf(value).trim();
            if (defaultValue instanceof String) {
                // The String result is not trimmed, unlike text.
                return String.valueOf(value);
            }
            if (defaultValue instanceof Integer) {
                return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text);
            }
            if (defaultValue instanceof Long) {
                return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text);
            }
            if (defaultValue instanceof Float) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(text);
            }
            if (defaultValue instanceof Double) {
                return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
            }
            if (defaultValue instanceof Boolean) {
                return Boolean.parseBoolean(text) || "1".equals(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * The getters below are plain aliases of get and behave identically.
     */
    public static Object getValue(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static Object getPref(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static Object getPreference(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static Object getSavedValue(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static Object i(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    /**
     * 保存到本地
     */
    public static void put(Object value, String key) {
        // Putting null removes the key, so a later get returns its default. Hawk errors are logged
        // and the write is skipped.
        try {
            if (value == null) {
                Hawk.delete(key);
            } else {
                Hawk.put(key, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void putPref(Object value, String key) {
        put(value, key);
    }

    public static void putValue(Object value, String key) {
        put(value, key);
    }

    public static void putString(Object value, String key) {
        put(value, key);
    }

    public static void save(Object value, String key) {
        put(value, key);
    }

    public static void saveValue(Object value, String key) {
        put(value, key);
    }

    /**
     * 记录时间点（如首屏广告间隔的起始时间）
     */
    public static void trackTime(long time, String key) {
        // The long is boxed to Long, so read it back with a Long default such as 0L; an Integer
        // default converts it through intValue.
        put(time, key);
    }

    // ------------------------- 接口域名 -------------------------

    /**
     * 当前可用的接口域名：检测到的线路优先，其次是上次保存的线路
     */
    public static String getBaseUrl() {
        // The domain CommonUtils holds in memory wins; the value saved under cup_api_domain is
        // used only when that is empty.
        String domain = CommonUtils.apiDomain;
        if (TextUtils.isEmpty(domain)) {
            domain = (String) get("", "cup_api_domain");
        }
        if (domain == null) {
            return "";
        }
        // One trailing slash is removed: "host/" becomes "host", while "host//" keeps one slash.
        return domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain;
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    public static String getApiDomain() {
        return getBaseUrl();
    }

    // ------------------------- 页面统计 -------------------------

    public static void onPageStart(Context context, String pageName) {
        // Tracking is keyed by page name only, so pair each onPageStart with an onPageEnd for the
        // same name.
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void trackPageEnd(Context context, String pageName) {
        onPageEnd(context, pageName);
    }

    // ------------------------- 页面跳转 -------------------------

    /**
     * 用浏览器打开链接
     */
    public static void openLink(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String link = url.trim();
        if (!link.startsWith("http://") && !link.startsWith("https://") && !link.contains("://")) {
            link = "http://" + link;
        }
        // If no app can open the link, the exception is logged and ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUrl(Context context, String url) {
        openLink(context, url);
    }

    /**
     * 回到首页并切换到指定栏目
     */
    private static void openHomeTab(Context context, String tabId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CupHomeActivity.class);
        // The tab id goes in the tab_to_select extra. open, openTaskPage and openTypeOneTask all
        // pass tab_id_home; openOtherTask passes tab_id_make_money.
        intent.putExtra("tab_to_select", tabId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 更多专题：首页
    public static void open(Context context) {
        openHomeTab(context, "tab_id_home");
    }

    // 观看视频任务：首页
    public static void openTaskPage(Context context) {
        openHomeTab(context, "tab_id_home");
    }

    public static void openTypeOneTask(Context context) {
        openHomeTab(context, "tab_id_home");
    }

    // 其它任务：赚钱页
    public static void openOtherTask(Context context) {
        openHomeTab(context, "tab_id_make_money");
    }

    /**
     * 打开登录页
     */
    public static void toLogin(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CupPhoneLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 修改密码后登录失效：重新登录并关闭当前页
     */
    public static void saveToken(Activity activity) {
        if (activity == null) {
            return;
        }
        // The login page is started before this activity finishes, so it opens as the current page
        // closes.
        toLogin(activity);
        activity.finish();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardUtils.copy(context, text);
    }

    // ------------------------- 状态栏 -------------------------

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    private static void transparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what let
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Existing visibility flags are kept and the layout flags are added, so content draws
        // under the now transparent status bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏深色图标/文字（浅色背景的页面）
     */
    private static void darkStatusBarFont(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // default icon colour.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; other flags, such as those from
        // transparentStatusBar, stay as they are.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * The only wrapper that applies both helpers: transparency first, then dark icons.
     */
    public static void setupStatusBar(Activity activity) {
        transparentStatusBar(activity);
        darkStatusBarFont(activity, true);
    }

    /**
     * Each wrapper from here to setStatusBarLightMode calls exactly one helper. The dark-icon
     * wrappers leave the bar colour alone, and the transparent ones leave the icon colour alone.
     */
    public static void setupSystemBars(Activity activity) {
        darkStatusBarFont(activity, true);
    }

    public static void fullScreen(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void setupFullScreen(Activity activity) {
        darkStatusBarFont(activity, true);
    }

    public static void initWindowStyle(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void initStatusBarStyle(Activity activity) {
        darkStatusBarFont(activity, true);
    }

    public static void initStatusBar(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        darkStatusBarFont(activity, true);
    }

    public static void setStatusBarMode(Activity activity) {
        darkStatusBarFont(activity, true);
    }

    public static void setupWindow(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void initWindow(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void initStyle(Activity activity) {
        darkStatusBarFont(activity, true);
    }

    public static void setTranslucentStatus(Activity activity) {
        transparentStatusBar(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        darkStatusBarFont(activity, true);
    }

    public static void setPortrait(Activity activity) {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 深色页面（播放详情）：黑色状态栏、浅色图标
     */
    public static void setDarkMode(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Same window flags as transparentStatusBar, but with a solid black bar, no layout under
        // it, and the light-status-bar bit cleared so the icons draw light.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        darkStatusBarFont(activity, false);
    }
}
