/*
 * Dialog button handler for the splash screen that always finishes the activity; the action only
 * selects among identical branches, and the clicked button index is ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

/**
 * 开屏页弹窗点击事件。
 * 无论 action 为何值，点击后都关闭当前页面。
 */
public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Stored, but has no effect on the outcome, since every branch calls finish.
     */
    public final int action;
    public final CupSplashActivity activity;

    public SplashDialogClickListener(CupSplashActivity cupSplashActivity, int i) {
        action = i;
        activity = cupSplashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CupSplashActivity obj = activity;
        switch (this.action) {
            case 0: {
                obj.finish();
                break;
            }
            case 1: {
                obj.finish();
                break;
            }
            default: {
                obj.finish();
                break;
            }
        }
    }
}
