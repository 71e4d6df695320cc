/*
 * Fills a ModelListFragment from a TopicIndexListBean: the topic strip from its topic list and the
 * main model list from its index list. When the filter setting is on, entries of type "6" are
 * dropped from both lists. Index entries get a view type from their template name. Banner rows
 * built from the fragment's top and bottom banner fields are then inserted, and the list goes to
 * modelAdapter. A null result changes nothing.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.TopicIndexListBean;

import app.util.CommonUtils;

import java.util.List;

public final class TopicListObserver implements Observer {
    public final ModelListFragment fragment;
    public TopicListObserver(ModelListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object o) {
        TopicIndexListBean arg2 = (TopicIndexListBean) o;
        if (arg2 != null) {
            List<TopicIndexListBean.Topic> topicList = arg2.getTopic();
            ModelListFragment fragment = this.fragment;
            // The strip is hidden when there is no adapter or no topics.
            if (fragment.topicAdapter == null || topicList == null || topicList.size() <= 0) { fragment.topicListView.setVisibility(View.GONE); }
            else {
                if (CommonUtils.isFilterEnabled()) {
                    // Walking backwards keeps the indexes of entries not yet visited valid while
                    // entries are removed.
                    for (int i2 = topicList.size() - 1; i2 >= 0; --i2) {
                        TopicIndexListBean.Topic topic = topicList.get(i2);
                        if (topic != null && TextUtils.equals("6", topic.getTypeId())) topicList.remove(topic);
                    }
                }
                fragment.topicListView.setVisibility(View.VISIBLE);
                fragment.topicAdapter.setList(topicList);
            }
            List<TopicIndexListBean.Index> topicIndexList = arg2.getList();
            // An empty or missing index list leaves modelAdapter untouched.
            if (topicIndexList != null && !topicIndexList.isEmpty()) {
                if (CommonUtils.isFilterEnabled()) {
                    for (int i2 = topicIndexList.size() - 1; i2 >= 0; --i2) {
                        TopicIndexListBean.Index index = topicIndexList.get(i2);
                        if (index != null && TextUtils.equals("6", index.getTypeId())) topicIndexList.remove(index);
                    }
                }
                for (int i = 0; i < topicIndexList.size(); ++i) {
                    TopicIndexListBean.Index item = topicIndexList.get(i);
                    if (item != null) {
                        String topicApptpl = item.getTopicApptpl();
                        // Every non-null entry must have a template, since both getClass and the
                        // switch throw on null.
                        topicApptpl.getClass();
                        // style1 to style6 map to item types 2 to 7; any other template keeps the
                        // entry's existing type, and type 1 is used by the banner rows.
                        switch (topicApptpl) {
                            case "style1" : item.setItemType(2); break;
                            case "style2" : item.setItemType(3); break;
                            case "style3" : item.setItemType(4); break;
                            case "style4" : item.setItemType(5); break;
                            case "style5" : item.setItemType(6); break;
                            case "style6" : item.setItemType(7); break;
                        }
                    }
                }
                // insert a banner row at every fourth position, alternating between the two banner sets
                for (int i3 = 0; i3 < topicIndexList.size(); i3++) {
                    // Each insertion shifts later entries up, so banners land at 0 and then after
                    // every three original entries. For example, A,B,C,D,E becomes top
                    // banner,A,B,C,D,E; at i3 = 4 a bottom banner goes before D; the loop stops at
                    // 8 since the size is 7. The size grows by one per four steps, so the loop
                    // ends.
                    if (i3 % 4 == 0) {
                        if ((i3/4)%2 == 0) {
                            TopicIndexListBean.Index adv = new TopicIndexListBean.Index();
                            adv.setSDKBannerAdv1s(fragment.topBanners);
                            adv.setLocalBannerAdv1s(fragment.topModules);
                            adv.setItemType(1);
                            topicIndexList.add(i3, adv);
                        }
                        else {
                            TopicIndexListBean.Index adv2 = new TopicIndexListBean.Index();
                            adv2.setSDKBannerAdv1s(fragment.bottomBanners);
                            adv2.setLocalBannerAdv1s(fragment.bottomModules);
                            adv2.setItemType(1);
                            topicIndexList.add(i3, adv2);
                        }
                    }
                }
                Log.d("12121212", "getTopicIndexList   4   ---  type:****");
                fragment.modelAdapter.setList(topicIndexList);
            }
        }
    }
}
