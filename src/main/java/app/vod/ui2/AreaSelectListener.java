/*
 * When a user taps an area filter, records the chosen area on the owning category fragment, resets
 * paging and refetches the first page of the video list with every current filter key, then moves
 * the adapter's highlight to the tapped row.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import com.prinolix.dyttcc.bean.VodClassBean;

public final class AreaSelectListener implements OnItemChildClickListener {
    public final CupChannelCategoryFragment owner;

    public AreaSelectListener(CupChannelCategoryFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onItemChildClick(ListAdapter adapter, View view, int position) {

        VodClassBean.Area area = (VodClassBean.Area) adapter.getItem(position);
        if (area == null) {
            return;
        }
        CupChannelCategoryFragment fragment = owner;
        // Tapping the area that is already selected returns early, so no duplicate fetch runs.
        if (TextUtils.equals(fragment.areaKey, area.getId())) {
            return;
        }
        fragment.areaKey = area.getId();
        fragment.page = 1;
        fragment.viewModel.fetchVodList(fragment.typeKey, fragment.typePidKey, fragment.classKey, fragment.areaKey, fragment.yearKey, fragment.langKey, fragment.sortKey, 1);
        fragment.areaAdapter.select = position;
        fragment.areaAdapter.notifyDataSetChanged();
    }
}
