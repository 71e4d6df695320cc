/*
 * Serves two unrelated roles, chosen by the constructor used. Built with a RoomDatabase, it
 * inserts and deletes CollectEntity rows, each in its own transaction. Built with host, kind,
 * first and second, it handles banner clicks through VodRecordDao.onAdvClick. It also handles
 * episode-list clicks by marking one Video selected, refreshing the list and playing the chosen
 * episode. Only the fields of the chosen role are set, so a method of the other role runs against
 * null fields.
 */
package app.data.entity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;

/**
 * 短视频收藏表 shortCollect 的 DAO；同一个类还用作：2 短剧选集列表点击，4 广告轮播点击
 */
public final class BannerClickListener implements OnBannerListener, OnItemClickListener {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deleteAdapter;

    public Object host;
    public int kind;
    public Object first;
    public Object second;

    public BannerClickListener(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CollectInsertAdapter(database, 1);
        this.deleteAdapter = new CollectDeleteAdapter(database, 2);
    }

    public BannerClickListener(Object host, int kind, Object first, Object second) {
        this.host = host;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void insert(CollectEntity entity) {
        // Fails fast if called inside a suspending transaction; endTransaction in finally commits
        // only when setTransactionSuccessful was reached, so an exception from the insert rolls it
        // back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(CollectEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // first: 广告类型，second: 广告位 id
        VodRecordDao.onAdvClick(host, (String) first, (String) second, data);
    }

    @Override
    public void onItemClick(ListAdapter adapter, View v, int position) {
        // 选集：标记选中的一集并滑动到该集播放
        CupVodSeriesPlayActivity activity = (CupVodSeriesPlayActivity) host;
        List list = (List) first;
        // An out-of-range position or a missing list leaves the current selection and playback
        // untouched.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        // Exactly one item ends up selected: position 2 in a list of 5 sets item 2 true and items
        // 0, 1, 3 and 4 false.
        for (int i = 0; i < list.size(); i++) {
            ((Video) list.get(i)).selected = i == position;
        }
        ((RecyclerView.Adapter) second).notifyDataSetChanged();
        activity.seriesIndex = position;
        RecyclerView recyclerView = activity.seriesRecycler;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
            // Posting runs playback after the pending scroll has been processed, when the
            // recycler's visible rows reflect the new position.
            recyclerView.post(new SeriesPlay(activity));
        }
    }

    static final class SeriesPlay implements Runnable {
        final CupVodSeriesPlayActivity activity;

        SeriesPlay(CupVodSeriesPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            CupVodSeriesPlayActivity.playFirstVisibleItem(activity, activity.seriesRecycler);
        }
    }
}
