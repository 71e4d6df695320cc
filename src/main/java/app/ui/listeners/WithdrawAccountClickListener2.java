/*
 * Handles clicks on the withdrawal account selection screen, with the action number picking the
 * behaviour. Actions 1 and 3 mark "wx" or "ali" as pending and highlight that row, and 2 and 4
 * open the binding page for that kind. Action 0 closes the screen, and any other action confirms
 * the choice. The pending choice lives in the activity's pendingAccount field, so confirming
 * depends on an earlier selection click.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.ui.activity.CupBindWithdrawAccountActivity;
import com.prinolix.dyttcc.ui.activity.CupBindWithdrawAccountCenterActivity;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import app.util.ToastUtil;

public final class WithdrawAccountClickListener2 implements View.OnClickListener {
    public final int action;
    public final CupBindWithdrawAccountCenterActivity activity;

    public WithdrawAccountClickListener2(CupBindWithdrawAccountCenterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CupBindWithdrawAccountCenterActivity act = this.activity;
        switch (action) {
            case 0:
                act.finish();
                return;
            case 1:
                // Selecting one kind resets the other row's background, so only one row shows the
                // selected drawable.
                act.pendingAccount = "wx";
                act.wxLayout.setBackgroundResource(R.drawable.shape_bg_item_bind_account_sel);
                act.aliLayout.setBackgroundResource(R.drawable.shape_bg_item_bind_account);
                return;
            case 2:
                Bundle bundleWx = new Bundle();
                bundleWx.putString("type", "wx");
                // The bundle carries the account kind under the key "type", and case 4 passes
                // "ali" the same way.
                act.openActivityWithBundle(CupBindWithdrawAccountActivity.class, bundleWx);
                return;
            case 3:
                act.pendingAccount = "ali";
                act.wxLayout.setBackgroundResource(R.drawable.shape_bg_item_bind_account);
                act.aliLayout.setBackgroundResource(R.drawable.shape_bg_item_bind_account_sel);
                return;
            case 4:
                Bundle bundleAli = new Bundle();
                bundleAli.putString("type", "ali");
                act.openActivityWithBundle(CupBindWithdrawAccountActivity.class, bundleAli);
                return;
            default:
                // Confirming without a prior click on 1 or 3 only shows a toast and keeps the
                // screen open.
                if (TextUtils.isEmpty(act.pendingAccount)) {
                    ToastUtil.showToast("请选择提现账号~");
                    return;
                }
                // The selected account must have both name and account stored before it is saved
                if (TextUtils.equals("wx", act.pendingAccount)) {
                    String wxName = (String) ToastUtil.getPref("", "dy_wx_name");
                    String wxAcc = (String) ToastUtil.getPref("", "dy_wx_acc");
                    if (TextUtils.isEmpty(wxName) || TextUtils.isEmpty(wxAcc)) {
                        ToastUtil.showToast("请完善提现账号信息~");
                        return;
                    } else {
                        // The choice is saved under "dy_withdraw_select_acc" only when both the
                        // stored name and the stored account for that kind are non-empty.
                        ToastUtil.putPref(act.pendingAccount, "dy_withdraw_select_acc");
                    }
                }
                if (TextUtils.equals("ali", act.pendingAccount)) {
                    String aliName = (String) ToastUtil.getPref("", "dy_ali_name");
                    String aliAcc = (String) ToastUtil.getPref("", "dy_ali_acc");
                    if (TextUtils.isEmpty(aliName) || TextUtils.isEmpty(aliAcc)) {
                        ToastUtil.showToast("请完善提现账号信息~");
                        return;
                    } else {
                        ToastUtil.putPref(act.pendingAccount, "dy_withdraw_select_acc");
                    }
                }
                // A pendingAccount that is neither "wx" nor "ali" skips both checks and reaches
                // this point with nothing saved.
                MessageEvent event = new MessageEvent(0);
                event.type = "msg_type_add_account_select";
                // Subscribers to "msg_type_add_account_select" are notified before the screen
                // closes.
                EventBus.getDefault().post(event);
                act.finish();
        }
    }
}
