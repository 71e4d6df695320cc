/*
 * Opens the detail screen for the first video of a topic's list, passing its id as "id". Nothing
 * happens when the list is null or empty, or when its first entry is null.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import java.util.List;

public final class TopicVodClickListener implements View.OnClickListener {
    public final VodPageFragment host;
    public final List items;

    public TopicVodClickListener(VodPageFragment vodPageFragment, List list) {
        this.host = vodPageFragment;
        this.items = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = this.items;
        if (list == null || list.size() == 0) {
            return;
        }
        // Only index 0 is used, whatever view was clicked. The list is the one given at
        // construction, not a fresh lookup.
        TopicIndexListBean.Index.Vod vod = (TopicIndexListBean.Index.Vod) this.items.get(0);
        if (vod == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", vod.getVodId());
        this.host.openActivity(CupDetailActivity.class, bundle);
    }
}
