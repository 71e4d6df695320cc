/*
 * Exposes fastjson's global SerializeConfig, so any change made through it applies globally.
 */
package app.network;

import com.alibaba.fastjson.serializer.SerializeConfig;

/**
 * fastjson 序列化配置
 */
public final class JsonConfigHolder {
    public static final SerializeConfig serializeConfig = SerializeConfig.getGlobalInstance();
}
