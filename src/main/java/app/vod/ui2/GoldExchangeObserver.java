/*
 * Takes a page of gold-exchange records from a LiveData and puts it into the owning
 * WithdrawRecordFragment's list adapter. The fragment's page counter decides whether the rows
 * replace the list or are appended to it. A null result counts as a failed load.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.GoldExchangeRecordBean;

import app.adapter.ListAdapter;
import app.util.CommonUtils;

import java.util.List;
import app.network.LoadingDialog;

public final class GoldExchangeObserver implements Observer {
    public final WithdrawRecordFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GoldExchangeRecordBean goldExchangeRecordBean = (GoldExchangeRecordBean) obj;
        // The dialog is dismissed and the list is made visible before the adapter check, so both
        // happen even when the adapter is null and the rest is skipped.
        LoadingDialog.getInstance().dismiss();
        WithdrawRecordFragment withdrawRecordFragment = this.owner;
        withdrawRecordFragment.rvList.setVisibility(0);
        ListAdapter listAdapter = withdrawRecordFragment.adapter;
        if (listAdapter != null) {
            // Load-more is turned back on for every delivery, whether it failed or not.
            listAdapter.setLoadMoreEnabled(true);
            if (goldExchangeRecordBean == null) {
                // Steps the page counter back by one, so the page that failed is not counted as
                // loaded.
                withdrawRecordFragment.page--;
                withdrawRecordFragment.adapter.loadMoreFailed();
            } else {
                // total holds the page count that CommonUtils.calcPageCount derives from the
                // server's pageTotal.
                withdrawRecordFragment.total = CommonUtils.calcPageCount(goldExchangeRecordBean.getPageTotal());
                List<GoldExchangeRecordBean.ExchangeRecord> list = goldExchangeRecordBean.getList();
                // Page 1, from a first load or a refresh, replaces the adapter's rows; any later
                // page is appended after them.
                if (withdrawRecordFragment.page == 1) {
                    withdrawRecordFragment.adapter.setNewData(list);
                } else {
                    withdrawRecordFragment.adapter.addData(list);
                }
            }
        }
    }

    public GoldExchangeObserver(WithdrawRecordFragment withdrawRecordFragment) {
        this.owner = withdrawRecordFragment;
    }
}
