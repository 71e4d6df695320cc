/*
 * Opens the detail screen for a recommended title when its row is tapped, passing only the title's
 * id under the key "id".
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;

// 详情页推荐影片点击：进入该影片的详情页
public final class RecommendItemClickListener implements OnItemClickListener {
    public final VodDetailFragment fragment;

    public RecommendItemClickListener(VodDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(ListAdapter adapter, View view, int position) {
        VodDetailsBean.HotList item = (VodDetailsBean.HotList) adapter.getItem(position);
        // Taps on positions that have no item are ignored.
        if (item == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getVodId());
        this.fragment.openActivity(CupDetailActivity.class, bundle);
    }
}
