/*
 * Works as both the dialog view binder and the item-click listener. bindView keeps the dialog,
 * wires the close button, and fills a three-column grid whose span lookup gives items without a
 * live id a whole row, so those items act as group headers. Clicking a channel that has a live id
 * dismisses the dialog if it is showing and starts the studio detail page with the channel
 * attached as a serializable extra.
 */
package j5;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;

import java.util.ArrayList;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;

import cc.vod.mov.R;

/**
 * “全部频道”弹窗（dialog_check_all_studio_resource）：频道按分组（央视、卫视、附加、其他）排成网格，
 * 分组名独占一行；点频道打开该频道的直播页
 */
public final class StudioResourceAdapter implements AdCallback, OnItemClickListener {
    /**
     * Column count of the grid, and the span header items return so they fill a row.
     */
    public static final int SPAN_COUNT = 3;

    public final AppCompatActivity activity;
    public final ArrayList data;
    public final ArrayList list;
    public DialogBuilder dialog;

    public StudioResourceAdapter(AppCompatActivity activity, ArrayList data, ArrayList list) {
        this.activity = activity;
        this.data = data;
        this.list = list;
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        // Kept so onItemClick can dismiss the dialog; it is null until bindView runs.
        this.dialog = dialogBuilder;
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_lines);
        closeView.setOnClickListener(new CloseClickListener(dialogBuilder, 0));

        final app.vod.ui.StudioResourceAdapter adapter = new app.vod.ui.StudioResourceAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, SPAN_COUNT);
        // Example: for items [header, ch1, ch2, ch3, ch4] the spans are 3, 1, 1, 1, 1, giving a
        // header row, a row of three channels, then ch4 alone on the next row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = adapter.getItem(position);
                // Items that are not StudioVod take one column.
                if (item instanceof StudioVodListBean.StudioVod
                        && TextUtils.isEmpty(((StudioVodListBean.StudioVod) item).getLiveId())) {
                    return SPAN_COUNT;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public final void onItemClick(ListAdapter adapter, View v, int position) {
        // Header items (empty live id) and null items return here, so only real channels navigate.
        StudioVodListBean.StudioVod studioVod = (StudioVodListBean.StudioVod) adapter.getItem(position);
        if (studioVod == null || TextUtils.isEmpty(studioVod.getLiveId())) {
            return;
        }
        // The showing check avoids dismissing a dialog that is already closed.
        if (dialog != null && dialog.showing) {
            dialog.dismiss();
        }
        Bundle bundle = new Bundle();
        // The detail page reads the channel back from the "item" extra.
        bundle.putSerializable("item", studioVod);
        Intent intent = new Intent(activity, CupStudioDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
