/*
 * Applies wallet data to the withdrawal screen. Kind 0 receives a WalletBean: it stores the coin
 * balance in minAmount and the cash ratio in maxAmount, then shows balance divided by ratio as
 * money, along with a tips line stating the minimum cash amount. Every other kind receives a
 * CupWithdrawBean after a withdrawal: it refreshes the balance, shows it again using the ratio
 * kept from kind 0, and posts "msg_type_withdraw_success". Null values are ignored in both
 * branches.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.CupWithdrawBean;
import com.prinolix.dyttcc.bean.WalletBean;
import com.prinolix.dyttcc.ui.activity.CupWithdrawMoneyActivity;

import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

public final class WithdrawInfoObserver implements Observer {
    public final int kind;
    public final CupWithdrawMoneyActivity activity;
    public WithdrawInfoObserver(CupWithdrawMoneyActivity origin, int kind) {
        this.kind = kind;
        this.activity = origin;
    }


    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                WalletBean walletBean = (WalletBean) value;
                if (walletBean != null) {
                    activity.minAmount = CommonUtils.toInt(walletBean.getUserCoin());
                    activity.maxAmount = CommonUtils.toInt(walletBean.getCashRatio());
                    // The division here is in double, unlike the integer division in
                    // WithdrawClickListener. So 2550 coins at ratio 100 show as 25.5 through
                    // formatMoney, while at most 25 can be withdrawn.
                    String money = CommonUtils.formatMoney((((double) activity.minAmount) * 1.0d) / ((double) activity.maxAmount));
                    activity.walletMoneyView.setText("¥" + money);
                    // The minimum comes from getCashMin, converted to an int and formatted as
                    // money inside the fixed notice text.
                    String tips = "注：累计" +
                            CommonUtils.formatMoney(((double) CommonUtils.toInt(walletBean.getCashMin())) * 1.0d) +
                            "元即可提现，提现审核通过后，预计2小时内到账，最晚48小时，恶意注册推广将会被禁止提现。";
                    activity.tipsView.setText(tips);
                    return;
                }
                return;
            default:
                CupWithdrawBean cupWithdrawBean = (CupWithdrawBean) value;
                if (cupWithdrawBean != null) {
                    activity.minAmount = CommonUtils.toInt(cupWithdrawBean.getUserCoin());
                    // maxAmount is not set in this branch, so the displayed money depends on an
                    // earlier kind 0 result having stored the ratio.
                    String remaining = CommonUtils.formatMoney((((double) activity.minAmount) * 1.0d) / ((double) activity.maxAmount));
                    activity.walletMoneyView.setText("¥" + remaining);
                    MessageEvent messageEvent = new MessageEvent(0);
                    messageEvent.type = "msg_type_withdraw_success";
                    // Subscribers on the default EventBus learn of the completed withdrawal only
                    // after the new balance is shown.
                    EventBus.getDefault().post(messageEvent);
                    return;
                }
                return;
        }
    }
}
