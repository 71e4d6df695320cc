/*
 * Brings the video detail window back to full opacity when one of its popups closes. This undoes
 * the 0.7 dimming applied when the popup opened.
 */
package app.vod.ui2;

import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final int action;
    public final VodDetailFragment host;

    public PopupDismissListener2(VodDetailFragment vodDetailFragment, int action) {
        this.action = action;
        this.host = vodDetailFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Every branch sets alpha 1.0, so the code passed in (0 for the introduction, 1 for all
        // episodes, 2 for downloads) does not change what happens.
        switch (this.action) {
            case 0:
                this.host.setWindowAlpha(1.0f);
                break;
            case 1:
                this.host.setWindowAlpha(1.0f);
                break;
            default:
                this.host.setWindowAlpha(1.0f);
                break;
        }
    }
}
