/*
 * Binds one date row: the year and month headers, shown only when their flags are set, the day,
 * the count of items, and a nested horizontal grid of videos. Each bind builds a new
 * NetflixGridAdapter and layout manager for the row's RecyclerView and attaches a
 * NetflixGridClickListener that holds both adapters. It then fills the grid with the row's videos.
 */
package app.vod.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;
import com.prinolix.dyttcc.bean.NetflixBean;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class NetflixRowAdapter extends ListAdapter {
    public NetflixRowAdapter(ArrayList arrayList, int i) {
        super(arrayList, i);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        NetflixBean netflixBean = (NetflixBean) obj;
        itemViewHolder.setVisible(R.id.layoutYear, netflixBean.getShowYearFlag());
        // The raw numbers get the suffixes 年, 月, 日 and 部; e.g. a count of 12 shows as "[12部]".
        itemViewHolder.setText(R.id.tvYear, netflixBean.getYear() + "年");
        itemViewHolder.setVisible(R.id.layoutMonth, netflixBean.getShowMonthFlag());
        itemViewHolder.setText(R.id.tvMonth, netflixBean.getMonth() + "月");
        itemViewHolder.setText(R.id.tvDay, netflixBean.getDay() + "日");
        itemViewHolder.setText(R.id.tvResCount, "[" + netflixBean.getCount() + "部]");
        RecyclerView recyclerView = (RecyclerView) itemViewHolder.getView(R.id.mGridView);
        NetflixGridAdapter netflixGridAdapter = new NetflixGridAdapter(new ArrayList(), R.layout.item_netflix_grid);
        new Random();
        recyclerView.setAdapter(netflixGridAdapter);
        // Orientation 0 is horizontal, so the row's videos scroll sideways.
        V7LinearLayoutManager v7LinearLayoutManager = new V7LinearLayoutManager(context, 0, false);
        v7LinearLayoutManager.a = 500;
        recyclerView.setLayoutManager(v7LinearLayoutManager);
        netflixGridAdapter.setOnItemClickListener(new NetflixGridClickListener(this, netflixGridAdapter));
        List<NetflixBean.VodList> list = netflixBean.getList();
        // in restricted mode entries of type "6" are left out
        if (CommonUtils.isRestricted()) {
            // The loop runs from the end, so removing an entry does not shift the indexes still to
            // be visited. Removal acts on the list that getList returned, which is the list then
            // handed to the grid.
            for (int size = list.size() - 1; size >= 0; size--) {
                NetflixBean.VodList vodList = list.get(size);
                if (vodList != null && TextUtils.equals("6", vodList.getTypeId())) {
                    list.remove(vodList);
                }
            }
        }
        netflixGridAdapter.setNewData(list);
    }
}
