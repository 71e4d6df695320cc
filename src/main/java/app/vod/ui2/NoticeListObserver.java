/*
 * Applies a notice-list result from the view model to NoticeFragment: it closes the loading dialog
 * and shows the list. It then either reports a failed load, replaces the data for page 1, or
 * appends the notices for later pages.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import app.adapter.ListAdapter;

import com.prinolix.dyttcc.bean.NoticeListBean;

import app.util.CommonUtils;

import java.util.List;
import app.network.LoadingDialog;

public final class NoticeListObserver implements Observer {
    public final NoticeFragment fragment;

    public NoticeListObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        NoticeListBean bean = (NoticeListBean) t;
        NoticeFragment fragment = this.fragment;
        LoadingDialog.getInstance().dismiss();
        fragment.listView.setVisibility(0);
        ListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setLoadMoreEnabled(true);
            if (bean == null) {
                // A null result marks a failed load: pageIndex is decremented by one and the
                // adapter shows its load-more failure state.
                fragment.pageIndex--;
                adapter.loadMoreFailed();
                return;
            }
            // The page total from the response is stored as pageCount.
            fragment.pageCount = CommonUtils.toInt(bean.getPageTotal());
            List<NoticeListBean.Notice> noticeBeans = bean.getList();
            // Page 1 replaces the adapter data, as after a refresh; any other page appends.
            if (fragment.pageIndex == 1) {
                adapter.setNewData(noticeBeans);
            } else {
                adapter.addData(noticeBeans);
            }
        }
    }
}
