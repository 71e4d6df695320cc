/*
 * Opens CupModuleDetailActivity for one topic when clicked, passing the topic's name and id
 * through the fragment's openActivity.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

public final class TopicIndexClickListener2 implements View.OnClickListener {
    public final VodPageFragment navigator;
    public final TopicIndexListBean.Index topicIndex;

    public TopicIndexClickListener2(VodPageFragment vodPageFragment, TopicIndexListBean.Index index) {
        this.navigator = vodPageFragment;
        this.topicIndex = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new Bundle is built on each click, so it carries the topic fields as they are at click
        // time, not at construction.
        Bundle bundle = new Bundle();
        TopicIndexListBean.Index index = this.topicIndex;
        bundle.putString("title", index.getTopicName());
        bundle.putString("topicId", index.getTopicId());
        this.navigator.openActivity(CupModuleDetailActivity.class, bundle);
    }
}
