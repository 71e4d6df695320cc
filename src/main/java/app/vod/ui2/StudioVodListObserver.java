/*
 * Applies a studio video list result to VodCollectFragment. It closes the loading dialog and shows
 * the list, then on success merges four groups of the result into one list. That list replaces the
 * adapter data on page 1 and is appended on later pages. A null result, or a null group holder,
 * counts as a failed load.
 */
package app.vod.ui2;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapter.ListAdapter;

import com.prinolix.dyttcc.bean.StudioVodListBean;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import app.network.LoadingDialog;

public final class StudioVodListObserver implements Observer {
    public final VodCollectFragment fragment;

    public StudioVodListObserver(VodCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        StudioVodListBean bean = (StudioVodListBean) t;
        VodCollectFragment fragment = this.fragment;
        LoadingDialog.getInstance().dismiss();
        View view = fragment.recyclerView;
        if (view != null) {
            view.setVisibility(0);
        }
        ListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setLoadMoreEnabled(true);
            if (bean == null) {
                // On failure page is decremented by one and the adapter shows its load-more
                // failure state; the same happens below when the group holder is missing.
                fragment.page--;
                adapter.loadMoreFailed();
                return;
            }
            // The page total from the response is stored in selectedCount.
            fragment.selectedCount = CommonUtils.toInt(bean.getPageTotal());
            StudioVodListBean.StudioZoom studioZoom = bean.getList();
            if (studioZoom == null) {
                fragment.page--;
                adapter.loadMoreFailed();
                return;
            }
            // Groups are joined in the fixed order getYs, getWs, getFj, getQt, and null or empty
            // groups add nothing; 2 and 3 items in the first two groups with nulls elsewhere give
            // 5 rows.
            List<StudioVodListBean.StudioVod> studioVods = new ArrayList<>();
            List<StudioVodListBean.StudioVod> vod4s = studioZoom.getYs();
            if (vod4s != null && !vod4s.isEmpty()) {
                studioVods.addAll(vod4s);
            }
            List<StudioVodListBean.StudioVod> vod3s = studioZoom.getWs();
            if (vod3s != null && !vod3s.isEmpty()) {
                studioVods.addAll(vod3s);
            }
            List<StudioVodListBean.StudioVod> vod1s = studioZoom.getFj();
            if (vod1s != null && !vod1s.isEmpty()) {
                studioVods.addAll(vod1s);
            }
            List<StudioVodListBean.StudioVod> vod2s = studioZoom.getQt();
            if (vod2s != null && !vod2s.isEmpty()) {
                studioVods.addAll(vod2s);
            }
            // Page 1 replaces the data, so a page 1 whose groups are all empty clears the list;
            // later pages append.
            if (fragment.page == 1) {
                adapter.setNewData(studioVods);
            } else {
                adapter.addData(studioVods);
            }
        }
    }
}
