/*
 * Handles each result of the gold-history page request for CupGoldHistoryActivity by hiding the
 * loading dialog, showing the list, and then either reporting a failed load or handing the rows to
 * the activity's adapter. It reads and writes the activity's page and totalCount fields, so page
 * must already hold the number of the page whose result arrives here.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.CupGoldHistoryBean;
import com.prinolix.dyttcc.ui.activity.CupGoldHistoryActivity;

import app.adapter.ListAdapter;
import app.util.CommonUtils;

import java.util.List;
import app.network.LoadingDialog;

public final class GoldHistoryObserver implements Observer {
    public final CupGoldHistoryActivity activity;

    public GoldHistoryObserver(CupGoldHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        CupGoldHistoryBean bean = (CupGoldHistoryBean) obj;
        LoadingDialog.getInstance().dismiss();
        activity.historyList.setVisibility(View.VISIBLE);
        ListAdapter adapter = activity.historyAdapter;
        // Nothing is updated while the adapter has not been created, not even the failure state.
        if (adapter != null) {
            adapter.setEnableLoadMore(true);
            if (bean == null) {
                // A null result is the failure case: page is stepped back by one and the adapter
                // shows its load-failed state.
                activity.page--;
                activity.historyAdapter.loadFailed();
            } else {
                activity.totalCount = CommonUtils.toInt(bean.getPageTotal());
                List<CupGoldHistoryBean.History> list = bean.getList();
                // Page 1 replaces the rows and refreshes the invite, active and coin totals, while
                // each later page, for example page 3, appends its rows to those already shown.
                if (activity.page == 1) {
                    int inviteNum = CommonUtils.toInt(bean.getInviteNum());
                    int activeNum = CommonUtils.toInt(bean.getActiveNum());
                    int coinNum = CommonUtils.toInt(bean.getCoinNum());
                    activity.inviteNumText.setText(String.valueOf(inviteNum));
                    activity.activeNumText.setText(String.valueOf(activeNum));
                    activity.incomeNumText.setText(String.valueOf(coinNum));
                    activity.historyAdapter.setDatas(list);
                } else {
                    ListAdapter adapter2 = activity.historyAdapter;
                    adapter2.addData(list);
                }
            }
        }
    }
}
