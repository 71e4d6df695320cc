/*
 * Runnable that applies one download update to the downloading list, in a mode fixed at
 * construction. In mode 0 (a finished item), the matching row is removed and its entry is deleted
 * through ShortVodDao. A DownloadRecord is then built and inserted, a success event is posted on
 * EventBus, and the host activity's tab titles are refreshed. Any other mode swaps the matching
 * row for the incoming item and redraws only that row.
 */
package app.vod.ui2;

import android.text.TextUtils;

import app.data.entity.DownloadRecord;
import app.data.entity.ShortVodDao;
import app.data.AppDatabaseProvider;
import app.download.DownloadItem;
import app.event.MessageEvent;
import app.vod.ui.VodDownloadAdapter;

import com.prinolix.dyttcc.ui.activity.CupVodDownloadHistoryActivity;

import java.util.List;

public final class DownloadUpdateTask implements Runnable {
    public final DownloadingFragment fragment;
    public final DownloadItem item;
    /**
     * 0 selects the completion path; every other value takes the in-place update path.
     */
    public final int mode;

    public DownloadUpdateTask(DownloadingFragment downloadingFragment, DownloadItem downloadItem, int type) {
        this.mode = type;
    this.fragment = downloadingFragment;
    this.item = downloadItem;
  }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    DownloadingFragment outer = this.fragment;
                    List<DownloadItem> dataList = outer.adapter.data;
                    for (int i = 0; i < dataList.size(); i++) {
                        DownloadItem listItem = dataList.get(i);
                        // Rows are matched by key with TextUtils.equals, which also matches when
                        // both keys are null.
                        if (TextUtils.equals(listItem.key, this.item.key)) {
                            outer.adapter.remove(i);
                            ShortVodDao.deleteCollect(listItem.recordId);
                            DownloadRecord downloadRecord = new DownloadRecord();
                            downloadRecord.vodId = listItem.vodId;
                            downloadRecord.updateTime = System.currentTimeMillis();
                            downloadRecord.playUrl = listItem.playUrl;
                            // Every field except filePath is copied from the listed row; the file
                            // path is taken from the incoming item instead.
                            downloadRecord.filePath = this.item.filePath;
                            downloadRecord.name = listItem.name;
                            downloadRecord.playFlag = listItem.playFlag;
                            downloadRecord.playNote = listItem.playNote;
                            downloadRecord.picUrl = listItem.picUrl;
                            AppDatabaseProvider.getInstance().getDownloadRecordDao().insert(downloadRecord);
                            MessageEvent messageEvent = new MessageEvent(0);
                            messageEvent.type = "msg_type_download_success";
                            org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            // getActivity is null once the fragment is detached, so the refresh is
                            // skipped then. The cast expects the host to be
                            // CupVodDownloadHistoryActivity.
                            if (outer.getActivity() != null) {
                                ((CupVodDownloadHistoryActivity) outer.getActivity()).refreshTabTitles();
                            }
                        }
                    }
                }
                break;
            default:
                {
                    DownloadingFragment outer = this.fragment;
                    List<DownloadItem> dataList = outer.adapter.data;
                    for (int i = 0; i < dataList.size(); i++) {
                        DownloadItem listItem = dataList.get(i);
                        if (TextUtils.equals(listItem.key, this.item.key)) {
                            VodDownloadAdapter adapter = outer.adapter;
                            // The list entry is replaced in place and only that position is
                            // notified, so just that row is rebound rather than the whole list.
                            adapter.data.set(i, this.item);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
        }
    }
}
