/*
 * Reports whether traffic goes through a proxy or a VPN, and maps server avatar paths to bundled
 * avatar drawables. The proxy check reads JVM system properties first; only when no proxy is found
 * does it ask ConnectivityManager about the active network.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.prinolix.dyttcc.base.App;

import cc.vod.mov.R;

/**
 * 网络环境检测（代理 / VPN）与头像资源
 */
public final class AppUtils {

    /**
     * Position i holds avatar number i + 1, so avatarRes reads it with index - 1; the array
     * length, 24, is the highest avatar number accepted.
     */
    public static final int[] AVATARS = {
            R.drawable.icon_avatar_1, R.drawable.icon_avatar_2, R.drawable.icon_avatar_3,
            R.drawable.icon_avatar_4, R.drawable.icon_avatar_5, R.drawable.icon_avatar_6,
            R.drawable.icon_avatar_7, R.drawable.icon_avatar_8, R.drawable.icon_avatar_9,
            R.drawable.icon_avatar_10, R.drawable.icon_avatar_11, R.drawable.icon_avatar_12,
            R.drawable.icon_avatar_13, R.drawable.icon_avatar_14, R.drawable.icon_avatar_15,
            R.drawable.icon_avatar_16, R.drawable.icon_avatar_17, R.drawable.icon_avatar_18,
            R.drawable.icon_avatar_19, R.drawable.icon_avatar_20, R.drawable.icon_avatar_21,
            R.drawable.icon_avatar_22, R.drawable.icon_avatar_23, R.drawable.icon_avatar_24
    };

    /**
     * 设备网络环境是否异常：设置了代理或正在使用 VPN。异常时不发请求。
     */
    public static boolean isProxyOrVpn() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // A proxy counts only when both host and port are set and the port is not "-1".
        if (!TextUtils.isEmpty(proxyHost) && !TextUtils.isEmpty(proxyPort) && !"-1".equals(proxyPort)) {
            return true;
        }
        // Without the application instance the VPN check cannot run, so it reports no VPN.
        Context context = App.instance;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            Network network = manager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // Only the active network is checked: a VPN transport on it returns true, and missing
            // capabilities return false.
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 头像地址（/static/avatar/N.png）对应的本地头像图片
     */
    public static int avatarRes(String portrait) {
        // Example: "/static/avatar/7.png" becomes "7.png", then "7", which gives AVATARS[6]. Empty
        // input, non-numeric names such as "a.png", and numbers outside 1..24 such as "0" or "25"
        // all fall back to the first avatar.
        if (!TextUtils.isEmpty(portrait)) {
            String name = portrait.trim();
            int slash = name.lastIndexOf('/');
            if (slash >= 0) {
                name = name.substring(slash + 1);
            }
            int dot = name.indexOf('.');
            if (dot >= 0) {
                name = name.substring(0, dot);
            }
            try {
                int index = Integer.parseInt(name);
                if (index >= 1 && index <= AVATARS.length) {
                    return AVATARS[index - 1];
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return AVATARS[0];
    }
}
