package androidx.recyclerview.widget;

import app.network.LoadingDialog;

/**
 * 请求结束：关闭加载框
 */
public final class a_2 {

    public static void p() {
        LoadingDialog.getInstance().dismiss();
    }
}
