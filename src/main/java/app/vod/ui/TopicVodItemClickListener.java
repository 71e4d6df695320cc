/*
 * Opens the detail screen for the video at the clicked position of whichever adapter reports the
 * child click, passing its id as "id". A null item does nothing.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class TopicVodItemClickListener implements OnItemChildClickListener {
    public final VodPageFragment host;

    public TopicVodItemClickListener(VodPageFragment vodPageFragment) {
        this.host = vodPageFragment;
    }

    @Override // app.adapter.OnItemChildClickListener
    public final void onItemChildClick(ListAdapter listAdapter, View view, int i) {
        // The item comes from the adapter passed to the call, not from a stored list, so one
        // instance can serve any adapter whose items are this type.
        TopicIndexListBean.Index.Vod vod = (TopicIndexListBean.Index.Vod) listAdapter.getItem(i);
        if (vod == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", vod.getVodId());
        this.host.openActivity(CupDetailActivity.class, bundle);
    }
}
