/*
 * Cleans up after a popup on one of two player fragments is dismissed. It sets the host window's
 * alpha back to 1.0 and unregisters the device callback from the shared DlnaController.
 */
package app.vod.ui2;

import android.widget.PopupWindow;

import app.base.BaseFragment;
import app.dlna.DeviceCallback;
import app.dlna.DlnaController;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int type;

    public final BaseFragment fragment;

    public final DeviceCallback callback;

    public PopupDismissListener(BaseFragment baseFragment, DeviceCallback deviceCallback, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.callback = deviceCallback;
    }

    @Override
    public final void onDismiss() {
        // type 0 means the fragment is a VodPlayFragment, and any other value means a
        // PlayStudioFragment. A mismatched fragment, or a callback that is not a
        // DeviceCallbackImpl, fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                VodPlayFragment vodPlayFragment = (VodPlayFragment) this.fragment;
                vodPlayFragment.setWindowAlpha(1.0f);
                DlnaController.instance.unregisterListener((DeviceCallbackImpl) this.callback);
                return;
            default:
                PlayStudioFragment fm = (PlayStudioFragment) this.fragment;
                fm.setWindowAlpha(1.0f);
                DlnaController.instance.unregisterListener((DeviceCallbackImpl) this.callback);
                return;
        }
    }
}
