/*
 * Handles a click on a resource line in the detail screen. It marks the clicked line selected in
 * both the adapter's data and the caller's list and refreshes the adapter. It then closes the
 * activity's popup, if one is set, and asks the view model for the play URL of that line's key.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.vod.ui.ResourceLineAdapter;

public final class SeriesItemClickListener implements OnItemChildClickListener {
    public final CupDetailActivity activity;

    public final List items;

    public final ResourceLineAdapter adapter;

    public SeriesItemClickListener(CupDetailActivity activity, List items, ResourceLineAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(ListAdapter listAdapter, View view, int position) {
        List items = this.items;
        ResourceLineAdapter adapter = this.adapter;
        // Mark only the clicked line as selected in both lists
        for (int index = 0; index < items.size(); index++) {
            ((VodDetailsBean.VodPlayUrl) adapter.data.get(index)).selected = position == index;
            ((VodDetailsBean.VodPlayUrl) items.get(index)).selected = position == index;
        }
        // A full refresh is needed because the loop changed the selected flag on every row, not
        // just on the clicked one.
        adapter.notifyDataSetChanged();
        CupDetailActivity activity = this.activity;
        PopupWindow popup = activity.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
        // position must be a valid index into items; the key of that entry selects the line that
        // fetchPlayUrl loads for activity.vodId.
        String key = ((VodDetailsBean.VodPlayUrl) items.get(position)).getKey();
        activity.viewModel.fetchPlayUrl(activity.vodId, key);
    }
}
