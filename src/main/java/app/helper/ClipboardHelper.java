package app.helper;

import android.content.Context;

/**
 * 剪贴板
 */
public final class ClipboardHelper {

    public static void copy(Context context, String text) {
        kotlin.collections.z_2.c(context, text);
    }
}
