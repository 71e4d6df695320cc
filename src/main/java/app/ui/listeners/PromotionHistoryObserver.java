/*
 * Receives each page of promotion history and feeds it to the list adapter. The first page
 * replaces the list and sets the total count label, later pages are appended, and a null result
 * rolls the page number back and marks the load as failed.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.adapter.ListAdapter;

import com.prinolix.dyttcc.bean.CupPromotionHistoryBean;
import com.prinolix.dyttcc.ui.activity.CupPromotionHistoryActivity;

import java.util.List;

import util.NumberUtils;
import app.network.LoadingDialog;

public final class PromotionHistoryObserver implements Observer {
    public final CupPromotionHistoryActivity activity;

    public PromotionHistoryObserver(CupPromotionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List<CupPromotionHistoryBean.History> list;
        CupPromotionHistoryBean cupPromotionHistoryBean = (CupPromotionHistoryBean) obj;
        // The loading dialog is dismissed and the list shown on every result, including a failure.
        LoadingDialog.getInstance().dismiss();
        CupPromotionHistoryActivity cupPromotionHistoryActivity = this.activity;
        cupPromotionHistoryActivity.historyList.setVisibility(0);
        ListAdapter adapter = cupPromotionHistoryActivity.adapter;
        // Without an adapter the result is dropped after the dialog is dismissed.
        if (adapter != null) {
            adapter.setEnableLoadMore(true);
            if (cupPromotionHistoryBean == null) {
                // Undoing the page increment means the next load-more retries the same page.
                cupPromotionHistoryActivity.page--;
                cupPromotionHistoryActivity.adapter.loadMoreFail();
                return;
            }
            cupPromotionHistoryActivity.pageCount = NumberUtils.toInt(cupPromotionHistoryBean.getPageTotal());
            list = cupPromotionHistoryBean.getList();
            // Page 1 means a fresh load: it resets the adapter data and updates the total count
            // label.
            if (cupPromotionHistoryActivity.page == 1) {
                cupPromotionHistoryActivity.promotionNumView.setText(cupPromotionHistoryBean.getCount());
                cupPromotionHistoryActivity.adapter.setNewData(list);
            } else {
                cupPromotionHistoryActivity.adapter.addData(list);
            }
        }
    }
}
