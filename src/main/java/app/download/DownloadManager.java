/*
 * Runs video downloads. addTask registers an item under its key and hands a Task to a three-thread
 * pool. There, download either passes an m3u8 playlist to VideoDownloadHelper, or fetches a single
 * file with byte-range resume; handleCacheEntry downloads the segments of a parsed CacheEntry.
 * Every stage change goes through send, which posts to the state handler or, without one, runs
 * handleState on the calling thread. handleState saves the item through eventRouter, pushes it to
 * each registered DownloadingFragment and, on success, drops the task and records the finished
 * file. Worker threads and the state thread share the tasks map and the cancelled key set.
 */
package app.download;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.CacheEntry;
import app.data.AppDatabaseProvider;
import app.data.entity.DownloadRecord;
import app.data.entity.ShortVodDao;
import app.database.DownloadDbHelper;
import app.http.HttpHelper;
import app.listener.ItemClickListener;
import app.vod.EventRouter;
import app.vod.ui2.DownloadFragmentRef;
import app.vod.ui2.DownloadUpdateTask;
import app.vod.ui2.DownloadingFragment;
import app.sign.SignSuccessDialogArgs;

/**
 * 视频下载管理：任务队列、普通文件与 m3u8 的下载、状态通知（下载中页面）与保存（video_download_info 表、下载记录）
 */
public final class DownloadManager {
    public static final String TAG = "video_downloader";
    /**
     * Name of the playlist that handleCacheEntry writes into the task directory; it points at the
     * local segment and key file names instead of remote URLs.
     */
    public static final String LOCAL_M3U8 = "local.m3u8";

    /**
     * Message codes for handler. They differ from the item.state values set next to them: -1
     * pending, 1 preparing, 2 started, 3 in progress, 5 done, 6 failed, 8 failed for lack of
     * space.
     */
    public static final int MSG_PENDING = 1;
    public static final int MSG_PREPARE = 2;
    public static final int MSG_START = 3;
    public static final int MSG_PROGRESS = 4;
    public static final int MSG_SUCCESS = 6;
    public static final int MSG_ERROR = 7;
    public static final int MSG_PAUSE = 8;
    /**
     * Carries no item. handleState resumes unfinished download records, then republishes every
     * task in the map.
     */
    public static final int MSG_FETCH_DOWNLOAD_INFO = 100;

    /**
     * volatile so the double-checked locking in getDefault publishes a fully built instance to
     * other threads.
     */
    public static volatile DownloadManager instance;

    // 下载配置（保存目录 path）
    public SignSuccessDialogArgs config;
    // 保存任务信息到 video_download_info 表（target 为 DownloadDbHelper）
    public EventRouter eventRouter;
    // 状态线程上的 DownloadStateHandler
    public Handler handler;
    // 下载中页面：进度监听与完成回调（target 为 DownloadingFragment）
    public final List<DownloadFragmentRef> listeners = new CopyOnWriteArrayList<>();
    /**
     * onFinished uses this only when its target is a DownloadingFragment, to hand the finished
     * item over to that page.
     */
    public EventRouter callback;

    // key -> 任务
    public final Map<String, DownloadItem> tasks = new ConcurrentHashMap<>();
    /**
     * Keys removed by cancel. Download loops check it between reads or segments, and handleState
     * drops any message whose key is in it. addTask clears the key again when the task is queued
     * anew.
     */
    public final Set<String> cancelled = ConcurrentHashMap.newKeySet();
    /**
     * Fixed pool of three threads: at most three downloads run at once, and later Tasks wait in
     * the pool queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * The second null check inside the lock makes sure two threads that both pass the first check
     * still create only one instance.
     */
    public static DownloadManager getDefault() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public static DownloadManager getInstance() {
        return getDefault();
    }

    /**
     * 加入下载队列（已在下载的任务不重复加入）
     */
    public void addTask(DownloadItem item) {
        // The url check runs before normalize. An item whose address is only in playUrl is
        // therefore rejected here.
        if (item == null || TextUtils.isEmpty(item.url)) {
            return;
        }
        normalize(item);
        DownloadItem running = tasks.get(item.key);
        // A task already in the map blocks a new one with the same key unless its state is 6, 7 or
        // 8. For example, a running task in state 3 keeps going and the new item is dropped, while
        // a task that failed with state 6 is replaced.
        if (running != null && running.state != 6 && running.state != 7 && running.state != 8) {
            return;
        }
        // Without clearing the mark, the new run's loops would stop at once and handleState would
        // drop its messages.
        cancelled.remove(item.key);
        tasks.put(item.key, item);
        // Both state fields start at -1 before MSG_PENDING is sent, so listeners see the item as
        // pending until a worker picks it up.
        item.state = -1;
        item.taskState = -1;
        send(MSG_PENDING, item);
        executor.execute(new Task(this, item));
    }

    /**
     * 保存任务信息
     */
    public void update(DownloadItem item) {
        if (item == null) {
            return;
        }
        normalize(item);
        // When a handler exists, the database write runs on its thread, in order with the state
        // messages. Otherwise it runs on the caller's thread.
        if (handler != null) {
            handler.post(new Save(this, item));
        } else {
            save(item);
        }
    }

    /**
     * 取消任务并删除已下载的文件
     */
    public void cancel(DownloadItem item) {
        if (item == null || item.key == null) {
            return;
        }
        // The key is marked first, so a worker between reads or segments stops, and any message
        // still queued for it is ignored instead of re-saving a deleted row.
        cancelled.add(item.key);
        tasks.remove(item.key);
        File root = rootDir();
        if (root != null) {
            // Removes the whole per-key directory recursively: temp file, finished mp4, segments,
            // key files and playlists.
            deleteFile(new File(root, item.key));
        }
        DownloadDbHelper dbHelper = dbHelper();
        if (dbHelper != null) {
            try {
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                // Rows are matched on video_url, not on the task key. The "" + prefix turns a null
                // videoUrl into the text "null".
                database.delete(DownloadDbHelper.TABLE, "video_url = ?", new String[]{"" + item.videoUrl});
            } catch (Exception e) {
                // A database failure is only logged, and the files are already deleted at this
                // point.
                Log.w(TAG, "delete download info failed, exception = " + e.getMessage());
            }
        }
    }

    public File rootDir() {
        // Returns null when there is no config or no path. download then fails the item with
        // "download path not set".
        String path = config != null ? config.path : null;
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File root = new File(path);
        if (!root.exists()) {
            root.mkdirs();
        }
        // Side effect: whenever HttpHelper.instance is missing or rooted at another directory, it
        // is replaced with one built on this root.
        if (HttpHelper.instance == null || !root.equals(HttpHelper.instance.cacheDir)) {
            HttpHelper.instance = new HttpHelper(root);
        }
        return root;
    }

    public DownloadDbHelper dbHelper() {
        // The download database is reachable only while eventRouter targets a DownloadDbHelper.
        // Otherwise this returns null, and cancel and save skip the database.
        if (eventRouter != null && eventRouter.target instanceof DownloadDbHelper) {
            return (DownloadDbHelper) eventRouter.target;
        }
        return null;
    }

    /**
     * 影片字段与保存字段对齐
     */
    public static void normalize(DownloadItem item) {
        // First fills missing fields from their alternatives, then copies values into the
        // save-side fields, which are always overwritten. For example, state 5 and progress 42.5
        // become taskState 5, completed true and percent 42.5.
        if (item.playNote == null) {
            item.playNote = item.title;
        }
        if (item.picUrl == null) {
            item.picUrl = item.thumb;
        }
        // A zero updateTime takes created when that is set, otherwise the current time.
        if (item.updateTime == 0) {
            item.updateTime = item.created != 0 ? item.created : System.currentTimeMillis();
        }
        // url and playUrl fill each other in. If both are null, both stay null.
        if (item.playUrl == null) {
            item.playUrl = item.url;
        }
        if (item.url == null) {
            item.url = item.playUrl;
        }
        item.videoUrl = item.url;
        item.vodName = item.name;
        item.coverUrl = item.picUrl;
        item.downloadTime = item.updateTime;
        item.downloadId = item.recordId;
        item.percent = item.progress;
        item.taskState = item.state;
        item.completed = item.state == 5;
    }

    public void save(DownloadItem item) {
        // Saves only when a DownloadDbHelper is reachable. Exceptions are logged, so a database
        // error never interrupts the download flow.
        if (eventRouter != null && dbHelper() != null) {
            try {
                eventRouter.updateDownloadInfo(item);
            } catch (Exception e) {
                Log.w(TAG, "save download info failed, exception = " + e.getMessage());
            }
        }
    }

    public void send(int what, DownloadItem item) {
        // With a handler, the message goes to that thread with the item as obj. Without one,
        // handleState runs at once on the calling worker thread.
        if (handler != null) {
            handler.obtainMessage(what, item).sendToTarget();
        } else {
            handleState(what, item);
        }
    }

    /**
     * 在状态线程上处理：保存、通知下载中页面、完成后写下载记录
     */
    public void handleState(int what, DownloadItem item) {
        // This code ignores item and republishes every task after re-queuing unfinished records.
        if (what == MSG_FETCH_DOWNLOAD_INFO) {
            resumeUnfinished();
            for (DownloadItem task : tasks.values()) {
                notifyListeners(task);
            }
            return;
        }
        if (item == null) {
            return;
        }
        // Messages for a cancelled key are dropped, so a late progress or success message from a
        // worker that is still running neither saves nor notifies.
        if (cancelled.contains(item.key)) {
            return;
        }
        normalize(item);
        // Progress messages are saved only when cachedTs is a multiple of 10: 23 is skipped and 30
        // is saved. Every other message is always saved, and listeners are notified every time.
        if (what != MSG_PROGRESS || item.cachedTs % 10 == 0) {
            save(item);
        }
        notifyListeners(item);
        // The task is removed so its key can be queued again. It is saved once more after
        // normalize and then handed to onFinished.
        if (what == MSG_SUCCESS) {
            tasks.remove(item.key);
            save(item);
            onFinished(item);
        } else if (what == MSG_ERROR) {
            // A failed task stays in the map with state 6 or 8, which addTask accepts as
            // replaceable.
            Log.w(TAG, "download failed: " + item.errorCode + " " + item.errorMessage);
        }
    }

    public void notifyListeners(DownloadItem item) {
        for (DownloadFragmentRef ref : listeners) {
            // Each registered page receives the item through DownloadingFragment.runOnUi.
            DownloadingFragment.runOnUi(ref.fragment, item);
        }
    }

    /**
     * 下载完成：下载中页面在时由它移到已下载，否则直接更新下载记录
     */
    public void onFinished(DownloadItem item) {
        // callback is read once into a local, so the checks and the use below see the same object.
        EventRouter finish = callback;
        if (finish != null && finish.target instanceof DownloadingFragment) {
            DownloadingFragment fragment = (DownloadingFragment) finish.target;
            Activity activity = fragment.getActivity();
            // When the page is attached, has an adapter and at least one listener is registered,
            // the finished item goes to DownloadUpdateTask on the UI thread. This method then
            // returns without writing the record itself.
            if (activity != null && fragment.adapter != null && listeners.size() > 0) {
                activity.runOnUiThread(new DownloadUpdateTask(fragment, item, 0));
                return;
            }
        }
        try {
            // Otherwise it calls ShortVodDao.deleteCollect with the item's recordId, then inserts
            // a new DownloadRecord that carries filePath and the current time. Failures are only
            // printed.
            ShortVodDao.deleteCollect(item.recordId);
            DownloadRecord record = new DownloadRecord();
            record.vodId = item.vodId;
            record.updateTime = System.currentTimeMillis();
            record.playUrl = item.playUrl;
            record.filePath = item.filePath;
            record.name = item.name;
            record.playFlag = item.playFlag;
            record.playNote = item.playNote;
            record.picUrl = item.picUrl;
            AppDatabaseProvider.getInstance().getDownloadRecordDao().insert(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 还没下载完成的下载记录重新加入队列
     */
    public void resumeUnfinished() {
        try {
            ArrayList<DownloadRecord> records = ShortVodDao.getAllDownloads();
            for (DownloadRecord record : records) {
                // An unfinished record has no filePath yet but does have a playUrl. Records that
                // are finished or have no address are skipped.
                if (!TextUtils.isEmpty(record.filePath) || TextUtils.isEmpty(record.playUrl)) {
                    continue;
                }
                // The key comes from the DownloadItem constructor given these strings. It is used
                // to skip records whose task is already in the map.
                DownloadItem item = new DownloadItem(record.playUrl, record.name + " " + record.playNote, record.vodId + " " + record.playFlag);
                if (tasks.containsKey(item.key)) {
                    continue;
                }
                item.recordId = record.getId();
                item.updateTime = record.updateTime;
                item.vodId = record.vodId;
                item.name = record.name;
                item.playFlag = record.playFlag;
                item.playUrl = record.playUrl;
                item.playNote = record.playNote;
                item.picUrl = record.picUrl;
                addTask(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行一个任务：m3u8 走播放列表解析，其它按普通文件下载
     */
    public void download(DownloadItem item) {
        // Without a download root the item fails at once. fail sets state 6 or 8 and sends
        // MSG_ERROR.
        File root = rootDir();
        if (root == null) {
            fail(this, item, new IOException("download path not set"));
            return;
        }
        item.state = 1;
        send(MSG_PREPARE, item);
        try {
            // The first choice comes from the URL suffix only. downloadFile can still switch to
            // the m3u8 path when the response Content-Type says playlist.
            if (isM3u8(item.url)) {
                downloadM3u8(item);
            } else {
                downloadFile(item, root);
            }
        } catch (Exception e) {
            // Any exception thrown synchronously by either path becomes a failure message for the
            // item.
            fail(this, item, e);
        }
    }

    public void downloadM3u8(DownloadItem item) {
        // videoType 1 marks a playlist download; downloadFile sets 0 for a plain file.
        item.videoType = 1;
        item.mimeType = "application/vnd.apple.mpegurl";
        // Parsing is passed to VideoDownloadHelper together with an ItemClickListener that holds
        // this manager and the item.
        VideoDownloadHelper.handleM3U8Info(item, new ItemClickListener(this, item));
    }

    public static boolean isM3u8(String url) {
        if (url == null) {
            return false;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.toLowerCase(Locale.ROOT).endsWith(".m3u8");
    }

    /**
     * 普通视频文件，支持断点续传
     */
    public void downloadFile(DownloadItem item, File root) throws IOException {
        // Each task has its own directory named by key. Data goes to key.tmp and is renamed to
        // key.mp4 only after the whole body has been read.
        File dir = new File(root, item.key);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, item.key + ".mp4");
        File temp = new File(dir, item.key + ".tmp");
        // An existing temp file from an earlier run gives the resume offset. For example, 1000
        // bytes on disk sends "Range: bytes=1000-".
        long existing = temp.exists() ? temp.length() : 0;
        Map<String, String> headers = new HashMap<>();
        if (existing > 0) {
            headers.put("Range", "bytes=" + existing + "-");
        }
        HttpURLConnection connection = HttpHelper.openConnection(item.url, headers, true);
        String contentType = connection.getContentType();
        // The server answered with a playlist even though the URL did not end in .m3u8, so the
        // connection is closed and the playlist path takes over.
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).contains("mpegurl")) {
            HttpHelper.closeConnection(connection);
            downloadM3u8(item);
            return;
        }
        // Appending happens only when the server returns 206 to a range request. Any other reply
        // restarts from zero, and the temp file is truncated when it is opened.
        boolean append = existing > 0 && connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
        if (!append) {
            existing = 0;
        }
        long length = connection.getContentLengthLong();
        // With 1000 bytes kept and 5000 announced, total is 6000. An unknown length gives -1, and
        // progress then reports 0 percent.
        long total = length > 0 ? existing + length : -1;
        item.mimeType = contentType;
        item.videoType = 0;
        item.totalLength = total;
        item.fileSize = total;
        item.state = 2;
        send(MSG_START, item);
        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = connection.getInputStream();
            output = new FileOutputStream(temp, append);
            byte[] buffer = new byte[64 * 1024];
            long cached = existing;
            long lastTime = System.currentTimeMillis();
            long lastBytes = cached;
            int read;
            while ((read = input.read(buffer)) != -1) {
                // When cancelled, the method returns without renaming or sending any further
                // message. The finally block still closes the streams.
                if (cancelled.contains(item.key)) {
                    return;
                }
                output.write(buffer, 0, read);
                cached += read;
                long now = System.currentTimeMillis();
                // Progress is reported at most every 500 ms. For example, 1,000,000 bytes in 500
                // ms gives a speed of 2,000,000 bytes per second.
                if (now - lastTime >= 500) {
                    item.speed = (cached - lastBytes) * 1000f / (now - lastTime);
                    lastTime = now;
                    lastBytes = cached;
                    progress(this, item, cached, total > 0 ? cached * 100f / total : 0f);
                }
            }
            output.flush();
            item.cachedLength = cached;
        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            HttpHelper.closeConnection(connection);
        }
        // A previous file with the final name is removed before the temp file is renamed onto it.
        if (target.exists()) {
            target.delete();
        }
        if (!temp.renameTo(target)) {
            throw new IOException("rename failed: " + temp);
        }
        // localPath is the task directory. finish stores the file itself in filePath.
        item.localPath = dir.getAbsolutePath();
        finish(this, item, target);
    }

    /**
     * m3u8 解析完成后下载全部分片（已下载的分片跳过），写本地播放列表
     */
    public static void handleCacheEntry(DownloadManager manager, DownloadItem item, CacheEntry entry) {
        try {
            // The directory already on the item is reused when set; otherwise it is the root plus
            // the key.
            File dir = item.localPath != null ? new File(item.localPath) : new File(manager.rootDir(), item.key);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            int count = entry.segments.size();
            item.totalTs = count;
            // totalLength holds the playlist's total duration here, not a byte count.
            item.totalLength = entry.totalDuration();
            item.state = 2;
            manager.send(MSG_START, item);
            // Maps each distinct key URL to a local file name numbered by first use: key_0.key,
            // then key_1.key. Each key is fetched once per run.
            Map<String, String> keys = new HashMap<>();
            long cached = 0;
            long lastTime = System.currentTimeMillis();
            long lastBytes = 0;
            for (int i = 0; i < count; i++) {
                if (manager.cancelled.contains(item.key)) {
                    return;
                }
                CacheEntry.Segment segment = entry.segments.get(i);
                if (segment.keyUrl != null) {
                    String keyName = keys.get(segment.keyUrl);
                    if (keyName == null) {
                        keyName = "key_" + keys.size() + ".key";
                        File keyFile = new File(dir, keyName);
                        // A key file that already exists and is not empty is reused, so a resumed
                        // download does not fetch it again.
                        if (!keyFile.exists() || keyFile.length() == 0) {
                            fetch(segment.keyUrl, keyFile);
                        }
                        keys.put(segment.keyUrl, keyName);
                    }
                    segment.keyName = keyName;
                }
                File ts = new File(dir, segment.name);
                // Segments already on disk are skipped, which lets a restarted task continue.
                // fetch writes through a temp file, so a partial segment never carries the final
                // name.
                if (!ts.exists() || ts.length() == 0) {
                    fetch(segment.url, ts);
                }
                // cached counts the bytes of skipped segments too, so the size shown includes
                // earlier runs.
                cached += ts.length();
                item.cachedTs = i + 1;
                long now = System.currentTimeMillis();
                // Two segments finishing within the same millisecond would divide by zero, so
                // speed then keeps its previous value.
                if (now > lastTime) {
                    item.speed = (cached - lastBytes) * 1000f / (now - lastTime);
                }
                lastTime = now;
                lastBytes = cached;
                // Percent follows the segment count, not the bytes. Segment 10 of 40 gives 25
                // percent. Math.max keeps the divisor at least 1.
                progress(manager, item, cached, (i + 1) * 100f / Math.max(count, 1));
            }
            File local = new File(dir, LOCAL_M3U8);
            // The local playlist names the downloaded segment and key files and always ends the
            // list.
            M3u8Utils.writePlaylist(local, entry, true);
            finish(manager, item, local);
        } catch (Exception e) {
            // Any failure, including a failed segment or key fetch, fails the item. Segments
            // already saved stay on disk for the next run.
            fail(manager, item, e);
        }
    }

    /**
     * 下载一个地址到文件（先写临时文件）
     */
    public static void fetch(String url, File file) throws IOException {
        // No extra headers: each segment or key is fetched whole, with no range resume.
        HttpURLConnection connection = HttpHelper.openConnection(url, null, true);
        File temp = new File(file.getPath() + ".tmp");
        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = connection.getInputStream();
            output = new FileOutputStream(temp);
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            HttpHelper.closeConnection(connection);
        }
        // The target name appears only after a complete read. A failed rename throws, and the
        // caller turns that into a failure.
        if (!temp.renameTo(file)) {
            throw new IOException("rename failed: " + temp);
        }
    }

    /**
     * Sets state 3 and a readable size, then sends MSG_PROGRESS. handleState decides whether this
     * progress step is saved.
     */
    public static void progress(DownloadManager manager, DownloadItem item, long cached, float percent) {
        item.cachedLength = cached;
        item.progress = percent;
        item.percent = percent;
        item.size = formatSize(cached);
        item.state = 3;
        manager.send(MSG_PROGRESS, item);
    }

    /**
     * Records the finished file's path, name and size on disk, sets progress to 100 and state to
     * 5, then sends MSG_SUCCESS.
     */
    public static void finish(DownloadManager manager, DownloadItem item, File file) {
        item.filePath = file.getAbsolutePath();
        item.fileName = file.getName();
        item.fileSize = file.length();
        item.progress = 100f;
        item.percent = 100f;
        item.speed = 0f;
        item.completed = true;
        item.state = 5;
        manager.send(MSG_SUCCESS, item);
    }

    public static void fail(DownloadManager manager, DownloadItem item, Exception e) {
        e.printStackTrace();
        item.errorCode = HttpHelper.errorCode(e);
        item.errorMessage = e.toString();
        item.speed = 0f;
        // An out-of-space error code gives state 8; every other error gives state 6.
        item.state = item.errorCode == HttpHelper.ERROR_NO_SPACE ? 8 : 6;
        manager.send(MSG_ERROR, item);
    }

    /**
     * Binary units with two decimals: 1536 becomes "1.50KB", 1572864 becomes "1.50MB", and 500
     * stays "500B".
     */
    public static String formatSize(long size) {
        if (size >= 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.2fGB", size / 1073741824.0);
        } else if (size >= 1024L * 1024) {
            return String.format(Locale.ROOT, "%.2fMB", size / 1048576.0);
        } else if (size >= 1024) {
            return String.format(Locale.ROOT, "%.2fKB", size / 1024.0);
        }
        return size + "B";
    }

    /**
     * Children are deleted first, because File.delete does not remove a directory that still has
     * entries.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Runs download for one item on a pool thread.
     */
    static final class Task implements Runnable {
        final DownloadManager manager;
        final DownloadItem item;

        Task(DownloadManager manager, DownloadItem item) {
            this.manager = manager;
            this.item = item;
        }

        @Override
        public void run() {
            manager.download(item);
        }
    }

    /**
     * Runs save for one item on the handler thread.
     */
    static final class Save implements Runnable {
        final DownloadManager manager;
        final DownloadItem item;

        Save(DownloadManager manager, DownloadItem item) {
            this.manager = manager;
            this.item = item;
        }

        @Override
        public void run() {
            manager.save(item);
        }
    }
}
