/*
 * Reacts to a tap on a sort option. It stores the tapped sort id on the owning fragment and
 * restarts paging at 1. It then requests the list with every current filter and moves the
 * highlighted sort entry to the tapped row.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.VodClassBean;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class ClassSortClickListener implements OnItemChildClickListener {

    public final CupChannelCategoryFragment owner;

    public ClassSortClickListener(final CupChannelCategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(final ListAdapter adapter, final View view, final int position) {

        final VodClassBean.Sort item = (VodClassBean.Sort) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Tapping the sort already in effect returns early, so no duplicate request is sent and
        // the highlight stays put.
        if (TextUtils.equals(owner.sortKey, item.getId())) {
            return;
        }

        owner.sortKey = item.getId();

        // A new sort order makes earlier pages stale, so the list is fetched again from its first
        // page.
        owner.page = 1;
        owner.viewModel.fetchVodList(owner.typeKey, owner.typePidKey,
                owner.classKey, owner.areaKey, owner.yearKey,
                owner.langKey, owner.sortKey, owner.page);

        owner.sortAdapter.selectedPosition = position;
        owner.sortAdapter.notifyDataSetChanged();
    }
}
