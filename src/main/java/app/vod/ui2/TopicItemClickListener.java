/*
 * Opens the topic detail screen with the tapped topic's title and topicId. kind 13 reads a
 * HotSearchTopicBean and uses the host activity as the context; any other kind reads a
 * TopicIndexListBean.Topic and takes the context from a ModelListFragment host.
 */
package app.vod.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.HotSearchTopicBean;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;
import com.prinolix.dyttcc.ui.activity.CupTopicDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.vod.ui2.ModelListFragment;

/**
 * 专题列表点击：打开专题详情
 * 13 = 搜索页热门专题，14 = 首页栏目专题
 */
public final class TopicItemClickListener implements OnItemClickListener {
    public final int kind;
    public final Object host;

    public TopicItemClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onItemClick(ListAdapter adapter, View v, int position) {
        // Tapping a position that has no item does nothing.
        Object item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        String title;
        String topicId;
        Context context;
        switch (kind) {
            case 13: {
                HotSearchTopicBean topic = (HotSearchTopicBean) item;
                title = topic.getTopicName();
                topicId = topic.getTopicId();
                context = (CupSearchActivity) host;
                break;
            }
            default: {
                TopicIndexListBean.Topic topic = (TopicIndexListBean.Topic) item;
                title = topic.getTopicName();
                topicId = topic.getTopicId();
                context = ((ModelListFragment) host).context;
                break;
            }
        }
        // The fragment's context field can be null, and then nothing is opened.
        if (context == null) {
            return;
        }
        // The extras keys "title" and "topicId" are what the detail screen receives; either value
        // may be null if the bean lacks it.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("topicId", topicId);
        context.startActivity(new Intent(context, CupTopicDetailActivity.class).putExtras(bundle));
    }
}
