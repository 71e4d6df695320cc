// Replaces Taobao ACCS (com.taobao.accs.ACCSClient): a plain stand-in, the push channel can't be had here.
// It keeps the configurations it is given, by tag.
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * ACCS 通道
 */
public class ACCSClient {

    public static final Map<String, AccsClientConfig> configs = new HashMap<>();

    public static synchronized boolean init(Context context, AccsClientConfig config) {
        if (config == null) {
            return false;
        }
        configs.put(config.getTag(), config);
        return true;
    }
}
