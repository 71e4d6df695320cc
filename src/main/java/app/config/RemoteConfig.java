package app.config;

/**
 * 远程下发的配置
 */
public final class RemoteConfig {
    /** 播放上报地址（为空时不上报） */
    public static String playReportUrl;
}
