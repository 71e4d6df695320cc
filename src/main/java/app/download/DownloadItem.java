/*
 * Mutable record for one download task, shared by the downloader, the list UI and the database
 * row. The constructor seeds url, videoUrl and requestUrl with the same address and derives key
 * from it, so items built from the same URL get the same key and save folder. clone gives a
 * field-by-field copy. All fields are primitives or Strings, so the copy can be changed without
 * touching the original.
 */
package app.download;

import app.http.HttpHelper;

/**
 * 一个下载任务（一集视频）：影片信息、下载进度与状态，以及保存到 video_download_info 表的字段
 *
 * state: -1 等待，1 准备中，2 开始，3 下载中，5 完成，6 出错，7 暂停，8 空间不足
 */
public final class DownloadItem implements Cloneable {
    // 任务标识（下载地址的 md5），也是本地保存目录名
    public String key;
    // vodDownload 表里的记录 id
    public int recordId;

    // 影片信息
    public String vodId;
    public String name;
    public String vodName;
    public String playFlag;
    public String playNote;
    public String playUrl;
    public String picUrl;
    public String title;
    public String thumb;
    public String groupName;
    public long created;
    public long updateTime;

    // 列表显示
    public boolean checked;
    public String coverUrl;
    public String coverPath;
    public String coverBase64;
    public boolean needSave;

    // 下载地址与本地文件
    public String url;
    public String videoUrl;
    public String requestUrl;
    public String localPath;
    public String fileName;
    public String filePath;
    public String mimeType;
    // 0 普通文件，1 m3u8
    public int videoType;
    /**
     * Both state and taskState start at -1, meaning waiting in the state table above.
     */
    public int downloadId;

    // 进度
    public int state = -1;
    public int taskState = -1;
    public int status;
    public float progress;
    public float percent;
    public float speed;
    public String size = "";
    /**
     * fileSize and the cached and total lengths are byte counts, while cachedTs and totalTs count
     * segments of an m3u8 task.
     */
    public long fileSize;
    public long cachedLength;
    public long totalLength;
    public int cachedTs;
    public int totalTs;
    public long downloadTime;
    public boolean completed;
    public boolean saved;
    public int errorCode;
    public String errorMessage;

    public DownloadItem(String url, String title, String groupName) {
        this.url = url;
        this.videoUrl = url;
        this.requestUrl = url;
        this.title = title;
        this.groupName = groupName;
        // The key is the MD5 hex of the URL, for example the same 32 characters for every item
        // built from one address.
        this.key = HttpHelper.buildFileName(url);
    }

    @Override
    public DownloadItem clone() {
        try {
            return (DownloadItem) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this exception cannot occur; AssertionError marks
            // the unreachable branch.
            throw new AssertionError(e);
        }
    }
}
