/*
 * Fills the shared warn dialog layout with share text for the chosen channel and wires its two
 * buttons. Cancel closes the dialog. Confirm hands this object and the dialog to a
 * TabClickListener of kind 5. Through this object, that listener can reach the channel and the
 * view model obtained in the constructor.
 */
package share;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapter.TabClickListener;
import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;
import app.share.ShareChannel;
import app.vod.callback.AppViewModel;

import cc.vod.mov.R;

/**
 * 分享提示弹窗（dialog_warn 布局）：内容已复制，“去微信/去QQ”打开对应应用（TabClickListener 第 5 种，
 * 同时上报分享任务）
 */
public final class ShareDialog implements AdCallback {
    public final Context context;
    public final ShareChannel channel;
    public AppViewModel viewModel;

    public ShareDialog(Context context, ShareChannel channel) {
        this.context = context;
        this.channel = channel;
        // viewModel stays null when the context is not a ViewModelStoreOwner, so code reading it
        // through this object must handle null.
        if (context instanceof ViewModelStoreOwner) {
            this.viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(AppViewModel.class);
        }
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        // CHANNEL_WX and CHANNEL_PYQ map to WeChat. Any other channel, including null, maps to QQ.
        boolean wechat = channel == ShareChannel.CHANNEL_WX || channel == ShareChannel.CHANNEL_PYQ;
        String appName = wechat ? "微信" : "QQ";
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView message = (TextView) view.findViewById(R.id.tv_content);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        title.setText("分享");
        message.setText("分享内容已复制，打开" + appName + "粘贴发送给好友吧");
        cancel.setText("取消");
        sure.setText("去" + appName);
        cancel.setOnClickListener(new CloseClickListener(dialogBuilder, 0));
        sure.setOnClickListener(new TabClickListener(this, dialogBuilder, 5));
    }
}
