/*
 * Gathers the video download helpers together with short callbacks for several listener
 * interfaces. resolveContentLength reads a usable size from an HTTP response, retrying once with a
 * Range header when the size header is missing. handleM3U8Info loads an item's M3U8 playlist,
 * saves it under the HTTP cache directory and passes it to DownloadManager, or marks the item
 * failed and posts message 7 to the manager's handler. The instance side is a lazily created
 * singleton whose callbacks write a GIF buffer to a file, store an OAID and log cast results.
 */
package app.download;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.prinolix.dyttcc.ui.tv.widget.SearchKeyboard;

import app.viewmodel.MainViewModel;

import app.adapter.OnItemChildClickListener;
import app.adapter.ListAdapter;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;


import app.fragment.FragmentEventListener;


import app.http.HttpHelper;
import app.cache.CacheEntry;
import app.download.DownloadItem;
import app.listener.ItemClickListener;
import app.item.ListItem;
import app.util.CommonUtils;

import kotlin.Unit;

import cast.CastCallback;

public final class VideoDownloadHelper implements MainViewModel, OnItemChildClickListener, OnGetOaidListener, FragmentEventListener, CastCallback {

    /**
     * volatile lets the double-checked locking in getInstance see a fully constructed object.
     */
    public static volatile VideoDownloadHelper instance;

    /**
     * Return the valid video size information.
     *
     * @param item {@link DownloadItem}
     * @return value > 0 is useful.
     */
    public static long resolveContentLength(DownloadItem item, Map<String, String> headers, HttpURLConnection connection, boolean resend) {
        // With resend set, the passed connection is replaced by a new one opened for
        // item.requestUrl with the current headers, and an open failure or a null connection
        // yields -1.
        if (resend) {
            try {
                final String requestUrl = item.requestUrl;
                connection = HttpHelper.openConnection(requestUrl, headers, false);
            } catch (Exception e) {
                HttpHelper.closeConnection(connection);
                return -1L;
            }

            if (connection == null) {
                return -1L;
            }
        }

        // A missing or empty content-length triggers one retry: "Range: bytes=0-" is put into
        // headers and the method calls itself with resend true, so a passed-in map is changed in
        // place.
        final String length = connection.getHeaderField("content-length");
        if (TextUtils.isEmpty(length)) {
            if (headers == null) {
                headers = new HashMap<>();
            } else if (headers.containsKey("Range")) {
                HttpHelper.closeConnection(connection);
                return -1L;
            }

            headers.put("Range", "bytes=" + 0 + "-");

            HttpHelper.closeConnection(connection);

            // The closed connection is passed only as a placeholder, because resend true makes the
            // call open a new one.
            return resolveContentLength(item, headers, connection, true);
        } else {
            // Long.parseLong throws NumberFormatException for a non-numeric header, and it is not
            // caught here. Example: "1048576" returns 1048576, while "0" closes the connection and
            // returns -1.
            final long longValue = Long.parseLong(length);
            if (longValue <= 0) {
                HttpHelper.closeConnection(connection);
                return -1L;
            }

            // On this path the connection is left open and only the length is returned.
            return longValue;
        }
    }

    /**
     * Get the instance.
     *
     * @return {@link VideoDownloadHelper}
     */
    public static VideoDownloadHelper getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (VideoDownloadHelper.class) {
                if (instance == null) {
                    instance = new VideoDownloadHelper(0);
                }
            }
        }
        return instance;
    }

    // Caches the M3U8 playlist of the item, or reports an error to the manager's handler.
    public static void handleM3U8Info(DownloadItem args, ItemClickListener listener) {
        // The listener carries the manager and the item to report on, and a different runtime type
        // makes these casts throw ClassCastException.
        DownloadManager manager = (DownloadManager) listener.manager;
        DownloadItem downloadItem = (DownloadItem) listener.item;
        try {
            final CacheEntry cacheEntry = M3u8Utils.load(0, args.url);
            // Only a cacheable playlist is written to disk, and any other playlist fails the item
            // with code 5104.
            if (cacheEntry.cacheable) {
                // The directory name comes from HttpHelper.buildFileName(url) under the shared
                // cache directory, and an existing directory is reused as it is.
                final String name = HttpHelper.buildFileName(args.url);
                final File file = new File(HttpHelper.instance.cacheDir, name);
                if (!file.exists()) {
                    file.mkdir();
                }

                M3u8Utils.save(file, cacheEntry);

                // The item fields are filled in before the handoff to
                // DownloadManager.handleCacheEntry.
                args.localPath = file.getAbsolutePath();
                args.status = 1;
                downloadItem.fileSize = args.fileSize;

                DownloadManager.handleCacheEntry(manager, downloadItem, cacheEntry);
            } else {
                args.status = 2;
                Log.w("video_downloader", "onLiveM3U8Callback cannot be cached.");
                downloadItem.errorCode = 5104;
                downloadItem.errorMessage = "onLiveM3U8Callback cannot be cached.";
                downloadItem.state = 6;

                // The failure is reported through the manager's handler as message 7 with the item
                // attached, in the same way as the catch path below.
                manager.handler.obtainMessage(7, downloadItem).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("video_downloader", "onM3U8InfoFailed : " + e);
            // HttpHelper.errorCode turns the exception into the numeric error code stored on the
            // item.
            downloadItem.errorCode = HttpHelper.errorCode(e);
            downloadItem.errorMessage = e.toString();
            downloadItem.state = 6;

            manager.handler.obtainMessage(7, downloadItem).sendToTarget();
        }
    }

    public EncodeStrategy getEncodeStrategy(Options options) {
        // Glide's SOURCE strategy writes the original data to the disk cache rather than a
        // transformed resource.
        return EncodeStrategy.SOURCE;
    }

    public void updateDigest(byte[] signature, Object data, MessageDigest messageDigest) {
    }

    public boolean writeGifToFile(Object objBuf, File file, Options options) {
        // objBuf must be a Glide Resource wrapping a GifDrawable.
        final ByteBuffer buffer = ((GifDrawable) ((Resource) objBuf).get()).getBuffer();
        boolean success = true;
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing the file does not
            // move the drawable's buffer.
            ByteBufferUtil.toFile(buffer.asReadOnlyBuffer(), file);
        } catch (IOException e) {
            success = false;
            // A write failure returns false, and the warning is logged only when the "GifEncoder"
            // tag is loggable at WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }

    public void releaseResource(Object resource) {
    }

    @Override
    public void logFailure(String error) {
        Log.d("DLNACastManager", "onFailure: ".concat(error));
    }

    @Override
    public void onItemChildClick(ListAdapter adapter, View view, int position) {
        final ListItem item = (ListItem) adapter.getItem(position);
        final int mode = SearchKeyboard.mode;
    }

    @Override
    public void onGetOaid(String oaid) {
        // The value goes into a static field on CommonUtils that other code can read.
        CommonUtils.oaid = oaid;
    }

    @Override
    public void onSuccess() {
        Log.d("DLNACastManager", "onSuccess: " + Unit.INSTANCE);
    }

    public VideoDownloadHelper() {
    }

    public VideoDownloadHelper(int variant) {
    }
}
