/*
 * Handles a tap on an entry in the category fragment's type filter list, storing its id as
 * typePidKey. A new choice resets paging, reloads page 1 with every current filter key and moves
 * the highlight to the tapped row.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

import com.prinolix.dyttcc.bean.VodClassBean;

public final class TypeItemClickListener implements OnItemChildClickListener {
    public final CupChannelCategoryFragment fragment;

    public TypeItemClickListener(CupChannelCategoryFragment cupChannelCategoryFragment) {
    this.fragment = cupChannelCategoryFragment;
  }
    @Override
    public final void onItemChildClick(ListAdapter listAdapter, View view, int position) {
    VodClassBean.Type data = (VodClassBean.Type) listAdapter.getItem(position);
    if (data == null) return;
    CupChannelCategoryFragment fragment = this.fragment;
    // Tapping the entry already selected returns before any reset or request, so the current page
    // and list are kept; two null ids also count as equal.
    if (TextUtils.equals(fragment.typePidKey, data.getId())) {
      return;
    }
    fragment.typePidKey = data.getId();
    fragment.page = 1;
    fragment.viewModel.fetchVodList(fragment.typeKey, fragment.typePidKey, fragment.classKey, fragment.areaKey, fragment.yearKey, fragment.langKey, fragment.sortKey, 1);
    fragment.typeAdapter.selectedPosition = position;
    fragment.typeAdapter.notifyDataSetChanged();
  }
}
