/*
 * One class serves two roles, chosen by the constructor. With a controller, it handles the
 * player's handler messages. With text and a callback, it binds and handles the pause-ad dialog.
 * Each constructor leaves the other role's fields null, so a handled message sent to a dialog-role
 * object dereferences a null controller. bindView must run before onClick, because it stores the
 * DialogBuilder that onClick dismisses.
 */
package wrapper;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinolix.dyttcc.player.controller.BaseController;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import app.callback.ReadyCallback;
import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;
import app.util.CommonUtils;
import app.util.ToastUtil;

import cc.vod.mov.R;

/**
 * 播放控制器用到的两种回调，按 type 区分：
 * 11：VodControllerOriginal 的 handler 消息（1000 显示 / 1001 隐藏快进提示，1002 显示 / 1003 隐藏控制栏，
 *     1004 进入播放后按配置恢复倍速，1005 锁屏时隐藏控制栏）
 * 4：暂停次数广告弹窗（dialog_pause_num_ad）：显示免广告时长（分钟），取消关闭弹窗，
 *    观看则记下免暂停广告的截止时间、关闭弹窗并交给回调
 */
public final class ItemClickListener implements BaseController.HandlerCallback, AdCallback, View.OnClickListener {
    public final int type;
    public final VodControllerOriginal controller;
    public final Context context;
    public final String text;
    public final ReadyCallback callback;
    public final boolean flag;
    public DialogBuilder dialog;

    public ItemClickListener(VodControllerOriginal controller, Context context, int type) {
        this.controller = controller;
        this.context = context;
        this.type = type;
        this.text = null;
        this.callback = null;
        this.flag = false;
    }

    public ItemClickListener(String text, int type, ReadyCallback callback, boolean flag) {
        this.text = text;
        this.type = type;
        this.callback = callback;
        this.flag = flag;
        this.controller = null;
        this.context = null;
    }

    @Override
    public final void callback(Message msg) {
        VodControllerOriginal controller = this.controller;
        // Unknown message codes are ignored.
        switch (msg.what) {
            case 1000: // 快进提示显示
                controller.progressContainer.setVisibility(View.VISIBLE);
                break;
            case 1001: // 快进提示关闭
                controller.progressContainer.setVisibility(View.GONE);
                break;
            case 1002: // 显示控制栏
                controller.bottomContainer.setVisibility(View.VISIBLE);
                controller.topLeftContainer.setVisibility(View.VISIBLE);
                controller.topRightContainer.setVisibility(View.VISIBLE);
                break;
            case 1003: // 隐藏控制栏
            // Locking hides the same three containers as a plain hide.
            case 1005: // 锁屏
                controller.bottomContainer.setVisibility(View.GONE);
                controller.topLeftContainer.setVisibility(View.GONE);
                controller.topRightContainer.setVisibility(View.GONE);
                break;
            case 1004: // 按配置设置倍速
                // Before the player reaches a playback state the speed cannot be applied, so the
                // message re-posts itself every 100 ms until it can be.
                if (controller.isInPlaybackState()) {
                    try {
                        // Reads the speed from the key "sp" in playerConfig. A missing key throws,
                        // is only logged, and leaves the current speed unchanged.
                        controller.a.setSpeed((float) controller.playerConfig.getDouble("sp"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    controller.handler.sendEmptyMessageDelayed(1004, 100L);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        // Stored so that onClick can dismiss the same dialog.
        this.dialog = dialogBuilder;
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        // The layout's default text stays unless text parses to a positive number of minutes.
        if (!TextUtils.isEmpty(text) && CommonUtils.parseInt(text) > 0) {
            content.setText("观看广告后" + text + "分钟内免广告播放");
        }
        cancel.setOnClickListener(new CloseClickListener(dialogBuilder, 0));
        sure.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int minutes = CommonUtils.parseInt(text);
        if (minutes > 0) {
            // Stores now plus the minutes as an epoch-millisecond deadline; for example, 5 minutes
            // adds 300,000 ms. The long literal keeps the multiply from overflowing int.
            ToastUtil.put(System.currentTimeMillis() + minutes * 60000L, "deadline_pause_no_ad");
        }
        // Dismisses only a dialog that is showing. The callback then runs whether or not minutes
        // was positive.
        if (dialog != null && dialog.showing) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onReady();
        }
    }
}
