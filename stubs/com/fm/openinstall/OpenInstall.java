// Replaces OpenInstall (com.fm.openinstall.OpenInstall): a plain stand-in, the attribution service can't be had here.
// It keeps what it is given; the opid is assigned by the service, so there is none.
package com.fm.openinstall;

import android.content.Context;

/**
 * 安装来源统计
 */
public class OpenInstall {

    public static boolean debug;
    public static boolean preInitDone;
    public static boolean initDone;
    public static String channel;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void preInit(Context context) {
        preInitDone = true;
    }

    /**
     * Only sets a flag; the real SDK starts attribution here.
     */
    public static void init(Context context) {
        initDone = true;
    }

    public static void setChannel(String channelName) {
        channel = channelName;
    }

    public static String getOpid() {
        return null;
    }
}
