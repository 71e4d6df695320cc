/*
 * Serves as one callback object for several unrelated hosts: kind picks the branch taken in
 * perform and toString, and target holds the host, which each method casts to the type it expects,
 * so a method must only be called on an instance built with a matching target. Its jobs range from
 * cast connect and disconnect handling and list paging to copying a stream into a file, a small
 * shared buffer pool and pinch scaling.
 */
package app.vod.ui2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

import xyz.doikki.videoplayer.player.BaseVideoView;
import com.prinolix.dyttcc.player.MyVideoView;

import app.adapter.ActionListener;
import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.data.entity.CacheDao;
import app.download.VideoDownloadHelper;
import buffer.PooledBuffer;
import cast.EventChangeListener;
import app.dlna.DlnaController;
import app.fragment.FragmentEventListener;
import com.bumptech.glide.manager.RequestManagerFragment;
import player.PlayerController;
import player.PlayerStateListener;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Options;
import root.RootChecker;
import zoom.ImageMatrixHolder;

/**
 * 多用途回调类
 * 按 kind 区分：投屏连接回调、加载更多、列表点击、Glide 加载器工厂、缓冲池等
 */
public final class DialogCallback
        implements ActionListener, OnItemChildClickListener, EventChangeListener, PlayerStateListener, FragmentEventListener {
    /**
     * Selects the branch in perform and toString, and in the int-only constructor decides which
     * object becomes the target.
     */
    public final int kind;
    /**
     * Host object; each method casts it to its own expected type, so a mismatched target fails
     * with a ClassCastException.
     */
    public final Object target;

    public DialogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Packs eight values into consecutive 4-bit fields of one int, n0 lowest and n7 highest; for
     * example arguments 1 to 8 give 0x87654321. Each argument is expected to fit in 4 bits, since
     * a larger one is ORed over its neighbour's field.
     */
    public static int packFlags(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
        int n8 = (n2 | n3 << 4) << 8;
        return n0 | n1 << 4 | n8 | (n4 | n5 << 4 | (n6 | n7 << 4) << 8) << 16;
    }

    @Override
    public final void onDeviceConnected(Device device) {
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getFriendlyName());
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getBaseURL());
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getUpc());
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getSerialNumber());

        // The target here is a CacheDao carrying the fragment, URL and flag for the cast.
        CacheDao castInfo = (CacheDao) this.target;

        PlayStudioFragment fragment = (PlayStudioFragment) castInfo.fragment;
        fragment.dlnaDevice = device;
        fragment.dlnaLayout.setVisibility(View.VISIBLE);

        //需要停止本地播放
        BaseVideoView videoView = fragment.videoView;
        if (videoView != null) {
            videoView.pause();
        }

        fragment.deviceNameView.setText(device.getDetails().getFriendlyName());
        //收到连接成功回调之后做自己的处理
        PlayerController dlnaHelper = fragment.dlnaHelper;
        dlnaHelper.play((String) castInfo.url, (String) castInfo.flag, new VideoDownloadHelper(0));
    }

    @Override
    public final void onEventChanged(EventedValue eventedValue) {
        Log.d("DLNACastManager", "onEventChanged: " + eventedValue.getName());
        //收到事件状态改变
    }

    public boolean writeStreamToFile(Object data, File output, Options options) {
        InputStream inputStream = (InputStream) data;
        ArrayPool bytePool = (ArrayPool) this.target;
        // Borrows a 64 KiB byte array from Glide's array pool; the finally block puts it back on
        // both the success and failure paths so the pool does not lose it.
        byte[] buffer = (byte[]) bytePool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean result = false;

        try {
            outputStream = new FileOutputStream(output);
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.close();
            // True is returned only after every byte has been copied and the stream closed; any
            // IOException leaves it false and is logged only when debug logging is enabled for the
            // StreamEncoder tag.
            result = true;
        } catch (IOException ex) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // 释放缓冲区
            bytePool.put(buffer);
        }

        return result;
    }

    @Override
    public final void togglePlayPause() {
        // 点击dlna停止
        VodPlayFragment dialogCallback = ((DlnaClickListener) this.target).owner;
        // Tears down the cast in order: stop the controller, disconnect and clear the device, hide
        // the cast panel, then restart local playback.
        PlayerController playerController = dialogCallback.dlnaManager;
        if (playerController != null) {
            playerController.stop();
        }

        Device device = dialogCallback.dlnaDevice;
        if (device != null) {
            DlnaController.disconnect(device);
            dialogCallback.dlnaDevice = null;
        }
        dialogCallback.dlnaLayout.setVisibility(View.GONE);

        BaseVideoView videoView = dialogCallback.videoView;
        if (videoView != null) {
            // Play state 4 resumes the existing playback; any other state starts it again and
            // resets the controller's auto-skip of the tail.
            if (videoView.getCurrentPlayState() == 4) {
                dialogCallback.videoView.resume();
            } else {
                dialogCallback.videoView.start();
                dialogCallback.controller.resetAutoSkipTail();
            }
        }
    }

    @Override
    public final void perform() {
        // Load-more handler shared by three list fragments, chosen by kind: 0 for
        // VodCollectFragment, 1 for CollectVideoFragment, any other value for
        // ShortVodHistoryFragment. While the page total exceeds the current page, the next page is
        // requested with load-more turned off during the fetch; otherwise the adapter is told no
        // more data exists. For example page 2 of 3 loads page 3, and the next call sees 3 > 3 as
        // false and ends.
        switch (this.kind) {
            case 0:
                VodCollectFragment dialogCallback = (VodCollectFragment)this.target;
                if (dialogCallback.selectedCount > dialogCallback.page) {
                    dialogCallback.adapter.loadMoreComplete();
                    dialogCallback.page++;
                    dialogCallback.adapter.setEnableLoadMore(false);
                    dialogCallback.loadFavorites();
                } else {
                    dialogCallback.adapter.loadMoreComplete();
                    dialogCallback.adapter.loadMoreEnd(true);
                }
                return;
            case 1:
                CollectVideoFragment collectVideoFragment = (CollectVideoFragment)this.target;
                if (collectVideoFragment.pageSize > collectVideoFragment.page) {
                    collectVideoFragment.adapter.loadMoreComplete();
                    collectVideoFragment.page++;
                    collectVideoFragment.adapter.setEnableLoadMore(false);
                    collectVideoFragment.loadData();
                } else {
                    collectVideoFragment.adapter.loadMoreComplete();
                    collectVideoFragment.adapter.loadMoreEnd(true);
                }
                return;
            default:
                ShortVodHistoryFragment historyFragment = (ShortVodHistoryFragment)this.target;
                if (historyFragment.pageCount > historyFragment.page) {
                    historyFragment.adapter.loadMoreComplete();
                    historyFragment.page++;
                    historyFragment.adapter.setEnableLoadMore(false);
                    historyFragment.loadHistoryPage();
                } else {
                    historyFragment.adapter.loadMoreComplete();
                    historyFragment.adapter.loadMoreEnd(true);
                }
        }
    }

    @Override
    public final void onItemChildClick(ListAdapter dialogCallback, View vv, int position) {
        VodInfo item = (VodInfo) dialogCallback.getItem(position);
        if (item == null) {
            return;
        }
        // 判断是否为编辑模式
        VodHistoryFragment playerState = ((VodHistoryFragment)this.target);
        // In edit mode a tap flips the row's checked flag and refreshes only that row; otherwise
        // it opens the detail screen with the item's id.
        if (playerState.adapter.editMode) {
            item.is_checked = !item.is_checked;
            playerState.adapter.notifyItemChanged(position);
        } else {
            Bundle dialogCallback1 = new Bundle();
            dialogCallback1.putString("id", item.id);
            playerState.startActivity(CupDetailActivity.class, dialogCallback1);
        }
    }

    public final com.bumptech.glide.load.data.DataFetcher createUriFetcher(Uri uri) {
        // The target is used as the ContentResolver that Glide's fetcher reads the URI through.
        com.bumptech.glide.load.data.StreamLocalUriFetcher dialogCallback = new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
        return dialogCallback;
    }

    public final com.bumptech.glide.load.data.DataFetcher createAssetFetcher(AssetManager assetManager, String assetPath) {
        // Builds the fetcher from the arguments alone; the target is not used.
        com.bumptech.glide.load.data.StreamAssetPathFetcher assetFetcher = new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, assetPath);
        return assetFetcher;
    }

    @Override
    public final void onDeviceDisconnected(Device dlnaDevice) {
        Log.d("DLNACastManager", "onDisconnected: " + dlnaDevice.getDetails().getFriendlyName());

        // Hides the cast panel and resumes local playback of the host fragment when the receiver
        // drops.
        CacheDao dialogCallback = (CacheDao) this.target;

        ((PlayStudioFragment)dialogCallback.fragment).dlnaLayout.setVisibility(View.GONE);

        MyVideoView videoView = ((PlayStudioFragment)dialogCallback.fragment).videoView;
        if (videoView != null) {
            videoView.resume();
        }
    }

    public final PooledBuffer obtainBuffer() {
        PooledBuffer dialogCallback;
        // Locks on the deque itself so obtainBuffer and releaseBuffer can run from different
        // threads; an empty pool yields a freshly created buffer.
        synchronized ((ArrayDeque) this.target) {
            dialogCallback = (PooledBuffer) ((ArrayDeque) this.target).poll();
        }
        return dialogCallback == null ? new PooledBuffer() : dialogCallback;
    }

    public final void releaseBuffer(PooledBuffer buffer) {
        synchronized ((ArrayDeque) this.target) {
            // Caps the pool at 10 buffers; a buffer released while the pool is full is not kept.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(buffer);
            }
        }
    }

    public final void scaleImage(float scaleFactor, float focusX, float focusY) {
        ImageMatrixHolder dialogCallback = (ImageMatrixHolder) this.target;
        // Enlarging stops once the current scale reaches maxScale, but shrinking is always
        // allowed; with maxScale 3 and current scale 3, a factor of 1.1 is ignored while 0.9 is
        // applied.
        if (dialogCallback.getCurrentScale() < dialogCallback.maxScale || scaleFactor < 1.0F) {
            dialogCallback.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            dialogCallback.apply();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 17:
                // Only kind 17 treats the target as a RequestManagerFragment and includes it in
                // the string.
                return super.toString() + "{fragment=" + (RequestManagerFragment) target + "}";

            default:
                return super.toString();
        }
    }

    public DialogCallback(Context context) {
        // Fixes kind 7 and builds a RootChecker from the context as the target.
        this.kind = 7;
        RootChecker rootChecker = new RootChecker(context, 1);
        this.target = rootChecker;
    }

    public DialogCallback(int kind) {
        this.kind = kind;
        // Kinds 10, 14 and 19 get a ModelCache of size 500, a nested kind-10 instance and an
        // ArrayList respectively; every other kind gets an empty ArrayDeque, the pool that
        // obtainBuffer and releaseBuffer work on.
        switch (kind) {
            case 10:
                target = new com.bumptech.glide.load.model.ModelCache(500L);
                break;
            case 14:
                target = new DialogCallback(10);
                break;
            case 19:
                target = new ArrayList<>();
                break;
            default:
                target = new ArrayDeque<>();
                break;
        }
    }
}
