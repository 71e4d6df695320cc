/*
 * Opens the vod detail screen when a child view of a topic vod row is clicked, passing the vod's
 * id under "id".
 */
package app.vod.ui;

import app.base.BaseFragment;
import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class VodItemClickListener3 implements OnItemChildClickListener {
    public final BaseFragment fragment;

    public VodItemClickListener3(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(ListAdapter adapter, View v, int pos) {
        // 点击
        TopicIndexListBean.Index.Vod item = (TopicIndexListBean.Index.Vod) adapter.getItem(pos);
        // A null item from getItem ends the click quietly instead of failing on getVodId.
        if (null == item) {
            return;
        }
        Bundle bundle = new Bundle();
        String vodId = item.getVodId();
        bundle.putString("id", vodId);
        fragment.startActivity(CupDetailActivity.class, bundle);
    }
}
