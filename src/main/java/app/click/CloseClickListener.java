/*
 * Click handler that dismisses the given dialog only when the reference is non-null and its
 * showing flag is set, so a click on an already closed dialog does nothing.
 */
package app.click;

import android.view.View;

import app.dialog.DialogBuilder;

/**
 * 弹窗的关闭/取消按钮：关闭弹窗
 */
public final class CloseClickListener implements View.OnClickListener {
    public final DialogBuilder dialog;
    public final int mode;

    public CloseClickListener(DialogBuilder dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null && dialog.showing) {
            dialog.dismiss();
        }
    }
}
