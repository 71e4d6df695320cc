/*
 * Drives paging for VodHistoryFragment. Pull-to-refresh resets it to page 1 and reloads, and the
 * adapter's load-more action moves forward one page until pageCount is reached.
 */
package app.vod.ui2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.ActionListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener, ActionListener {
    public final VodHistoryFragment host;

    public RefreshListener(VodHistoryFragment vodHistoryFragment) {
        this.host = vodHistoryFragment;
    }

    @Override // app.refresh.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        VodHistoryFragment vodHistoryFragment = this.host;
        vodHistoryFragment.page = 1;
        vodHistoryFragment.loadHistory();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(500);
    }

    @Override // app.adapter.ActionListener
    public void perform() {
        VodHistoryFragment vodHistoryFragment = this.host;
        // Once page has reached pageCount, for example page 4 of 4, load-more ends. Otherwise, for
        // example on page 2 of 4, page becomes 3 and that page is loaded.
        if (vodHistoryFragment.pageCount <= vodHistoryFragment.page) {
            vodHistoryFragment.adapter.loadMoreComplete();
            vodHistoryFragment.adapter.loadMoreEnd(true);
        } else {
            vodHistoryFragment.adapter.loadMoreComplete();
            vodHistoryFragment.page++;
            // Load-more is switched off before loading, so a second trigger cannot ask for the
            // next page while this one is still running.
            vodHistoryFragment.adapter.setLoadMoreEnabled(false);
            vodHistoryFragment.loadHistory();
        }
    }
}
