/*
 * Sets the owner's window alpha back to 1.0 when a popup is dismissed, so the window is drawn
 * fully opaque again.
 */
package app.vod.ui;

import android.widget.PopupWindow;

public final class PopupDismissListener3 implements PopupWindow.OnDismissListener {
    public final ShortVideoAdapter owner;

    public PopupDismissListener3(ShortVideoAdapter commentDialog) {
        this.owner = commentDialog;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.owner.setWindowAlpha(1.0f);
    }
}
