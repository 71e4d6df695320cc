/*
 * Records the push key and secret in the shared PushConfig and marks it registered. The lock keeps
 * the three fields updated together.
 */
package app.push;

import android.content.Context;
import android.util.Log;

/**
 * 推送初始化（友盟推送）：保存 appKey 与 secret（推送通道由替身 ACCS 保存配置，不向外注册）
 */
public final class PushManager {
    public static final PushConfig instance = new PushConfig();

    public static void init(Context context, String appKey, String secret) {
        synchronized (instance) {
            instance.appKey = appKey;
            instance.secret = secret;
            instance.registered = true;
        }
        Log.d("PushManager", "push init: " + appKey);
    }
}
