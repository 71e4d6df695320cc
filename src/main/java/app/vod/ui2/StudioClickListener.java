/*
 * Handles taps on rows of the studio-video list in the collection screen: in the adapter's edit
 * mode a tap flips the row's checked flag, otherwise it opens the studio detail screen.
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class StudioClickListener implements OnItemChildClickListener {
    public final VodCollectFragment owner;

    public StudioClickListener(VodCollectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemChildClick(ListAdapter adapter, View view, int position) {

        StudioVodListBean.StudioVod vod = (StudioVodListBean.StudioVod) adapter.getItem(position);
        // A null item at the position means no action.
        if (vod != null) {
            VodCollectFragment fragment = this.owner;
            // 检查当前是否处于编辑模式
            if (fragment.adapter.editMode) {
                // 切换选中状态
                vod.is_checked = !vod.is_checked;
                fragment.adapter.notifyItemChanged(position);
            } else {
                // 非编辑模式，跳转到详情页
                Bundle args = new Bundle();
                // The whole item is passed as a Serializable under "item", not just its id.
                args.putSerializable("item", vod);
                fragment.startActivity(CupStudioDetailActivity.class, args);
            }
        }
    }
}
