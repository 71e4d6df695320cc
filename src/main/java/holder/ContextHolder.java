/*
 * Static holder for a Context and a SignSuccessDialogArgs configuration shared by every caller;
 * both stay null until assigned.
 */
package holder;

import android.content.Context;

import app.sign.SignSuccessDialogArgs;

/**
 * 下载模块使用的全局 Context 与下载配置
 */
public final class ContextHolder {

    public static Context context;
    public static SignSuccessDialogArgs config;
}
