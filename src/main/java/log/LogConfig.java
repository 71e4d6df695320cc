/*
 * Re-exports the shared LogUtil singleton as a static constant, so callers can reach
 * LogUtil.instance through LogConfig.
 */
package log;

import app.log.LogUtil;

/**
 * 全局请求客户端的持有者（App 启动时把请求客户端交给 instance）
 */
public final class LogConfig {
    public static final LogUtil instance = LogUtil.instance;
}
