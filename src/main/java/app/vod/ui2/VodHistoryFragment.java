/*
 * Shows the locally stored watch history as a paged list. initView binds the views, installs the
 * adapter with an empty view, and applies the edit mode to the bottom bar and the adapter. It then
 * gives select-all, delete, pull-to-refresh, item clicks and load-more to helper listener objects
 * that hold this fragment, and loads the first page. loadHistory counts all rows in vodRecord to
 * derive pageCount, reads the page named by the page field, and filters or annotates each entry.
 * It replaces the adapter data on page 1 and appends on later pages.
 */
package app.vod.ui2;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import cc.vod.mov.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.data.AppDataBase_Impl;

import app.base.BaseFragment;
import app.data.AppDatabaseProvider;
import app.data.entity.ShortVodDao;
import app.data.entity.VodRecordDao;
import app.util.CommonUtils;
import app.vod.callback.AppViewModel;
import app.vod.ui.VodAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频 -观看记录
 */
public class VodHistoryFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VodAdapter adapter;
    //当前状态是不是编辑状态
    public boolean isEditMode;
    //是否全选
    public boolean allSelected;
    public RelativeLayout bottomLayout;
    public RelativeLayout selectAllLayout;
    public ImageView selectAllIcon;
    public TextView deleteButton;
    // 分页添加的数据
    public int page = 1;
    //每页加载多少个
    public final int pageSize = 10;
    //总页数
    public int pageCount = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_vod_history_video;
    }
    @Override
    public final void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_vod_history_list);
        bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
        selectAllLayout = (RelativeLayout) findViewById(R.id.layout_select_all);
        selectAllIcon = (ImageView) findViewById(R.id.iv_select_all);
        //全选标记
        //listView的 emptyView。
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_common_no_data,null);
        // The adapter starts with an empty list; its rows come only from loadHistory.
        adapter = new VodAdapter(new ArrayList<>(), R.layout.item_vod_history);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setEmptyView(emptyView);
        // The bar's visibility follows isEditMode at creation; with the field's default of false
        // it starts hidden.
        if(bottomLayout != null){
            if(isEditMode){
                bottomLayout.setVisibility(View.VISIBLE);
            } else{
                bottomLayout.setVisibility(View.GONE);
            }
        }
        if (adapter != null) {
            adapter.editMode = isEditMode;
            adapter.notifyDataSetChanged();
        }
        // The integer passed with this fragment selects the action: 0 for the select-all row and 1
        // for the delete button.
        selectAllLayout.setOnClickListener(new ActionClickListener(this,0));
        deleteButton = (TextView) findViewById(R.id.tv_del);
        deleteButton.setOnClickListener(new ActionClickListener(this,1));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        adapter.setOnItemClickListener(new TaskDispatcher(this, 3));
        adapter.setOnLoadMoreListener(new RefreshListener(this),recyclerView);
        new ViewModelProvider(this).get(AppViewModel.class);
        loadHistory();
    }
    //加载vod浏览历史数据
    public final void loadHistory() {
        VodRecordDao dao = AppDatabaseProvider.getInstance().getVodRecordDao();
        // Counts every row in vodRecord through Room's raw query helpers instead of a DAO method;
        // the query has no bind arguments, hence 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from vodRecord", 0);
        RoomDatabase database = (AppDataBase_Impl) dao.db;
        // Room raises an error here if the thread is inside a suspending transaction, before the
        // blocking query runs.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        int total;
        try {
            total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
        // E.g. 23 records with pageSize 10 give 2.3, rounded up to 3 pages; 0 records give 0
        // pages.
        pageCount = (int) Math.ceil((double) total / pageSize);
        // The page field starts at 1 and is passed unchanged together with the fixed page size.
        List<VodInfo> logs = ShortVodDao.getVodRecordPage(page, pageSize);
        if (!logs.isEmpty()) {
            VodInfo logItem = null;
            // Iterates from the end so that removing an entry does not skip the one after it.
            for (int i = logs.size() - 1; i >= 0; i--) {
                logItem = logs.get(i);
                if (logItem != null) {
                    // Entries whose tid is "6" are dropped when shouldHideRecord returns true and
                    // otherwise kept without a note; every other entry gets a note built from its
                    // last played episode name.
                    if (TextUtils.equals("6", logItem.tid)){
                        if (CommonUtils.shouldHideRecord()) {
                            logs.remove(logItem);
                        }
                    } else{
                        logItem.note = "上次看到" + logItem.playNote;
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.setUseEmpty(true);
            // Page 1 replaces the list, and any higher page appends to it.
            if (page == 1) {
                adapter.setNewData(logs);
            } else {
                adapter.addData(logs);
            }
        }
    }
}
