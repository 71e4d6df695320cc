/*
 * Reacts to two kinds of LiveData results for the gold-coin exchange screen, chosen by the type
 * given at construction. Type 0 loads the user's coin balance and the watch and download exchange
 * prices into the activity's fields and labels. Any other type handles a finished exchange: it
 * shows a toast, updates the balance and broadcasts a refresh event. Both paths end by calling
 * updateRemainCount on the activity.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.ExchangePointsBean;
import com.prinolix.dyttcc.bean.GoldExchangeBean;
import com.prinolix.dyttcc.ui.activity.CupGoldExchangeActivity;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import app.util.ToastUtil;
import app.util.CommonUtils;

public final class GoldExchangeObserver implements Observer {
    public final int type;
    public final CupGoldExchangeActivity activity;

    public GoldExchangeObserver(CupGoldExchangeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        CupGoldExchangeActivity act = this.activity;
        switch (type) {
            case 0:
                // A null bean leaves the activity unchanged, and the cast throws
                // ClassCastException if type 0 receives some other bean class.
                GoldExchangeBean bean = (GoldExchangeBean) obj;
                if (bean != null) {
                    int coin = CommonUtils.toInt(bean.getUserCoin());
                    act.goldCount = coin;
                    act.goldCountText.setText(String.valueOf(coin));
                    act.watchPrice = CommonUtils.toInt(bean.getExchangePoints());
                    act.downloadPrice = CommonUtils.toInt(bean.getExchangeDownPoints());
                    act.watchDescText.setText(act.watchPrice + "金币兑换1次");
                    act.downloadDescText.setText(act.downloadPrice + "金币兑换1次");
                    // Called only after goldCount and both prices have been assigned.
                    act.updateRemainCount();
                    return;
                }
                return;
            default:
                ExchangePointsBean pointsBean = (ExchangePointsBean) obj;
                if (pointsBean != null) {
                    ToastUtil.showToast("兑换成功~!");
                    String balance = pointsBean.getUserCoin();
                    // An empty balance keeps the old goldCount and label. Otherwise the label
                    // shows the raw string while goldCount gets the parsed number.
                    if (!TextUtils.isEmpty(balance)) {
                        act.goldCount = CommonUtils.toInt(balance);
                        act.goldCountText.setText(balance);
                    }
                    int i = CupGoldExchangeActivity.DEFAULT_TYPE;
                    act.updateRemainCount();
                    // Posted on the default EventBus so subscribers to "msg_type_refresh_points"
                    // can reload their points after the exchange.
                    MessageEvent msg = new MessageEvent(0);
                    msg.type = "msg_type_refresh_points";
                    EventBus.getDefault().post(msg);
                    return;
                }
                return;
        }
    }
}
