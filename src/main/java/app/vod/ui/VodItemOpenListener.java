/*
 * Opens the detail screen for a tapped topic video. It passes the video's id under "id" to the
 * owning VodPageFragment's launchActivity.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;

public final class VodItemOpenListener implements OnItemClickListener {
    public final VodPageFragment owner;

    public VodItemOpenListener(VodPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(ListAdapter adapter, View view, int position) {
        TopicIndexListBean.Index.Vod vod = (TopicIndexListBean.Index.Vod) adapter.getItem(position);
        // A null item ends the tap without launching anything.
        if (vod == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", vod.getVodId());
        owner.launchActivity(CupDetailActivity.class, bundle);
    }
}
