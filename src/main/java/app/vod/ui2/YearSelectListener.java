/*
 * When a year filter is tapped, stores the year on the owning category fragment, resets to page 1
 * and refetches the list with every current filter key, then highlights the tapped row through the
 * year adapter.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import com.prinolix.dyttcc.bean.VodClassBean;

public final class YearSelectListener
        implements OnItemChildClickListener {
    public final CupChannelCategoryFragment owner;

    public YearSelectListener(CupChannelCategoryFragment view) {
        this.owner = view;
    }

    @Override
    public void onItemChildClick(ListAdapter adapter, View view, int position) {

        VodClassBean.Year year = (VodClassBean.Year) adapter.getItem(position);
        if (year == null) {
            return;
        }
        CupChannelCategoryFragment fragment = owner;
        // Tapping the already selected year returns early and triggers no request.
        if (TextUtils.equals(fragment.yearKey, year.getId())) {
            return;
        }
        fragment.yearKey = year.getId();
        fragment.page = 1;
        fragment.viewModel.fetchVodList(fragment.typeKey, fragment.typePidKey, fragment.classKey, fragment.areaKey, fragment.yearKey, fragment.langKey, fragment.sortKey, 1);
        fragment.yearAdapter.selectedPosition = position;
        fragment.yearAdapter.notifyDataSetChanged();
    }
}
