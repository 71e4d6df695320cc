/*
 * Opens the module detail screen for a topic when its view is clicked. It passes the topic name as
 * "title" and the topic id as "topicId" to the host fragment's openActivity.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

public final class TopicModuleClickListener implements View.OnClickListener {
    public final VodPageFragment host;
    public final TopicIndexListBean.Index index;

    public TopicModuleClickListener(VodPageFragment vodPageFragment, TopicIndexListBean.Index index) {
        this.host = vodPageFragment;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The entry is read at click time, so the extras reflect its current name and id rather
        // than the values it had at construction.
        bundle.putString("title", this.index.getTopicName());
        bundle.putString("topicId", this.index.getTopicId());
        this.host.openActivity(CupModuleDetailActivity.class, bundle);
    }
}
