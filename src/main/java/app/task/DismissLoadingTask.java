/*
 * Runnable for delayed work; when it runs it hides the shared LoadingDialog instance.
 */
package app.task;

import app.network.LoadingDialog;

/**
 * 延时任务，按 mode 区分：3 关闭加载框
 */
public final class DismissLoadingTask implements Runnable {
    public final int mode;

    public DismissLoadingTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Case 3 and default share the only branch, so every mode value ends the same way.
        switch (mode) {
            case 3:
            default:
                // 保存二维码完成，关闭“正在保存...”
                LoadingDialog.getInstance().dismiss();
                break;
        }
    }
}
