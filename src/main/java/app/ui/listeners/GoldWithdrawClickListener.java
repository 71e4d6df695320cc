/*
 * Handles the buttons of the gold withdrawal screen by action code: 0 closes, 1 opens trade
 * records, 3 opens the withdrawal account binding screen, 2 submits the selected exchange, and any
 * other code opens the phone number dialog. Submission reads either the stored recharge phone
 * number or the stored wx or ali name and account through ToastUtil.get. It passes them to the
 * activity's submitExchange, with the phone as the fourth argument or type, name and account as
 * the first three.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;
import com.prinolix.dyttcc.ui.activity.CupBindWithdrawAccountCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupTradeRecordsActivity;

import app.dialog.DialogBuilder;
import app.util.ToastUtil;
import app.vod.EventRouter;

public final class GoldWithdrawClickListener implements View.OnClickListener {

    public final CupGoldWithdrawExchangeActivity activity;

    public final int action;

    public GoldWithdrawClickListener(CupGoldWithdrawExchangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CupGoldWithdrawExchangeActivity tz = activity;
        switch (action) {
            case 1: {
                tz.navigateTo(CupTradeRecordsActivity.class);
                break;
            }
            case 2: {
                GoldExchangeInfoBean.ExchangeInfo info = tz.selectedInfo;
                if (info == null) {
                    ToastUtil.showToast("请选择提现类型~");
                    return;
                }
                // Only exchange types "2" and "3" are handled; any other type does nothing on
                // click.
                String exchangeType = info.getExchangeType();
                if (TextUtils.equals(exchangeType, "2")) {
                    // An empty stored phone number stops the submit with a toast.
                    String phone = (String) ToastUtil.get("", "dy_recharge_phone_num");
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast("请先添加手机号码~");
                        return;
                    }
                    tz.submitExchange("", "", "", phone);
                } else if (TextUtils.equals(exchangeType, "3")) {
                    String account = "";
                    String name = "";
                    // The type stays "2" for the ali account and for no selection; only the wx
                    // choice turns it into "1".
                    String type = "2";
                    // When the stored choice is neither "wx" nor "ali", name and account stay
                    // empty and the toast below is shown.
                    String key = (String) ToastUtil.get("", "dy_withdraw_select_acc");
                    String wx = "wx";
                    boolean wxSelected = TextUtils.equals(wx, key);
                    if (wxSelected) {
                        name = (String) ToastUtil.get("", "dy_wx_name");
                        account = (String) ToastUtil.get("", "dy_wx_acc");
                        type = "1";
                    }
                    String ali = "ali";
                    boolean aliSelected = TextUtils.equals(ali, key);
                    if (aliSelected) {
                        name = (String) ToastUtil.get("", "dy_ali_name");
                        account = (String) ToastUtil.get("", "dy_ali_acc");
                    }
                    boolean noAccount = TextUtils.isEmpty(account);
                    boolean noName = TextUtils.isEmpty(name);
                    // Only both values empty blocks the request; a stored account without a name,
                    // or a name without an account, is still submitted.
                    if (noAccount && noName) {
                        ToastUtil.showToast("请先添加提现账号~");
                    } else {
                        tz.submitExchange(type, name, account, "");
                    }
                }
                break;
            }
            case 3: {
                tz.navigateTo(CupBindWithdrawAccountCenterActivity.class);
                break;
            }
            case 0: {
                tz.finish();
                break;
            }
            default: {
                BaseActivity context = tz.context;
                // The dialog callback wraps this listener in two EventRouter layers with codes 6
                // and 14, and the dialog is built on the activity's context and can be cancelled.
                EventRouter shodow = new EventRouter(this, 6);
                EventRouter emu = new EventRouter(shodow, 14);
                int layoutId = R.layout.dialog_put_phone_num;
                DialogBuilder.create(context, layoutId, emu).setCancelable(true);
                break;
            }
        }
    }
}
