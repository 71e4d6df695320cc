/*
 * Turns ad and behaviour reports into MobclickAgent events and also lists the device's DNS
 * servers. Every report builds a string map and passes it to onEvent, which drops the event until
 * App.instance exists and swallows analytics errors. The alias methods each forward to one of the
 * two report overloads. The DNS helpers stand apart: resolver picks the server for lookups, and
 * getDnsServers reads the active network's servers.
 */
package app.stats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.prinolix.dyttcc.base.App;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.vod.callback.AppViewModel;

import org.xbill.DNS.SimpleResolver;

/**
 * 广告与行为统计（交给友盟统计），以及设备 DNS 服务器
 * 广告：adId、图片 id，type 1 = 展示，2 = 点击
 * 行为：3 = 详情页，4 = 播放时长，5 = 下载，6 = 登录
 */
public final class AdStatistics {

    private static void onEvent(String eventId, HashMap<String, String> params) {
        // Without the application context the event is dropped silently, so reports made before
        // App.instance is set are lost.
        Context context = App.instance;
        if (context == null) {
            return;
        }
        try {
            MobclickAgent.onEvent(context, eventId, params);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告展示 / 点击
     */
    public static void report(String adId, String picId, String type) {
        HashMap<String, String> params = new HashMap<>();
        // Null ids are sent as empty strings. Only a type of "2" selects the click event, so any
        // other value, null included, is recorded as a show.
        params.put("adv_id", adId == null ? "" : adId);
        params.put("pic_id", picId == null ? "" : picId);
        params.put("type", type);
        onEvent("2".equals(type) ? "adv_click" : "adv_show", params);
    }

    public static void reportAd(String adId, String picId, String type) {
        report(adId, picId, type);
    }

    public static void reportAdPic(String adId, String picId, String type) {
        report(adId, picId, type);
    }

    public static void reportAdShow(String adId, String picId, String type) {
        report(adId, picId, type);
    }

    public static void reportShow(String adId, String picId, String type) {
        report(adId, picId, type);
    }

    /**
     * 行为统计
     */
    public static void report(String type, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // A null value is sent as an empty string, while type is passed as given.
        params.put("value", value == null ? "" : value);
        onEvent("app_event", params);
    }

    public static void reportAd(String type, String value) {
        report(type, value);
    }

    public static void reportEvent(String type, String value) {
        report(type, value);
    }

    /**
     * 在线心跳（首页每 180 秒一次）
     */
    public static void reportHeartbeat() {
        onEvent("app_online", new HashMap<String, String>());
    }

    /**
     * 启动完成进入首页
     */
    public static void init() {
        onEvent("app_start", new HashMap<String, String>());
    }

    /**
     * 退出应用：保存统计数据
     */
    public static void onAppExit() {
        Context context = App.instance;
        if (context != null) {
            MobclickAgent.onKillProcess(context);
        }
    }

    /**
     * 请求公共参数
     */
    public static HashMap createParams() {
        return AppViewModel.buildParams();
    }

    /**
     * 当前网络的 DNS 服务器，多个以 " / " 分隔
     */
    // 查询 TXT 用的解析器；启动与测试时由 vod.dns 设置（host:port）指向本机的替代服务器
    public static SimpleResolver resolver(String server) throws UnknownHostException {
        String local = System.getProperty("vod.dns");
        if (local == null) {
            return new SimpleResolver(server);
        }
        SimpleResolver resolver = new SimpleResolver(local.substring(0, local.lastIndexOf(':')));
        resolver.setPort(Integer.parseInt(local.substring(local.lastIndexOf(':') + 1)));
        return resolver;
    }

    public static String getDnsServers(Context context) {
        List<String> servers = new ArrayList<>();
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Each step tolerates a null result, and any exception leaves the list empty, which
            // triggers the fallback below.
            Network network = manager == null ? null : manager.getActiveNetwork();
            LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
            if (properties != null) {
                for (InetAddress address : properties.getDnsServers()) {
                    servers.add(address.getHostAddress());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (servers.isEmpty()) {
            // 旧系统：系统属性 net.dns1 / net.dns2
            try {
                // SystemProperties is a hidden platform class, so it is reached by reflection.
                // Empty values are skipped, and failures are only printed.
                Class<?> properties = Class.forName("android.os.SystemProperties");
                Method get = properties.getMethod("get", String.class);
                for (String key : new String[]{"net.dns1", "net.dns2"}) {
                    String value = (String) get.invoke(null, key);
                    if (value != null && !value.isEmpty()) {
                        servers.add(value);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Two servers give "a / b", one gives just that server, and none gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (String server : servers) {
            if (builder.length() > 0) {
                builder.append(" / ");
            }
            builder.append(server);
        }
        return builder.toString();
    }
}
