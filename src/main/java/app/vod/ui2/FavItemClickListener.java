/*
 * Handles a click on a favourite: in edit mode it toggles that item's checked flag and redraws the
 * row, otherwise it opens the detail screen for the video.
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

import com.prinolix.dyttcc.bean.VodFavHistoryBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

public final class FavItemClickListener implements OnItemChildClickListener {
    public final CollectVideoFragment fragment;
    public FavItemClickListener(CollectVideoFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onItemChildClick(ListAdapter listAdapter, View view, int position) {
        VodFavHistoryBean.VodFav item = (VodFavHistoryBean.VodFav) listAdapter.getItem(position);
        if (item == null) return;
        VodFavHistoryBean.VodFav.Data data = item.getData();
        // Items without data are ignored in both modes, so they can be neither selected nor
        // opened.
        if (data == null) return;
        CollectVideoFragment fragment = this.fragment;
        if (fragment.adapter.editMode) {
            item.is_checked = !item.is_checked;
            fragment.adapter.notifyItemChanged(position);
        } else {
            Bundle bundle = new Bundle();
            // The detail screen receives the video id under the key "id".
            bundle.putString("id", data.getVodId());
            fragment.openActivity(CupDetailActivity.class, bundle);
        }
    }
}
