/*
 * Opens a video's detail screen when a child view of a topic list item is clicked, passing the
 * item's video id in a Bundle under the key "id".
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupTopicDetailActivity;

public final class TopicDetailItemClickListener implements OnItemChildClickListener {
    public final CupTopicDetailActivity activity;

    public TopicDetailItemClickListener(CupTopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        TopicDetailBean.VodList vodList = (TopicDetailBean.VodList) adapter.getItem(position);
        // A position with no item is ignored, so a stale click after the data changes opens
        // nothing.
        if (vodList == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", vodList.getVodId());
        this.activity.openActivity(CupDetailActivity.class, bundle);
    }
}
