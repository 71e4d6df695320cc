/*
 * Opens the share prompt dialog for the chosen channel on the given Activity.
 */
package app.share;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogBuilder;

import cc.vod.mov.R;

import share.ShareDialog;

/**
 * 分享：分享内容已复制到剪贴板后，弹窗提示去微信/QQ粘贴，并可直接打开对应应用。
 * isDownloading：新版本安装包是否正在下载（更新弹窗用）
 */
public final class ShareUtil {

    public static boolean isDownloading;

    public static void share(AppCompatActivity activity, ShareChannel channel, String content, Object thumb) {
        // A null or finishing Activity is skipped, since a dialog needs a live window to attach
        // to.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogBuilder.create(activity, R.layout.dialog_warn, new ShareDialog(activity, channel)).setCancelable(true);
    }
}
