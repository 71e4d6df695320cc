/*
 * Opens the topic detail screen on click, passing the topic's name as "title" and its id as
 * "topicId" through the fragment's startActivity helper.
 */
package app.vod.ui;

import app.base.BaseFragment;
import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

public final class TopicClickListener2 implements View.OnClickListener {
    public final BaseFragment fragment;
    public final TopicIndexListBean.Index topicIndex;

    public TopicClickListener2(BaseFragment fragment, TopicIndexListBean.Index topicIndex) {
        this.fragment = fragment;
        this.topicIndex = topicIndex;
    }

    @Override
    public void onClick(View v) {

        // The clicked view is ignored, because the topic comes from the constructor, so one
        // listener serves one topic.
        Bundle bundle = new Bundle();
        String topicName = topicIndex.getTopicName();
        bundle.putString("title", topicName);
        String topicId = topicIndex.getTopicId();
        bundle.putString("topicId", topicId);
        fragment.startActivity(
                CupModuleDetailActivity.class,
                bundle
        );

    }
}
