/*
 * Opens the detail screen for a video tapped in the module detail list. The adapter item at the
 * tapped position is read as a TopicDetailBean.VodList, and its vod id is passed to
 * CupDetailActivity under the "id" extra.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class ModuleItemClickListener implements OnItemChildClickListener {
    public final CupModuleDetailActivity activity;
    public ModuleItemClickListener(CupModuleDetailActivity origin) {
        this.activity = origin;
    }


    @Override
    public final void onItemChildClick(ListAdapter baseQuickAdapter, View view, int position) {
        TopicDetailBean.VodList videoList = (TopicDetailBean.VodList) baseQuickAdapter.getItem(position);
        // A position with no item yields null and is ignored, so the detail screen never opens
        // without an id.
        if (videoList == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", videoList.getVodId());
        activity.launchWithExtras(CupDetailActivity.class, bundle);
    }
}
