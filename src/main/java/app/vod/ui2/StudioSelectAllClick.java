/*
 * Toggles select-all in the VodCollectFragment list: it flips the fragment's dataLoaded flag,
 * swaps the select-all icon and sets every row's is_checked to the new value. It does nothing
 * while the adapter is null.
 */
package app.vod.ui2;

import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.StudioVodListBean;

import java.util.Iterator;

public final class StudioSelectAllClick implements View.OnClickListener {
    public final VodCollectFragment fragment;

    public StudioSelectAllClick(VodCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VodCollectFragment fragment = this.fragment;
        if (fragment.adapter == null) {
            return;
        }
        // dataLoaded acts as the select-all state here; its old value is read before flipping so
        // the icon shows the new state.
        boolean dataLoaded = fragment.dataLoaded;
        fragment.dataLoaded = !dataLoaded;
        fragment.selectAllIcon.setImageResource(!dataLoaded ? R.drawable.icon_set_true : R.drawable.icon_set_false);
        Iterator<StudioVodListBean.StudioVod> iterator = fragment.adapter.data.iterator();
        while (iterator.hasNext()) {
            iterator.next().is_checked = fragment.dataLoaded;
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
