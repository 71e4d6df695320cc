/*
 * Applies one page of search results to the search screen. It closes the loading dialog and
 * switches the view from history to results. It then sets the adapter's load-more state from
 * pageTotal, filters entries when filtering is enabled, and either replaces the list for page 1 or
 * appends for later pages. It relies on the activity's page field, which the search button resets
 * to 1 for each new query.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.VodListBean;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

import app.util.ToastUtil;
import app.util.CommonUtils;

import java.util.List;
import app.network.LoadingDialog;

public final class SearchResultObserver implements Observer {

    public final CupSearchActivity activity;


    public SearchResultObserver(CupSearchActivity cupSearchActivity) {
        this.activity = cupSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VodListBean vodListBean = (VodListBean) obj;
        LoadingDialog.getInstance().dismiss();
      CupSearchActivity cupSearchActivity = this.activity;
      if (cupSearchActivity.resultList != null) {
          cupSearchActivity.resultList.setVisibility(View.VISIBLE);
        }
        if (cupSearchActivity.historyLayout != null) {
          cupSearchActivity.historyLayout.setVisibility(View.GONE);
        }
        // An empty or missing page ends paging. On page 1 the list is cleared to show no results;
        // on a later page a last-page toast appears instead.
        if (vodListBean == null || vodListBean.getList() == null || vodListBean.getList().size() <= 0) {
            if (cupSearchActivity.page == 1) {
                cupSearchActivity.vodAdapter.setNewData(null);
            } else {
                ToastUtil.show("最后一页啦");
                cupSearchActivity.vodAdapter.loadMoreEnd(false);
            }
            cupSearchActivity.vodAdapter.setEnableLoadMore(false);
            return;
        }
        cupSearchActivity.hotPage = CommonUtils.parseInt(vodListBean.getPageTotal());
        // A total of zero or less keeps loading enabled. Example: with pageTotal "3", page 2
        // allows more, while page 3 ends loading.
        if (cupSearchActivity.hotPage <= 0 || cupSearchActivity.page < cupSearchActivity.hotPage) {
            cupSearchActivity.vodAdapter.loadMoreComplete();
            cupSearchActivity.vodAdapter.setEnableLoadMore(true);
        } else {
            cupSearchActivity.vodAdapter.loadMoreEnd(false);
            cupSearchActivity.vodAdapter.setEnableLoadMore(false);
            // The toast is skipped on page 1, so a single-page result shows no last-page message.
            if (cupSearchActivity.page >= 2) {
                ToastUtil.show("最后一页啦");
            }
        }
        List<VodListBean.VodBean> list = vodListBean.getList();
        // Filtering runs after the paging decision, so removed entries do not affect whether more
        // pages are requested.
        if (CommonUtils.isFilterEnabled()) {
            for (int size = list.size() - 1; size >= 0; size--) {
                VodListBean.VodBean vodBean = (VodListBean.VodBean) list.get(size);
              if (vodBean != null) {
                  if (TextUtils.equals("6", vodBean.getTypeId())) {
                        list.remove(vodBean);
                    }
                }
            }
        }
        if (cupSearchActivity.page == 1) {
            cupSearchActivity.resultList.setVisibility(View.VISIBLE);
            cupSearchActivity.vodAdapter.setNewData(list);
        } else {
            cupSearchActivity.vodAdapter.addData(list);
        }
    }
}
