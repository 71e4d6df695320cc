/*
 * Stores two objects and a kind, then in onClick casts them to the types that kind expects and
 * runs one action. The actions forward a child click, toggle a pooled player, confirm a dialog,
 * finish a share, start an update download or remove a view. The second constructor fixes kind 6
 * for the update dialog, keeping the listener and the progress bar. Objects of the wrong type for
 * their kind fail with a ClassCastException on click.
 */
package app.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.media3.common.Player;

import app.network.ExoPlayerPool;
import app.vod.EventRouter;
import app.vod.ui.ShortVodViewHolder;
import app.data.entity.CollectDao;

import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import app.util.ToastUtil;

import app.util.CommonUtils;

import share.DownloadCallback;
import app.share.ShareChannel;
import share.ShareDialog;
import app.share.ShareUtil;
import app.update.UpdateDialogListener;

import app.dialog.DialogBuilder;

import app.ui.listeners.LoadMoreListener;

import java.net.Proxy;
import java.util.Iterator;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class TabClickListener implements View.OnClickListener {
    public final Object first, second;
    public final int kind;

    public TabClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TabClickListener(
            UpdateDialogListener listener, ProgressBar bar, DialogBuilder dialogBuilder) {
        // Kind 6 routes clicks to the download branch.
        this.kind = 6;
        this.first = listener;
        this.second = bar;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) second;
                // Forwards the click with the holder's current layout position; the adapter must
                // have a child click listener set.
                int position = holder.getLayoutPosition();
                ListAdapter adapter = (ListAdapter) first;
                OnItemChildClickListener listener = adapter.onItemChildClickListener;
                listener.onItemChildClick(adapter, view, position);
            } break;
            case 1: {
                int position = ((ShortVodViewHolder) first).getLayoutPosition();
                // The player is looked up in the pool by the holder's layout position. A missing
                // player makes the click a no-op; otherwise play and pause are toggled.
                Player player = ((ExoPlayerPool) second).getPlayer(position);
                if (null != player) {
                    player.setPlayWhenReady(!player.isPlaying());
                }

            } break;
            case 2: {
                DialogBuilder msgDialog = ((DialogBuilder) second);
                // Kinds 2 to 4 dismiss the dialog only if it is still showing, then call onConfirm
                // on an owner reached through first; they differ only in that chain of casts.
                if (msgDialog.showing) {
                    msgDialog.dismiss();
                }
                ((CollectDao) ((LoadMoreListener) first).owner).onConfirm();
            } break;
            case 3: {
                DialogBuilder msgDialog = ((DialogBuilder) second);
                if (msgDialog.showing) {
                    msgDialog.dismiss();
                }
                ((LoadMoreListener) ((EventRouter) first).target).onConfirm();
            } break;
            case 4: {
                DialogBuilder msgDialog = ((DialogBuilder) second);
                if (msgDialog.showing) {
                    msgDialog.dismiss();
                }
                ((LoadMoreListener) ((LoadMoreListener) first).owner).onConfirm();
            } break;
            case 5: {
                DialogBuilder msgDialog = ((DialogBuilder) second);
                if (msgDialog.showing) {
                    msgDialog.dismiss();
                }
                // Order: dismiss, toast, optional task report, then launch the sharing app. The
                // report runs only when a view model and task state both exist.
                ToastUtil.showToast("分享链接已复制");
                ShareDialog shareUtil = (ShareDialog) first;
                if (shareUtil.viewModel != null) {

                    TaskMakeMoneyBean state = CommonUtils.taskMakeMoneyBean;
                    if (state != null) {

                        // Report task "10" unless it is already finished.
                        TaskMakeMoneyBean.Tasks task = null;
                        Iterator<TaskMakeMoneyBean.Tasks> iterator = state.getTasks().iterator();
                        while (iterator.hasNext()) {
                            TaskMakeMoneyBean.Tasks tasks = iterator.next();
                            // Linear scan for the first task with id "10"; if none matches,
                            // nothing is reported.
                            if (TextUtils.equals("10", tasks.getTaskId())) {
                                task = tasks;
                                break;
                            }
                        }

                        if(task != null) {

                            // A finish flag of "1" counts as done; any other value, null included,
                            // triggers the report.
                            if (!TextUtils.equals(task.getTaskFinish(), "1")) {

                                shareUtil.viewModel.logTask("10", "", "");
                            }
                        }
                    }
                }

                // Two channel constants pick the first package, and every other channel falls back
                // to the second.
                final String packageName = ShareChannel.CHANNEL_WX == shareUtil.channel || ShareChannel.CHANNEL_PYQ == shareUtil.channel ? "com.tencent.mm" : "com.tencent.mobileqq";
                try {
                    // Used as an install check: a missing package is logged and the method returns
                    // without launching anything.
                    android.content.pm.ApplicationInfo wechatApplicationInfo = shareUtil.context.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                Intent wechatIntent;
                // Any exception while getting or starting the launch intent is caught and ignored.
                try {
                    wechatIntent = shareUtil.context.getPackageManager().getLaunchIntentForPackage(packageName);
                    shareUtil.context.startActivity(wechatIntent);
                } catch (Exception e) {
                }
            } break;
            case 6: {
                UpdateDialogListener listener = (UpdateDialogListener) first;

                // The static ShareUtil.isDownloading flag blocks a second download while one runs,
                // and repeat clicks only show the wait toast. It is set before the request is
                // queued, and the progress bar is shown in both branches.
                if (ShareUtil.isDownloading) {
                    Toast.makeText(listener.activity, "正在下载，请稍等...", Toast.LENGTH_SHORT).show();
                } else {
                    ShareUtil.isDownloading = true;
                    // The client bypasses any proxy, and the GET is enqueued asynchronously with a
                    // DownloadCallback that gets the URL, activity and progress bar.
                    OkHttpClient okHttpClient =
                            new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();
                    String url = listener.url;
                    Request request = new Request.Builder().url(url).get().build();
                    okHttpClient.newCall(request).enqueue(
                                    new DownloadCallback(
                                            url,
                                            listener.activity,
                                            (ProgressBar) second));
                }
                ((ProgressBar) second).setVisibility(View.VISIBLE);
            } break;
            // Any other kind removes the view held in second from the controller's rootFrame.
            default: {
                ((VodControllerOriginal) first).rootFrame.removeView((View) (second));
            } break;
        }
    }
}
