/*
 * Opens the module detail screen for a topic index entry. It passes the entry's name under "title"
 * and its id under "topicId" through the owning VodPageFragment's launchActivity.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

public final class TopicIndexClickListener implements View.OnClickListener {
    public final VodPageFragment owner;
    public final TopicIndexListBean.Index index;

    public TopicIndexClickListener(VodPageFragment owner, TopicIndexListBean.Index index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", index.getTopicName());
        bundle.putString("topicId", index.getTopicId());
        owner.launchActivity(CupModuleDetailActivity.class, bundle);
    }
}
