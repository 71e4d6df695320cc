/*
 * Binds one hot-search category: its name, coloured by row parity, and a nested vertical list of
 * its videos. Each bind builds a fresh HotSearchAdapter with a LinearLayoutManager and gives it a
 * HotSearchItemClickListener that opens detail screens from this adapter's context. It then fills
 * that adapter with the category's video list.
 */
package app.vod.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.HotSearchBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

public final class HotTypeAdapter extends ListAdapter {
    public HotTypeAdapter(ArrayList entities, int layoutId) {
        super(entities, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object itemObj) {
        HotSearchBean bean = (HotSearchBean) itemObj;
        if (holder == null || bean == null) {
            return;
        }
        int position = holder.getLayoutPosition();
        int colorAttr = ContextCompat.getColor(this.context, R.color.color_EEDE4D);
        // Even rows keep the first colour and odd rows take the second: positions 0, 1, 2 give
        // first, second, first.
        if (position % 2 == 1) {
            colorAttr = ContextCompat.getColor(this.context, R.color.color_48A8E3);
        }
        holder.setTextColor(R.id.tv_hot_type_name, colorAttr);
        holder.setText(R.id.tv_hot_type_name, bean.getName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_hot);
        List<HotSearchBean.VodBean> vods = bean.getList();
        // INVISIBLE rather than GONE keeps the list's space in the row when a category has a null
        // or empty list.
        if (vods != null && vods.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }
        ListAdapter adapter = new HotSearchAdapter(new ArrayList(), R.layout.item_cup_search_hot);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HotSearchItemClickListener(this));
        // vods may be null here; it is handed to setNewData as is.
        adapter.setNewData(vods);
    }
}
