/*
 * Puts plain text on the system clipboard under the label "text"; does nothing without a context
 * or a clipboard service.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public final class ClipboardUtils {

    /**
     * 复制文字到剪贴板
     */
    public static void copy(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // A null text is copied as an empty string.
            manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
