/*
 * Handles taps on the language filter of a CupChannelCategoryFragment. A newly chosen language
 * resets paging, refetches the video list with all of the fragment's current filter keys and moves
 * the selection highlight.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.VodClassBean;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class VodClassClickListener implements OnItemChildClickListener {
    public final CupChannelCategoryFragment fragment;

    public VodClassClickListener(CupChannelCategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 视频语言点击监听器
     */
    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        // A null item ends the handler; tapping the language that is already selected also
        // returns, so no repeat request is sent.
        Object langItem = adapter.getItem(position);
        VodClassBean.Lang lang = (VodClassBean.Lang) langItem;
        if (lang == null) {
            return;
        }
        if (TextUtils.equals(fragment.langKey, lang.getId())) {
            return;
        }
        fragment.langKey = lang.getId();
        fragment.page = 1;
        // Page 1 is passed directly, matching the reset of fragment.page just above.
        fragment.viewModel.fetchVodList(fragment.typeKey, fragment.typePidKey, fragment.classKey, fragment.areaKey, fragment.yearKey, fragment.langKey, fragment.sortKey, 1);

        //设置当前选中
        fragment.langAdapter.selectedPosition = position;
        fragment.langAdapter.notifyDataSetChanged();
    }
}
