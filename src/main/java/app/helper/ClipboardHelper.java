/*
 * Copies text to the clipboard by passing the context straight to ClipboardUtils.copy.
 */
package app.helper;

import android.content.Context;
import app.util.ClipboardUtils;

/**
 * 剪贴板
 */
public final class ClipboardHelper {

    public static void copy(Context context, String text) {
        ClipboardUtils.copy(context, text);
    }
}
