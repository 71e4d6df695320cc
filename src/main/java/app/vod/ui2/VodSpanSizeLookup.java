/*
 * Sets grid span sizes for the category list: an item of type 1 takes 3 spans, and every other
 * item, or a missing one, takes 1.
 */
package app.vod.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prinolix.dyttcc.bean.VodListBean;

public final class VodSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CupChannelCategoryFragment fragment;

    public VodSpanSizeLookup(CupChannelCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int n) {
        VodListBean.VodBean vodBean = (VodListBean.VodBean) this.fragment.vodAdapter.getItem(n);
        return (vodBean == null || vodBean.getItemType() != 1) ? 1 : 3;
    }
}
