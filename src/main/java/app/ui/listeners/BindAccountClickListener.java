/*
 * Handles the two buttons of the withdraw-account binding screen. Kind 0 closes the activity. Any
 * other kind checks the name and account fields, then stores them under a key pair chosen by the
 * activity's accountType, shows a toast and posts a MessageEvent of type
 * "msg_type_add_account_success" on the default EventBus. It then schedules a DomainSwitchTask on
 * the activity's handler 500 ms later.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupBindWithdrawAccountActivity;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import app.task.DomainSwitchTask;
import app.util.ToastUtil;

public final class BindAccountClickListener implements View.OnClickListener {
    /**
     * Set by the creator: 0 means close, and every other value means submit.
     */
    public final int kind;
    public final CupBindWithdrawAccountActivity activity;

    public BindAccountClickListener(CupBindWithdrawAccountActivity cupBindWithdrawAccountActivity, int i) {
        this.kind = i;
        this.activity = cupBindWithdrawAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CupBindWithdrawAccountActivity cupBindWithdrawAccountActivity = this.activity;
                cupBindWithdrawAccountActivity.finish();
                return;
            default:
                CupBindWithdrawAccountActivity cupBindWithdrawAccountActivity2 = this.activity;
                Editable text = cupBindWithdrawAccountActivity2.nameInput.getText();
                // A null Editable ends the click without any toast, unlike an empty string, which
                // shows a prompt.
                if (text == null) {
                    return;
                }
                String obj = text.toString();
                if (TextUtils.isEmpty(obj)) {
                    ToastUtil.showToast("请输入姓名");
                    return;
                }
                Editable text2 = cupBindWithdrawAccountActivity2.accountInput.getText();
                if (text2 == null) {
                    return;
                }
                String obj2 = text2.toString();
                if (TextUtils.isEmpty(obj2)) {
                    ToastUtil.showToast("请输入账号信息");
                    return;
                }
                // An accountType other than "wx" or "ali" saves nothing, but the success toast,
                // the event and the delayed task still follow.
                if (TextUtils.equals("wx", cupBindWithdrawAccountActivity2.accountType)) {
                    ToastUtil.saveValue(obj, "dy_wx_name");
                    ToastUtil.saveValue(obj2, "dy_wx_acc");
                } else if (TextUtils.equals("ali", cupBindWithdrawAccountActivity2.accountType)) {
                    ToastUtil.saveValue(obj, "dy_ali_name");
                    ToastUtil.saveValue(obj2, "dy_ali_acc");
                }
                ToastUtil.showToast("添加成功");
                MessageEvent messageEvent = new MessageEvent(0);
                messageEvent.type = "msg_type_add_account_success";
                EventBus.getDefault().post(messageEvent);
                // Runs 500 ms later on the activity's handler, after the event has been posted.
                // The task is built from this listener and 15.
                cupBindWithdrawAccountActivity2.handler.postDelayed(new DomainSwitchTask(this, 15), 500L);
                return;
        }
    }
}
