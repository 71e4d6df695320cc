/*
 * Opens the detail activity for a tapped video in the category grid, passing its vod id under the
 * key "id".
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;

import com.prinolix.dyttcc.bean.VodListBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

public final class VodItemClickListener implements OnItemClickListener {
    public final CupChannelCategoryFragment fragment;
    public VodItemClickListener(CupChannelCategoryFragment f) { this.fragment = f; }
    @Override
    public final void onItemClick(ListAdapter adapter, View view, int i) {
        VodListBean.VodBean item = (VodListBean.VodBean) adapter.getItem(i);
        // Type 1 rows hold the ad banner container, so taps on them, and on null items, are
        // ignored.
        if (item != null && item.getItemType() != 1) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getVodId());
            this.fragment.launchActivityWithExtras(CupDetailActivity.class, bundle);
        }
    }
}
