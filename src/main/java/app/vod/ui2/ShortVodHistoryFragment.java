/*
 * Shows locally stored short-video watch history in a three-column grid, one page of ten records
 * at a time, with an edit mode that reveals a bottom bar for select-all and delete. initView wires
 * the views, the listeners and a single deleteResult observer, then calls loadHistoryPage.
 * loadHistoryPage runs two synchronous Room queries on the shortRecord table: a total count that
 * gives pageCount, and one page ordered by newest updateTime. It converts each row into a ShortVod
 * and either replaces the adapter data on page 1 or appends it on later pages. The page field
 * decides which slice is read and must be set before each call.
 */
package app.vod.ui2;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.data.AppDataBase_Impl;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.data.AppDatabaseProvider;
import app.vod.EventRouter;
import app.data.entity.RecordEntity;
import record.ShortRecordDao;
import app.vod.ui.FavoriteHistoryAdapter;
import app.vod.callback.AppViewModel;

public class ShortVodHistoryFragment extends BaseFragment {
    public SmartRefreshLayout smartRefresh;
    public RecyclerView rvHistoryList;
    public RelativeLayout layoutBottom;
    public RelativeLayout layoutSelectAll;
    public ImageView ivSelectAll;
    public TextView tvDelete;
    public FavoriteHistoryAdapter adapter;
    public AppViewModel viewModel;
    /**
     * Whether the list is in edit mode; drives the bottom bar's visibility and the adapter's
     * checkMode.
     */
    public boolean isEditing;
    public boolean isLoading;
    public int page = 1;
    /**
     * Rows per page; used as the LIMIT and to derive both pageCount and the OFFSET.
     */
    public final int pageSize = 10;
    /**
     * Number of pages the stored history fills, recomputed from the row count on every load.
     */
    public int pageCount = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_vod_history_short;
    }

    @Override
    public final void initView() {
        this.smartRefresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        this.rvHistoryList = (RecyclerView) findViewById(R.id.rv_vod_history_list);
        this.layoutBottom = (RelativeLayout) findViewById(R.id.layout_bottom);
        this.layoutSelectAll = (RelativeLayout) findViewById(R.id.layout_select_all);
        this.ivSelectAll = (ImageView) findViewById(R.id.iv_select_all);
        this.tvDelete = (TextView) findViewById(R.id.tv_del);
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_common_no_data, null);
        FavoriteHistoryAdapter favoriteHistoryAdapter = new FavoriteHistoryAdapter();
        this.adapter = favoriteHistoryAdapter;
        this.rvHistoryList.setAdapter(favoriteHistoryAdapter);
        this.rvHistoryList.setLayoutManager(new V7GridLayoutManager(this.context, 3));
        this.rvHistoryList.setNestedScrollingEnabled(false);

        // 初始化状态
        this.isEditing = this.isEditing;
        // The bottom bar is shown only in edit mode and otherwise hidden without taking space. The
        // adapter's checkMode follows the same flag, so rows show check boxes only while editing.
        if (this.layoutBottom != null) {
            if (this.isEditing) {
                this.layoutBottom.setVisibility(View.VISIBLE);
            } else {
                this.layoutBottom.setVisibility(View.GONE);
            }
        }
        if (this.adapter != null) {
            this.adapter.checkMode = this.isEditing;
            this.adapter.notifyDataSetChanged();
        }

        // 下拉刷新
        this.smartRefresh.setOnRefreshListener(new EventRouter(this, 27));
        // 全选按钮
        this.layoutSelectAll.setOnClickListener(new SelectAllClickListener2(this));
        // 删除按钮
        this.tvDelete.setOnClickListener(new DeleteShortClickListener(this));
        // 分页回调
        this.adapter.setOnLoadMoreListener(new TaskDispatcher(this, 2), this.rvHistoryList);
        // 点击事件
        this.adapter.setOnItemClickListener(new ShortVodItemClickListener(this));

        // The observer is attached only when the view model is first created, so repeated initView
        // calls add no duplicate observers.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            this.viewModel.deleteResult.observe(this, new CheckedDeleteObserver(this));
        }
        loadHistoryPage();
    }

    public final void loadHistoryPage() {
        // 统计短视频记录总数
        ShortRecordDao countDao = AppDatabaseProvider.getInstance().shortRecordDao();
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("select count(*) from shortRecord", 0);
        RoomDatabase countDb = (AppDataBase_Impl) countDao.database;
        // Room throws here if the thread is inside a suspending transaction, because these queries
        // run directly on the calling thread.
        countDb.assertNotSuspendingTransaction();
        Cursor countCursor = DBUtil.query(countDb, countQuery, false, null);
        int itemCount;
        try {
            // An empty result gives 0 rows and so 0 pages.
            itemCount = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
        } finally {
            countCursor.close();
            countQuery.release();
        }
        // Rounds up so that a partial last page counts: 23 rows give ceil(2.3) = 3 pages, and 20
        // rows give exactly 2.
        this.pageCount = (int) Math.ceil((double) itemCount / this.pageSize);
        ArrayList<ShortVodListBean.ShortVod> vodList = new ArrayList<>();

        // 按更新时间倒序分页查询
        ShortRecordDao pageDao = AppDatabaseProvider.getInstance().shortRecordDao();
        RoomSQLiteQuery pageQuery = RoomSQLiteQuery.acquire("select * from shortRecord order by updateTime desc LIMIT ? OFFSET ?",
                2);
        pageQuery.bindLong(1, this.pageSize);
        // OFFSET skips the earlier pages: page 3 gives (3 - 1) * 10 = 20, so rows 21 to 30 of the
        // newest-first order are read.
        pageQuery.bindLong(2, (this.page - 1) * this.pageSize);
        RoomDatabase pageDb = (AppDataBase_Impl) pageDao.database;
        pageDb.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(pageDb, pageQuery, false, null);
        ArrayList<RecordEntity> list;
        try {
            // Column indexes are looked up once by name and throw if a column is missing, so the
            // loop below can read each value by index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int shortIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int picIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pic");
            int playUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playUrl");
            int shortPlayerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortPlayer");
            // Sized to the cursor's row count so the list does not need to grow while filling.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordEntity record = new RecordEntity();
                record.setId(cursor.getInt(idIndex));
                record.updateTime = cursor.getLong(updateTimeIndex);
                // Nullable text columns are copied as null rather than read as strings.
                if (cursor.isNull(shortIdIndex)) {
                    record.shortId = null;
                } else {
                    record.shortId = cursor.getString(shortIdIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    record.name = null;
                } else {
                    record.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(picIndex)) {
                    record.pic = null;
                } else {
                    record.pic = cursor.getString(picIndex);
                }
                if (cursor.isNull(playUrlIndex)) {
                    record.playUrl = null;
                } else {
                    record.playUrl = cursor.getString(playUrlIndex);
                }
                if (cursor.isNull(shortPlayerIndex)) {
                    record.shortPlayer = null;
                } else {
                    record.shortPlayer = cursor.getString(shortPlayerIndex);
                }
                list.add(record);
            }
        } finally {
            cursor.close();
            pageQuery.release();
        }

        // Copies each stored record's fields onto a ShortVod and carries updateTime over as its
        // time; null entries are skipped.
        if (!list.isEmpty()) {
            for (RecordEntity entity : list) {
                if (entity != null) {
                    ShortVodListBean.ShortVod shortVod = new ShortVodListBean.ShortVod();
                    shortVod.setShortId(entity.shortId);
                    shortVod.setShortTitle(entity.name);
                    shortVod.setShortPic(entity.pic);
                    shortVod.setShortPlayUrl(entity.playUrl);
                    shortVod.setShortPlayer(entity.shortPlayer);
                    shortVod.time = entity.updateTime;
                    vodList.add(shortVod);
                }
            }
        }
        if (this.adapter != null) {
            // Load-more is re-enabled on every load so the adapter can ask for the next page
            // again.
            this.adapter.setLoadMoreEnabled(true);
            // Page 1 replaces the whole list, as after a refresh; later pages are appended below
            // the existing rows.
            if (this.page == 1) {
                this.adapter.setNewData(vodList);
            } else {
                this.adapter.addData(vodList);
            }
        }
    }

    @Override
    public final void onFirstVisible() {

    }
}
