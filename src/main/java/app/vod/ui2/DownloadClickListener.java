/*
 * Queues downloads for every episode the user has marked in the detail screen's episode list. For
 * each selected Video it builds a VodInfo from the host fragment's video details and chosen play
 * source, then looks up an existing download record and skips the episode if one is found.
 * Otherwise it inserts a new DownloadRecord, reads it back, and hands a DownloadItem built from
 * that stored record to the DownloadManager singleton. One statistics event is reported per queued
 * episode, and a single toast follows the loop.
 */
package app.vod.ui2;

import android.view.View;

import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodInfo;

import java.util.List;

import app.data.AppDatabaseProvider;
import app.data.entity.DownloadRecord;
import app.data.entity.ShortVodDao;
import app.download.DownloadItem;
import app.download.DownloadManager;
import app.util.ToastUtil;
import app.stats.AdStatistics;
import app.vod.ui.CupListAdapter;

/**
 * Holds the fragment that supplies the video details and selected play source, and the adapter
 * whose items carry the per-episode download selection flags.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final VodDetailFragment host;
    public final CupListAdapter adapter;

    public DownloadClickListener(VodDetailFragment host, CupListAdapter adapter){
        this.host = host;
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        DownloadRecord downloadRecord;
        VodInfo info;
        // The adapter data is cast to a list of Video, so it must hold only Video items; episodes
        // without downloadSelected set are passed over.
        for (Video episode : (List<Video>) adapter.data) {
            //一集视频只能下载一次，已下载或者正在下载时，在下载列表里查看
                if (episode.downloadSelected) {
                info = new VodInfo();
                info.id = host.vodDetails.getVodId();
                info.name = host.vodDetails.getVodName();
                //获取的是当前播放源列表的key
                info.playFlag = host.selectedVodPlaySoruce.getKey();
                //获取的是播放源列表，当前播放集的名称
                info.playNote = episode.getName();
                info.playUrl = episode.getUrl();
                info.pic = host.vodDetails.getVodPic();
                // The path starts empty and is copied into the record as given.
                info.filePath = "";
                //查询是否下载过或者正在下载
                downloadRecord = ShortVodDao.findDownload(info);
                if (downloadRecord != null){
                    continue;
                }
                //当前选择的视频还没有下载，将当前选择的视频加入下载队列。
                downloadRecord = ShortVodDao.findDownload(info);
                if (downloadRecord == null){
                    downloadRecord = new DownloadRecord();
                    downloadRecord.vodId = info.id;
                    downloadRecord.vodTypeId = info.tid;
                    downloadRecord.updateTime = System.currentTimeMillis();
                    downloadRecord.playUrl = info.playUrl;
                    downloadRecord.picUrl = info.pic;
                    downloadRecord.filePath = info.filePath;
                    downloadRecord.name = info.name;
                    downloadRecord.playFlag = info.playFlag;
                    downloadRecord.playNote = info.playNote;
                    // The new record is written through the Room-backed DAO before any task is
                    // created.
                    AppDatabaseProvider.getInstance().getDownloadRecordDao().insert(downloadRecord);
                }
                // Reads the record back from storage so the item below is filled from the stored
                // row, including the id used as recordId.
                downloadRecord = ShortVodDao.findDownload(info);
                // Arguments are the play URL, a label of name and episode note joined by a space
                // (e.g. "Movie EP1"), and a key of vod id and play flag joined by a space (e.g.
                // "123 flagA").
                DownloadItem downloadItem = new DownloadItem(
                        downloadRecord.playUrl,
                        downloadRecord.name + " " + downloadRecord.playNote,
                        downloadRecord.vodId + " " + downloadRecord.playFlag
                );
                downloadItem.recordId = downloadRecord.getId();
                downloadItem.created = downloadRecord.updateTime;
                downloadItem.vodId = downloadRecord.vodId;
                downloadItem.name = downloadRecord.name;
                downloadItem.filePath = downloadRecord.filePath;
                downloadItem.playFlag = downloadRecord.playFlag;
                downloadItem.playUrl = downloadRecord.playUrl;
                downloadItem.title = downloadRecord.playNote;
                downloadItem.thumb = downloadRecord.picUrl;
                // Each episode becomes its own task, and each one triggers its own report with the
                // values "5" and "1".
                DownloadManager.getInstance().addTask(downloadItem);
                AdStatistics.report("5", "1");
            }
        }
        //下载时，toast 提示
        ToastUtil.showToast("已加入下载列表");
    }
}
