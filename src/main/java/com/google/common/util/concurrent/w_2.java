package com.google.common.util.concurrent;

import app.network.LoadingDialog;

/**
 * 应用自己的延时任务（混淆名），按 mode 区分：3 关闭加载框
 */
public final class w_2 implements Runnable {
    public final int mode;

    public w_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 3:
            default:
                // 保存二维码完成，关闭“正在保存...”
                LoadingDialog.getInstance().dismiss();
                break;
        }
    }
}
