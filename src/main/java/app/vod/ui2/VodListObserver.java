/*
 * Applies a video list result to CupChannelCategoryFragment. It closes the loading dialog and
 * enables load-more, then either reports a failed load, replaces the list for page 1, or appends
 * later pages. Page 1 gets an extra banner row of item type 1 at index 0, carrying the fragment's
 * bannerItems and bannerAdvs. VodSpanSizeLookup gives that row 3 spans.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import app.adapter.ListAdapter;

import com.prinolix.dyttcc.bean.VodListBean;

import app.util.CommonUtils;

import java.util.List;
import app.network.LoadingDialog;

public final class VodListObserver implements Observer {
    public final CupChannelCategoryFragment fragment;

    public VodListObserver(CupChannelCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        VodListBean bean = (VodListBean) t;
        CupChannelCategoryFragment fragment = this.fragment;
        LoadingDialog.getInstance().dismiss();
        ListAdapter vodAdapter = fragment.vodAdapter;
        if (vodAdapter != null) {
            vodAdapter.setLoadMoreEnabled(true);
            if (bean == null) {
                // A null result counts as a failed load: page is decremented by one and the
                // adapter shows its failure state.
                fragment.page--;
                vodAdapter.loadMoreFailed();
                return;
            }
            // The page total from the response is kept in flag.
            fragment.flag = CommonUtils.toInt(bean.getPageTotal());
            List<VodListBean.VodBean> vodBeans = bean.getList();
            if (fragment.page == 1) {
                // First page: put a banner item at the top of the list.
                VodListBean.VodBean vodBean = new VodListBean.VodBean();
                vodBean.setLocalClasslistBannerAdv1s(fragment.bannerItems);
                vodBean.setSDKClasslistBannerAdv1s(fragment.bannerAdvs);
                vodBean.setItemType(1);
                // Inserting at index 0 shifts every video down by one, so on the first page
                // adapter position n holds the video at list index n-1.
                vodBeans.add(0, vodBean);
                vodAdapter.setNewData(vodBeans);
            } else {
                vodAdapter.addData(vodBeans);
            }
        }
    }
}
