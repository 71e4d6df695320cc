/*
 * When the popup closes, hides the owner adapter's anchor view if one is set and sets the window
 * alpha back to 1.0 through the adapter.
 */
package app.vod.ui;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ShortVideoAdapter owner;

    public PopupDismissListener(ShortVideoAdapter owner) {
        this.owner = owner;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ShortVideoAdapter adapter = this.owner;
        View anchorView = adapter.anchorView;
        if (anchorView != null) {
            anchorView.setVisibility(8);
        }
        adapter.setWindowAlpha(1.0f);
    }
}
