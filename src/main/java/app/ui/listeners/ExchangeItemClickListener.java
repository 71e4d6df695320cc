/*
 * Makes the tapped phone-bill exchange item the single selection on the screen. It sets the
 * confirm button label, marks only the tapped item selected, stores it in activity.selectedInfo
 * and clears every item in the cash list. As a result at most one item is selected across both
 * lists. WithdrawItemClickListener does the same with the two lists swapped.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeActivity;

import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class ExchangeItemClickListener implements OnItemChildClickListener {

    public final CupGoldWithdrawExchangeActivity activity;

    public ExchangeItemClickListener(CupGoldWithdrawExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        activity.confirmText.setText("兑换");
        List<GoldExchangeInfoBean.ExchangeInfo> list = activity.phoneBillAdapter.data;
        int i = 0;
        // Tapping position 2 in a four-item list leaves the flags false, false, true, false.
        while (i < list.size()) {
            list.get(i).setSelected(i == position);
            i++;
        }
        // position must lie within the list, otherwise get throws IndexOutOfBoundsException.
        activity.selectedInfo = list.get(position);
        activity.phoneBillAdapter.notifyDataSetChanged();
        // The cash list is cleared only when its adapter exists; without it, only the phone-bill
        // selection changes.
        if (activity.cashAdapter != null) {
            List<GoldExchangeInfoBean.ExchangeInfo> list2 = activity.cashAdapter.data;
            for (int j = 0; j < list2.size(); j++) {
                list2.get(j).setSelected(false);
            }
            activity.cashAdapter.notifyDataSetChanged();
        }
    }
}
