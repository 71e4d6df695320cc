/*
 * Makes the tapped cash-withdrawal item the single selection on the screen. It sets the confirm
 * button label, marks only the tapped item selected, stores it in activity.selectedInfo and clears
 * every item in the phone-bill list. As a result at most one item is selected across both lists.
 * ExchangeItemClickListener does the same with the two lists swapped.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeActivity;

import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class WithdrawItemClickListener implements OnItemChildClickListener {

    public final CupGoldWithdrawExchangeActivity activity;

    public WithdrawItemClickListener(CupGoldWithdrawExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        activity.confirmText.setText("提现");
        List<GoldExchangeInfoBean.ExchangeInfo> list = activity.cashAdapter.data;
        int i = 0;
        // Tapping position 0 in a three-item list leaves the flags true, false, false.
        while (i < list.size()) {
            list.get(i).setSelected(i == position);
            i++;
        }
        // position must lie within the list, otherwise get throws IndexOutOfBoundsException.
        activity.selectedInfo = list.get(position);
        activity.cashAdapter.notifyDataSetChanged();
        // The phone-bill list is cleared only when its adapter exists; without it, only the cash
        // selection changes.
        if (activity.phoneBillAdapter != null) {
            List<GoldExchangeInfoBean.ExchangeInfo> list2 = activity.phoneBillAdapter.data;
            for (int j = 0; j < list2.size(); j++) {
                list2.get(j).setSelected(false);
            }
            activity.phoneBillAdapter.notifyDataSetChanged();
        }
    }
}
