/*
 * Writes debug lines under the fixed LogUtils tag; String.valueOf turns a null message into
 * "null".
 */
package app.util;

import android.util.Log;

/**
 * 输出调试日志
 */
public final class LogUtils {
    public static final String TAG = "LogUtils";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
