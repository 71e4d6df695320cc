/*
 * Click handler for a confirm dialog's buttons; each click first dismisses the dialog if it is
 * showing.
 */
package app.click;

import android.view.View;

import app.dialog.DialogBuilder;
import app.ui.listeners.LoadMoreListener;
import app.vod.EventRouter;

/**
 * 确认弹窗的两个按钮：0 = 取消（关闭弹窗）；1 = 确定（关闭弹窗后执行 router.target 的确认回调）
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final EventRouter router;
    public final DialogBuilder dialog;
    public final int mode;

    public ButtonClickListener(EventRouter router, DialogBuilder dialog, int mode) {
        this.router = router;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null && dialog.showing) {
            dialog.dismiss();
        }
        switch (mode) {
            case 0:
                return;
            // Any mode other than 0 confirms. router.target must then be a LoadMoreListener, or
            // the cast throws ClassCastException.
            default:
                ((LoadMoreListener) router.target).onConfirm();
        }
    }
}
