/*
 * Handles a load-more request for a short video's comment list, using the page and pendingRequests
 * counters kept on the owning ShortVideoAdapter.
 */
package app.vod.ui;

import android.widget.TextView;

import app.adapter.ActionListener;

import com.prinolix.dyttcc.bean.ShortVodListBean;

public final class ShortVodLoadMoreListener implements ActionListener {
    public final ShortVideoAdapter owner;
    public final ShortVodListBean.ShortVod shortVod;
    public final String url;
    public final TextView titleView;

    public ShortVodLoadMoreListener(ShortVideoAdapter owner, ShortVodListBean.ShortVod shortVod, String url, TextView titleView) {
        this.owner = owner;
        this.shortVod = shortVod;
        this.url = url;
        this.titleView = titleView;
    }

    @Override // app.adapter.ActionListener
    public final void perform() {
        // While page is greater than pendingRequests, the counter is raised first and the new
        // value is requested, with load-more disabled meanwhile. For example, page 3 and
        // pendingRequests 1 fetches page 2. Otherwise the list is marked as fully loaded.
        if (this.owner.page > this.owner.pendingRequests) {
            this.owner.loadListener.loadMoreComplete();
            this.owner.pendingRequests++;
            this.owner.loadListener.setEnableLoadMore(false);
            this.owner.loadComments(this.shortVod, this.url, this.owner.pendingRequests, this.titleView);
        } else {
            this.owner.loadListener.loadMoreComplete();
            this.owner.loadListener.loadMoreEnd(true);
        }
    }
}
