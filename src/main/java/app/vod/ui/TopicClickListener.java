/*
 * Opens the topic detail screen for one topic index when its view is clicked. It passes the topic
 * name as "title" and its id as "topicId" in a Bundle through the host fragment's launchActivity.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

public final class TopicClickListener implements View.OnClickListener {
    public final TopicIndexListBean.Index topicIndex;

    public final VodPageFragment host;

    public TopicClickListener(VodPageFragment host, TopicIndexListBean.Index topicIndex) {
        this.host = host;
        this.topicIndex = topicIndex;
    }

    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putString("title", topicIndex.getTopicName());
        bundle.putString("topicId", topicIndex.getTopicId());
        host.launchActivity(CupModuleDetailActivity.class, bundle);
    }
}
