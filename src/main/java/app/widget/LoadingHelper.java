/*
 * Shared entry point for dismissing the loading dialog; hide is static, so the singleton instance
 * is not needed to call it.
 */
package app.widget;

import app.network.LoadingDialog;

/** 请求结束时关闭加载框 */
public final class LoadingHelper {
    public static final LoadingHelper instance = new LoadingHelper();

    public static LoadingHelper getInstance() {
        return instance;
    }

    /** 关闭加载框 */
    public static void hide() {
        LoadingDialog.dismiss();
    }
}
