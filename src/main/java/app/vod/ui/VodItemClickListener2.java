/*
 * Child-click handler for Vod list rows. It reads the item at the clicked position from the
 * adapter and opens the detail screen with the Vod id under "id". It does nothing when that
 * position yields null.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class VodItemClickListener2 implements OnItemChildClickListener {
    public final VodPageFragment host;

    public VodItemClickListener2(VodPageFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int pos) {
        TopicIndexListBean.Index.Vod itemData = (TopicIndexListBean.Index.Vod) adapter.getItem(pos);
        if (itemData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", itemData.getVodId());
        host.launchActivity(CupDetailActivity.class, bundle);
    }
}
