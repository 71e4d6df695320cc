/*
 * Passes phone-bill exchange options to phoneBillAdapter each time the observed value changes. A
 * null value is ignored and the previous list stays shown. A value that is not a
 * GoldExchangeInfoBean throws ClassCastException at the cast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeActivity;

import java.util.List;

public final class ExchangeListObserver implements Observer<Object> {

    public final CupGoldWithdrawExchangeActivity activity;

    public ExchangeListObserver(CupGoldWithdrawExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GoldExchangeInfoBean info = (GoldExchangeInfoBean) obj;
        if (info != null) {
            List<GoldExchangeInfoBean.ExchangeInfo> infos = info.getList();
            activity.phoneBillAdapter.setData(infos);
        }
    }
}
