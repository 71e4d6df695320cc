// Replaces Umeng common SDK (com.umeng.commonsdk.UMConfigure): a plain stand-in, the service can't be had here.
// It keeps the app key and channel it is given; there is no OAID service, so the OAID handed back is empty.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * 友盟基础配置
 */
public class UMConfigure {

    public static boolean logEnabled;
    public static String appKey;
    public static String channel;
    public static boolean preInitDone;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitDone = true;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            // 没有 OAID 服务
            listener.onGetOaid("");
        }
    }
}
