/*
 * Binds the sign-in reward dialog and also carries download settings: static logging and
 * task-count values plus an instance path.
 */
package app.sign;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;

import cc.vod.mov.R;

/**
 * 签到成功弹窗（dialog_sign_success）：显示获得的金币数，点“好的”关闭。
 * 同一个合并类也是视频下载的配置（App 中创建）：下载目录 path、是否打日志、同时下载的任务数
 */
public final class SignSuccessDialogArgs implements AdCallback {

    // 下载配置
    public static boolean enableLog;
    public static int maxTaskCount;
    public String path;

    // 签到奖励
    public final String taskCoin;

    /**
     * Leaves taskCoin null for the download-settings use. Binding the dialog from such an instance
     * would show +0.
     */
    public SignSuccessDialogArgs() {
        this.taskCoin = null;
    }

    public SignSuccessDialogArgs(String taskCoin) {
        this.taskCoin = taskCoin;
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        TextView goldNum = (TextView) view.findViewById(R.id.tv_gold_num);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        // A missing or empty coin value shows as zero, so "5" reads "+5 金币" and null reads "+0
        // 金币".
        goldNum.setText("+" + (TextUtils.isEmpty(taskCoin) ? "0" : taskCoin) + " 金币");
        sure.setOnClickListener(new CloseClickListener(dialogBuilder, 0));
    }
}
