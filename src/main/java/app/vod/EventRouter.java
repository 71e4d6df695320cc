/*
 * Routes many unrelated UI, cast and database callbacks through one class. The int type given at
 * construction picks a branch in each callback method, and target is cast to the object that
 * branch works on, such as an activity, fragment, settings listener, play record or database
 * helper. A caller must pair a type with a target of the matching class and register the instance
 * only for the callback that type serves; other pairings fall into default branches and fail their
 * casts. The download part keeps one video_download_info row per video_url: updateDownloadInfo
 * checks the saved flag and isTaskInfoExist, then either calls insertDownloadInfo or updates the
 * row in place. List handlers refresh pages, load further pages and change selections in shared
 * adapter data.
 */
package app.vod;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.vod.mov.R;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.AvatarBean;
import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.bean.TaskListBean;
import com.prinolix.dyttcc.bean.VodSettingsBean;
import com.prinolix.dyttcc.ui.activity.CupChangeAvatarActivity;
import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupPromotionHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;
import com.prinolix.dyttcc.ui.activity.CupSettingsActivity;
import com.prinolix.dyttcc.ui.activity.CupTaskCenterActivity;

import app.cast.CastDeviceListener;

import app.util.ToastUtil;

import app.adapter.ActionListener;
import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.adapter.OnItemClickListener;
import app.adapter.TabClickListener;

import app.ui.listeners.SettingsClickListener;

import app.popup.ConfirmListener;

import app.callback.ConfirmCallback;

import app.vod.ui.VodDownloadAdapter;


import app.click.ButtonClickListener;
import app.click.CloseClickListener;

import app.download.DownloadItem;

import app.database.DownloadDbHelper;

import app.config.CryptoOptions;

import java.util.List;


import app.vod.ui2.FeedFragment;
import app.vod.ui2.CollectFragment;
import app.vod.ui2.DownloadedFragment;
import app.vod.ui2.NoticeFragment;
import app.vod.ui2.VodCollectFragment;
import app.vod.ui2.VodPlayFragment;
import app.vod.ui2.CupChannelCategoryFragment;
import app.vod.ui2.CommentFragment;
import app.vod.ui2.CollectVideoFragment;
import app.vod.ui2.ModelListFragment;
import app.vod.ui2.ShortVodHistoryFragment;
import app.vod.ui2.CoinRecordFragment;
import app.vod.ui2.WithdrawRecordFragment;

import app.network.LoadingDialog;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.dialog.AdCallback;
import app.dialog.DialogBuilder;

import app.media.VipDialogFragment;

import app.util.CommonUtils;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

import app.data.entity.VodRecordDao;
import app.util.CacheUtils;
import app.vod.ui2.PopupClickListener;

/**
 * Shared callback whose behaviour is selected by {@code type}; {@code target} holds the object it acts on.
 */
public final class EventRouter implements ConfirmListener, OnItemChildClickListener, OnRefreshListener, ConfirmCallback, ActionListener, OnItemClickListener, AdCallback, CastDeviceListener {
    public static EventRouter instance;
    /**
     * Fixed branch selector. Every callback switches on it and casts target to the class that
     * branch expects, so a type paired with a target of another class throws ClassCastException on
     * the first callback.
     */
    public final int type;
    /**
     * The object the chosen branch reads and changes. The two-argument constructor supplies it;
     * the one-argument constructor sets it to a CryptoOptions, or leaves it null for type 3.
     */
    public Object target;

    /**
     * Type 3 leaves target null. Every other type gets a fresh CryptoOptions with enabled true,
     * strict false and extra null, built before any callback runs.
     */
    public EventRouter(int type) {
        this.type = type;
        switch (type) {
            case 3:
                break;
            default:
                CryptoOptions config = new CryptoOptions(0);
                config.enabled = true;
                config.strict = false;
                config.extra = null;
                GuardedRandom random = new GuardedRandom();
                this.target = config;
                break;
        }
    }

    /**
     * Used when a branch needs a host object; the caller keeps type and target consistent, because
     * nothing checks the pairing here.
     */
    public EventRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Reports true only when a row with this video_url exists and the first column of its first
     * row holds a positive long. An empty result, a value of zero or below, or any query exception
     * (which is logged) gives false. Because the URL is concatenated with "", a null videoUrl is
     * bound as the text "null" instead of as a null argument.
     */
    public static boolean isTaskInfoExist(SQLiteDatabase database, DownloadItem info) {
        boolean exists = false;
        Cursor cursor = null;
        try {
            cursor = database.query("video_download_info", null, "video_url = ?", new String[]{"" + info.videoUrl}, null, null, null, null);
            // moveToFirst returns false on an empty result, so a URL with no row leaves exists at
            // false.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                if (id > 0) {
                    exists = true;
                }
            }
        } catch (Exception e) {
            Log.w("video_downloader", "isTaskInfoExistInTable query failed, exception = " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * Inserts one row inside its own transaction. file_name and file_path are left out here and
     * are written only by the update branch of updateDownloadInfo.
     */
    public static void insertDownloadInfo(SQLiteDatabase database, DownloadItem info) {
        database.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("video_url", info.videoUrl);
            values.put("mime_type", info.mimeType);
            // ContentValues takes boxed values. Float, Long and Integer keep their numeric types,
            // and the completed Boolean is bound by SQLite as 1 or 0.
            values.put("download_time", Long.valueOf(info.downloadTime));
            values.put("percent", Float.valueOf(info.percent));
            values.put("task_state", Integer.valueOf(info.taskState));
            values.put("video_type", Integer.valueOf(info.videoType));
            values.put("cached_length", Long.valueOf(info.cachedLength));
            values.put("total_length", Long.valueOf(info.totalLength));
            values.put("cached_ts", Integer.valueOf(info.cachedTs));
            values.put("total_ts", Integer.valueOf(info.totalTs));
            values.put("completed", Boolean.valueOf(info.completed));
            values.put("cover_url", info.coverUrl);
            values.put("cover_path", info.coverPath);
            values.put("video_title", info.title);
            values.put("video_download_id", Integer.valueOf(info.downloadId));
            values.put("video_download_vod_id", info.vodId);
            values.put("video_download_name", info.vodName);
            values.put("video_download_play_flag", info.playFlag);
            values.put("video_download_play_note", info.playNote);
            values.put("video_download_pic_url", info.picUrl);
            values.put("group_name", info.groupName);
            // insert reports a failure by returning -1 rather than throwing, and that result is
            // not checked, so setTransactionSuccessful still runs after a rejected row.
            database.insert("video_download_info", (String) null, values);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.w("video_downloader", "insertVideoDownloadInfo failed, exception = " + e.getMessage());
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; after an
            // exception it rolls the insert back. saved is then set in the finally block even when
            // the insert threw, so every later updateDownloadInfo call for this item takes the
            // update path.
            database.endTransaction();

            info.saved = true;
        }

    }

    private final void reset() {
    }

    /**
     * Pull-to-refresh handler. Paged screens reset their page counter to 1 before reloading, so
     * the reload fetches the first page instead of continuing from the last page loaded. Every
     * branch asks the layout to end its refresh animation 500 ms later, whether or not the load
     * has finished.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        switch (type) {
            case 5: {
                CupGoldHistoryActivity activity = (CupGoldHistoryActivity) this.target;
                // Resetting before loadHistory matters because loadHistory is given no page
                // argument and reads page from the activity.
                activity.page = 1;
                activity.loadHistory();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
            case 7: {
                CupPromotionHistoryActivity activity = (CupPromotionHistoryActivity) this.target;
                activity.page = 1;
                activity.loadHistory();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
            // The topic and feed lists are reloaded with no page counter to reset.
            case 16:
                ((ModelListFragment) this.target).loadTopicData();
                ((SmartRefreshLayout) layout).finishRefresh(500);
                break;
            case 19:
                ((FeedFragment) this.target).loadData();
                ((SmartRefreshLayout) layout).finishRefresh(500);
                break;
            case 22: {
                CoinRecordFragment fragment = (CoinRecordFragment) this.target;
                fragment.page = 1;
                fragment.loadCoinRecords();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
            case 23: {
                WithdrawRecordFragment fragment = (WithdrawRecordFragment) this.target;
                fragment.page = 1;
                fragment.loadRecords();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
            case 24: {
                CollectFragment fragment = (CollectFragment) this.target;
                fragment.pageIndex = 1;
                fragment.loadCollectPage();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
            case 25: {
                VodCollectFragment fragment = (VodCollectFragment) this.target;
                fragment.page = 1;
                fragment.loadFavorites();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
            case 26: {
                CollectVideoFragment fragment = (CollectVideoFragment) this.target;
                fragment.page = 1;
                fragment.loadData();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
            // Any type not listed, including types meant for other callbacks, lands here and casts
            // target to ShortVodHistoryFragment.
            default: {
                ShortVodHistoryFragment fragment = (ShortVodHistoryFragment) this.target;
                fragment.page = 1;
                fragment.loadHistoryPage();
                ((SmartRefreshLayout) layout).finishRefresh(500);
            }
                break;
        }
    }

    /**
     * Runs when a cast device connects. It logs the device details, then takes the VodPlayFragment
     * from the VodRecordDao target and stores the device on it. It shows the cast panel (0 is
     * View.VISIBLE), pauses local playback, shows the device's friendly name and casts the
     * record's video URL and title.
     */
    @Override
    public void onConnected(Device device) {
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getFriendlyName());
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getBaseURL());
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getUpc());
        Log.d("DLNACastManager", "onConnected: " + device.getDetails().getSerialNumber());
        VodRecordDao dao = (VodRecordDao) this.target;
        ((VodPlayFragment) dao.fragment).dlnaDevice = device;
        ((VodPlayFragment) dao.fragment).dlnaLayout.setVisibility(0);
        // The video view may not exist yet, so pausing is skipped in that case and the cast still
        // starts.
        if (((VodPlayFragment) dao.fragment).videoView != null) {
            ((VodPlayFragment) dao.fragment).videoView.pause();
        }
        ((VodPlayFragment) dao.fragment).deviceNameText.setText(device.getDetails().getFriendlyName());
        ((VodPlayFragment) dao.fragment).dlnaManager.castVideo((String) dao.videoUrl, (String) dao.videoTitle, new VipDialogFragment(0));
    }

    /**
     * Evented value changes from the cast device are only logged and change no state.
     */
    @Override
    public void onEventChanged(EventedValue eventedValue) {
        Log.d("DLNACastManager", "onEventChanged: " + eventedValue.getName());
    }

    /**
     * Types other than 4, 17 and 28 handle the task-center list, and only taps on the task button
     * act. A task whose taskFinish converts to the integer 1 only shows a toast. An unfinished
     * task of type "1" opens through openTypeOneTask, and any other task type opens through
     * openOtherTask; both use the task center activity's context.
     */
    @Override
    public void onItemClick(ListAdapter adapter, View view, int position) {
        if (type == 4 || type == 17 || type == 28) { // 头像、已下载、长按倍速：列表项点击由 onItemChildClick 处理
            onItemChildClick(adapter, view, position);
            return;
        }
        TaskListBean bean = (TaskListBean) adapter.getItem(position);
        // No item at this position means the click is ignored.
        if (bean == null) {
            return;
        }
        if (view.getId() == R.id.tv_task_btn) {
            if (CommonUtils.toInt(bean.getTaskFinish()) == 1) {
                ToastUtil.show("任务已完成~!");
            } else {
                BaseActivity activity = (CupTaskCenterActivity) this.target;
                if (TextUtils.equals(bean.getTaskType(), "1")) {
                    ToastUtil.openTypeOneTask(activity.context);
                } else {
                    ToastUtil.openOtherTask(activity.context);
                }
            }
        }
    }

    /**
     * Type 6 does nothing. Otherwise target is a SettingsClickListener, and its activity's context
     * supplies the cache directories.
     */
    @Override
    public void clearCache() {
        switch (type) {
            case 6:
                break;
            default:
                SettingsClickListener listener = (SettingsClickListener) this.target;
                int defaultValue = CupSettingsActivity.defaultValue;
                CupSettingsActivity activity = listener.activity;
                Context context = activity.context;
                CacheUtils.clear(context.getCacheDir());
                // External cache is cleared only when storage state equals "mounted"
                // (Environment.MEDIA_MOUNTED), because getExternalCacheDir can return null when
                // storage is unavailable. The internal cache is cleared in either case.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    CacheUtils.clear(context.getExternalCacheDir());
                }
                ToastUtil.show("清理成功!");
                try {
                    // The size is measured again after clearing so the label shows what is left. A
                    // failure here is only printed, and the success toast has already been shown.
                    String cacheSize = CacheUtils.cacheSize(activity.context);
                    activity.cacheSizeView.setText(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Load-more handler for paged lists. It compares a known page limit (hotPage, flag, pageCount
     * or pageSize) with the current page. While the limit is higher, it closes the current
     * load-more state, advances the page, turns load-more off while the next page is requested,
     * and sends the request. Otherwise it marks the list as ended. For example, at page 2 with
     * hotPage 3 it requests page 3; at page 3 it calls loadMoreEnd and no further request is made.
     */
    @Override
    public void perform() {
        switch (type) {
            case 8: {
                CupSearchActivity activity = (CupSearchActivity) this.target;
                if (activity.hotPage > activity.page) {
                    activity.vodAdapter.loadMoreComplete();
                    // page is advanced before search, which receives only the keyword, so the
                    // activity uses the new page value for this request.
                    activity.page++;
                    activity.vodAdapter.setLoadMoreEnabled(false);
                    // The current input text is trimmed so the next page uses the same keyword as
                    // the first.
                    activity.search(activity.inputView.getText().toString().trim());
                } else {
                    activity.vodAdapter.loadMoreComplete();
                    activity.vodAdapter.loadMoreEnd(true);
                }
                break;
            }
            case 15: {
                CupChannelCategoryFragment fragment = (CupChannelCategoryFragment) this.target;
                if (fragment.flag > fragment.page) {
                    fragment.vodAdapter.loadMoreComplete();
                    // The page is incremented first because its new value is passed as the last
                    // fetch argument along with the saved filter keys.
                    fragment.page++;
                    fragment.vodAdapter.setLoadMoreEnabled(false);
                    fragment.viewModel.fetchVodList(fragment.typeKey, fragment.typePidKey, fragment.classKey, fragment.areaKey, fragment.yearKey, fragment.langKey, fragment.sortKey, fragment.page);
                } else {
                    fragment.vodAdapter.loadMoreComplete();
                    fragment.vodAdapter.loadMoreEnd(true);
                }
                break;
            }
            case 20: {
                NoticeFragment fragment2 = (NoticeFragment) this.target;
                if (fragment2.pageCount > fragment2.pageIndex) {
                    fragment2.adapter.loadMoreComplete();
                    fragment2.pageIndex++;
                    fragment2.adapter.setLoadMoreEnabled(false);
                    // loadNotices gets no argument and reads the advanced pageIndex from the
                    // fragment.
                    fragment2.loadNotices();
                } else {
                    fragment2.adapter.loadMoreComplete();
                    fragment2.adapter.loadMoreEnd(true);
                }
                break;
            }
            // Comment paging. A loading dialog is shown before the fetch, and the request sends
            // the new pageNum, the current studio video's live id and the fixed type "13".
            default: {
                CommentFragment fragment = (CommentFragment) this.target;
                if (fragment.pageSize > fragment.pageNum) {
                    fragment.commentAdapter.loadMoreComplete();
                    fragment.pageNum++;
                    fragment.commentAdapter.setLoadMoreEnabled(false);
                    LoadingDialog.getInstance();
                    LoadingDialog.show(fragment.context);
                    StudioVodListBean.StudioVod studioVod = fragment.studioVod;
                    // With no studio video selected, an empty live id is sent instead of failing
                    // on null.
                    String liveId = studioVod != null ? studioVod.getLiveId() : "";
                    fragment.viewModel.fetchComments(fragment.pageNum, liveId, "13");
                } else {
                    fragment.commentAdapter.loadMoreComplete();
                    fragment.commentAdapter.loadMoreEnd(true);
                }
            }
            break;
        }
    }

    /**
     * Handles taps inside list rows. onItemClick also forwards types 4, 17 and 28 here, so those
     * lists behave the same for row taps and child-view taps.
     */
    @Override
    public void onItemChildClick(ListAdapter adapter, View view, int position) {
        switch (type) {
            // Single selection. Only the tapped avatar is marked selected and all others are
            // cleared; for example, a tap on position 2 of five avatars clears positions 0, 1, 3
            // and 4. The activity keeps the tapped bean as its chosen avatar and redraws the whole
            // list.
            case 4: {
                List list = adapter.data;
                for (int i = 0; i < list.size(); i++) {
                    ((AvatarBean) list.get(i)).setSelected(i == position);
                }
                AvatarBean bean = (AvatarBean) list.get(position);
                CupChangeAvatarActivity activity = (CupChangeAvatarActivity) this.target;
                activity.avatar = bean;
                activity.avatarAdapter.notifyDataSetChanged();
                break;
            }
            // Downloaded list. In edit mode a tap toggles the item's checked flag and redraws only
            // that row. Otherwise it opens the local player with the file path, title and episode
            // note in a Bundle.
            case 17: {
                DownloadItem item = (DownloadItem) adapter.getItem(position);
                if (item != null) {
                    DownloadedFragment fragment = (DownloadedFragment) this.target;
                    VodDownloadAdapter vAdapter = fragment.adapter;
                    if (vAdapter.editMode) {
                        item.checked = !item.checked;
                        vAdapter.notifyItemChanged(position);
                    } else {
                        String vodName = item.name;
                        String vodSeries = item.playNote;
                        String url = item.filePath;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("vodName", vodName);
                        bundle.putString("vodSeries", vodSeries);
                        fragment.openActivity(CupDownloadVodPlayActivity.class, bundle);
                    }
                }
                break;
            }
            // Long-press speed list. Null entries are skipped, the tapped entry becomes the only
            // selected one, and an empty list changes nothing and is not redrawn.
            default: {
                List list = adapter.data;
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        VodSettingsBean bean = (VodSettingsBean) list.get(i);
                        if (bean != null) {
                            if (i == position) {
                                bean.setSelected(true);
                                // The chosen speed is stored in Hawk under "play_long_press_speed"
                                // so it outlives this screen. It is also written into the play
                                // fragment's vodJson as "lsp"; a JSON error there is printed and
                                // does not stop the loop.
                                Hawk.put("play_long_press_speed", bean.getSpeed());
                                try {
                                    ((VodPlayFragment) this.target).vodJson.put("lsp", bean.getSpeed());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                bean.setSelected(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Reverses onConnected. It hides the cast panel (8 is View.GONE), clears the stored device and
     * resumes local playback if a video view exists.
     */
    @Override
    public void onDisconnected(Device device) {
        Log.d("DLNACastManager", "onDisconnected: " + device.getDetails().getFriendlyName());
        VodRecordDao dao = (VodRecordDao) this.target;
        ((VodPlayFragment) dao.fragment).dlnaLayout.setVisibility(8);
        ((VodPlayFragment) dao.fragment).dlnaDevice = null;
        if (((VodPlayFragment) dao.fragment).videoView != null) {
            ((VodPlayFragment) dao.fragment).videoView.resume();
        }
    }

    /**
     * Wires dialog buttons by type, passing the dialog builder and an int action code to each
     * listener. Type 12 binds only the positive button. Type 13 binds cancel and confirm with
     * codes 0 and 1. Other types bind a phone-number dialog: negative closes it, and positive gets
     * the input field so it can read the entered text.
     */
    @Override
    public void bindView(DialogBuilder builder, View view) {
        switch (type) {
            case 12: {
                TextView pos = view.findViewById(R.id.tv_positive);
                pos.setOnClickListener(new TabClickListener(this, builder, 3));
                break;
            }
            case 13: {
                TextView neg = view.findViewById(R.id.tv_cancel);
                TextView pos = view.findViewById(R.id.tv_sure);
                neg.setOnClickListener(new ButtonClickListener(this, builder, 0));
                pos.setOnClickListener(new ButtonClickListener(this, builder, 1));
                break;
            }
            default: {
                EditText input = view.findViewById(R.id.edt_phone);
                TextView neg = view.findViewById(R.id.tv_negative);
                TextView pos = view.findViewById(R.id.tv_positive);
                neg.setOnClickListener(new CloseClickListener(builder, 4));
                pos.setOnClickListener(new PopupClickListener(this, input, builder, 1));
                break;
            }
        }
    }

    /**
     * target must be the DownloadDbHelper. The item is inserted only when it is not flagged saved
     * and no row with its video_url exists.
     */
    public void updateDownloadInfo(DownloadItem info) {
        SQLiteDatabase database = ((DownloadDbHelper) this.target).getWritableDatabase();
        if (database == null) {
            return;
        }
        // Insert a new row when the task has never been stored, otherwise update the existing one.
        if (!info.saved && !isTaskInfoExist(database, info)) {
            insertDownloadInfo(database, info);
        } else {
            // Reached when saved is already true, which skips the lookup query, or when a row with
            // this video_url already exists. The update leaves video_url and download_time
            // unchanged, so the original download time is kept.
            database.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("mime_type", info.mimeType);
                values.put("task_state", Integer.valueOf(info.taskState));
                values.put("video_type", Integer.valueOf(info.videoType));
                values.put("percent", Float.valueOf(info.percent));
                values.put("cached_length", Long.valueOf(info.cachedLength));
                values.put("total_length", Long.valueOf(info.totalLength));
                values.put("cached_ts", Integer.valueOf(info.cachedTs));
                values.put("total_ts", Integer.valueOf(info.totalTs));
                values.put("completed", Boolean.valueOf(info.completed));
                values.put("file_name", info.fileName);
                values.put("file_path", info.filePath);
                values.put("cover_url", info.coverUrl);
                values.put("cover_path", info.coverPath);
                values.put("video_title", info.title);
                values.put("video_download_id", Integer.valueOf(info.downloadId));
                values.put("video_download_vod_id", info.vodId);
                values.put("video_download_name", info.vodName);
                values.put("video_download_play_flag", info.playFlag);
                values.put("video_download_play_note", info.playNote);
                values.put("video_download_pic_url", info.picUrl);
                values.put("group_name", info.groupName);
                // Rows are matched by video_url. No matching row means nothing changes and no
                // error is raised. A null videoUrl makes the bind throw, and the catch below only
                // logs it.
                database.update("video_download_info", values, "video_url = ?", new String[]{info.videoUrl});
                database.setTransactionSuccessful();
            } catch (Exception e) {
                Log.w("video_downloader", "updateVideoDownloadInfo failed, exception = " + e.getMessage());
            } finally {
                // Commits only if setTransactionSuccessful ran; otherwise the update is rolled
                // back.
                database.endTransaction();
            }
        }
    }
}
