/*
 * Runs on the given looper and passes each message's what code, plus its obj when that is a
 * DownloadItem (null otherwise), to DownloadManager.handleState on that looper's thread.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.download.DownloadItem;
import app.download.DownloadManager;

/**
 * 下载状态线程：把下载任务的状态变化交给 DownloadManager 处理
 */
public final class DownloadStateHandler extends Handler {
    public final DownloadManager manager;

    public DownloadStateHandler(DownloadManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        manager.handleState(msg.what, msg.obj instanceof DownloadItem ? (DownloadItem) msg.obj : null);
    }
}
