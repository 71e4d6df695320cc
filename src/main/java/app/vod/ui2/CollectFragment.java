/*
 * Shows the user's collected short videos as a three-column grid, read page by page from the
 * shortCollect table. initViews finds the views, sets the adapter and listeners, and registers the
 * delete-result observer once. It then calls loadCollectPage, which runs a count query and a page
 * query synchronously, maps each row to a ShortVod, and replaces or appends the adapter data
 * depending on pageIndex. pageIndex, pageSize and totalPages are the paging state the page query
 * works from, and isEdit drives the bottom bar and the adapter's check mode.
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

import app.data.entity.CollectDao;
import app.data.entity.CollectEntity;
import app.vod.EventRouter;
import app.vod.callback.AppViewModel;
import app.vod.ui.FavoriteHistoryAdapter;
import app.base.BaseFragment;
import app.ui.listeners.LoadMoreListener;
import database.DatabaseManager;

/**
 * 收藏界面
 */
public class CollectFragment extends BaseFragment implements View.OnClickListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rvCollectList;
    public RelativeLayout layoutBottom;
    public RelativeLayout layoutSelectAll;
    public ImageView ivSelectAll;
    public TextView tvDelete;
    public FavoriteHistoryAdapter collectAdapter;
    /**
     * 1-based page number. Page 1 replaces the adapter data and any later page is appended; the
     * query offset is (pageIndex - 1) * pageSize.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;
    /**
     * Number of pages needed for all rows, recomputed on every load; for example, 23 rows at 10
     * per page gives 3.
     */
    public int totalPages = 0;
    /**
     * When true the bottom bar is visible and the adapter shows its check mode.
     */
    public boolean isEdit = false; //是否是编辑状态
    public AppViewModel viewModel;
    public boolean isFirstIn = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_vod_collect_video;
    }

    @Override
    public final void initViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smartRefresh);
        rvCollectList = (RecyclerView) findView(R.id.rv_vod_fav_list);
        layoutBottom = (RelativeLayout) findView(R.id.layout_bottom);
        layoutSelectAll = (RelativeLayout) findView(R.id.layout_select_all);
        ivSelectAll = (ImageView) findView(R.id.iv_select_all);
        tvDelete = (TextView) findView(R.id.tv_del);

        LayoutInflater.from(context).inflate(R.layout.layout_common_no_data, null);
        collectAdapter = new FavoriteHistoryAdapter();

        rvCollectList.setAdapter(collectAdapter);
        rvCollectList.setLayoutManager(new V7GridLayoutManager(context, 3));
        rvCollectList.setNestedScrollingEnabled(false);

        // 按编辑状态切换底部栏和列表的显示
        boolean editMode = isEdit;
        isEdit = editMode;
        View bottomView = layoutBottom;
        // The bottom bar is shown only in edit mode and is GONE otherwise. The adapter's checkMode
        // follows the same flag and needs a full refresh to redraw every cell.
        if (bottomView != null) {
            if (editMode) {
                bottomView.setVisibility(View.VISIBLE);
            } else {
                bottomView.setVisibility(View.GONE);
            }
        }
        if (collectAdapter != null) {
            collectAdapter.checkMode = editMode;
            collectAdapter.notifyDataSetChanged();
        }
        refreshLayout.setOnRefreshListener(new EventRouter(this, 24));
        layoutSelectAll.setOnClickListener(new SelectAllClickListener3(this));
        tvDelete.setOnClickListener(new DeleteClickListener(this));
        collectAdapter.setOnLoadMoreListener(new LoadMoreListener(this, 29), rvCollectList);
        collectAdapter.setOnItemClickListener(new CollectItemClickListener(this));
        // The null check keeps the ViewModel and its observer from being registered a second time
        // if initViews runs again on the same fragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.favDeleteResult.observe(this, new ShortVodCheckedObserver(this));
        }
        // Loads the first page straight away, so the grid is filled as soon as the views exist.
        loadCollectPage();
    }

    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(v);
        v.getId();
    }

    public final void loadCollectPage() {
        // Both queries run synchronously on the calling thread against the collect DAO's database.
        // assertNotSuspendingTransaction throws if this is called from inside a suspending Room
        // transaction.
        CollectDao countDao = DatabaseManager.getInstance().getCollectDao();
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("select count(*) from shortCollect", 0);
        RoomDatabase countDatabase = (AppDataBase_Impl) countDao.database;
        countDatabase.assertNotSuspendingTransaction();
        Cursor countCursor = DBUtil.query(countDatabase, countQuery, false, null);
        int count;
        try {
            // An empty result set gives a count of 0, which makes totalPages 0.
            count = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
        } finally {
            // Closing the cursor and releasing the query in finally returns the RoomSQLiteQuery to
            // Room's pool even if reading throws.
            countCursor.close();
            countQuery.release();
        }
        int size = pageSize;
        // The division is done in floating point so that ceil rounds a partial last page up.
        // Integer division would drop it: 23 / 10 would give 2 instead of 3.
        totalPages = (int) Math.ceil((double) (long) count / size);
        int page = pageIndex;
        ArrayList<ShortVodListBean.ShortVod> resultList = new ArrayList<>();
        CollectDao listDao = DatabaseManager.getInstance().getCollectDao();
        // Rows come newest first by updateTime. LIMIT takes the page size and OFFSET skips the
        // earlier pages; for example, page 3 binds LIMIT 10 OFFSET 20 and returns rows 21 to 30.
        RoomSQLiteQuery listQuery = RoomSQLiteQuery.acquire("select * from shortCollect order by updateTime desc LIMIT ? OFFSET ?",
                2);
        listQuery.bindLong(1, size);
        listQuery.bindLong(2, (page - 1) * size);
        RoomDatabase listDatabase = (AppDataBase_Impl) listDao.database;
        listDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(listDatabase, listQuery, false, null);
        ArrayList<CollectEntity> entityList;
        try {
            // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if
            // the table lacks any of these columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int shortIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int picIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pic");
            int playUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playUrl");
            int shortPlayerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortPlayer");
            entityList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CollectEntity entity = new CollectEntity();
                entity.setId(cursor.getInt(idIndex));
                entity.updateTime = cursor.getLong(updateTimeIndex);
                // Each text column is checked for SQL NULL, so a null cell becomes a null field
                // instead of being read with getString.
                if (cursor.isNull(shortIdIndex)) {
                    entity.shortId = null;
                } else {
                    entity.shortId = cursor.getString(shortIdIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    entity.name = null;
                } else {
                    entity.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(picIndex)) {
                    entity.pic = null;
                } else {
                    entity.pic = cursor.getString(picIndex);
                }
                if (cursor.isNull(playUrlIndex)) {
                    entity.playUrl = null;
                } else {
                    entity.playUrl = cursor.getString(playUrlIndex);
                }
                if (cursor.isNull(shortPlayerIndex)) {
                    entity.shortPlayer = null;
                } else {
                    entity.shortPlayer = cursor.getString(shortPlayerIndex);
                }
                entityList.add(entity);
            }
        } finally {
            cursor.close();
            listQuery.release();
        }
        // Each entity is copied into the ShortVod shape the adapter displays, with updateTime
        // carried over as time.
        if (!entityList.isEmpty()) {
            for (CollectEntity entity : entityList) {
                if (entity == null) continue;
                ShortVodListBean.ShortVod shortVod = new ShortVodListBean.ShortVod();
                shortVod.setShortId(entity.shortId);
                shortVod.setShortTitle(entity.name);
                shortVod.setShortPic(entity.pic);
                shortVod.setShortPlayUrl(entity.playUrl);
                shortVod.setShortPlayer(entity.shortPlayer);
                shortVod.time = entity.updateTime;
                resultList.add(shortVod);
            }
        }

        // Load-more is re-enabled on every load. Page 1 swaps the whole list so a refresh drops
        // stale rows, while later pages append below what is shown; an empty later page appends
        // nothing.
        if (collectAdapter != null) {
            collectAdapter.setEnableLoadMore(true);
            if (pageIndex == 1) {
                collectAdapter.setNewData(resultList);
            } else {
                collectAdapter.addData(resultList);
            }
        }
    }

}
