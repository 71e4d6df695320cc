package com.bumptech.glide;

import android.util.Log;

/**
 * 应用自己的日志工具（混淆名）：输出调试日志
 */
public final class d_2 {
    public static final String TAG = "LogUtils";

    public static void g(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
