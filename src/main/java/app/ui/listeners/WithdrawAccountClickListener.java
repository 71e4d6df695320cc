/*
 * Validates the name and account typed on the withdrawal account screen. If both pass, it saves
 * them, posts a change event and closes the screen. The checks run in order and stop at the first
 * failure with a toast, which leaves the screen open. After trimming, the name must be non-empty
 * and made only of Chinese characters. The account must be email-like, or an 11-digit number
 * starting with 1 and then 3 to 9, with an optional + and digits in front.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupWithdrawMoneyAccountActivity;

import app.util.ToastUtil;
import app.event.MessageEvent;

import java.util.regex.Pattern;

/**
 * 提现账户页：点击事件
 * 通过 action 参数区分两种入口行为：
 * <ul>
 *   <li>0 = 导航栏返回按钮：关闭 Activity</li>
 *   <li>1 = 点击保存按钮：校验并保存支付宝姓名与账号，发送变更消息后关闭 Activity</li>
 * </ul>
 */
public final class WithdrawAccountClickListener implements View.OnClickListener {
    public final int action;
    public final CupWithdrawMoneyAccountActivity activity;
    public WithdrawAccountClickListener(CupWithdrawMoneyAccountActivity cupWithdrawMoneyAccountActivity, int action) {
    this.action = action;
    this.activity = cupWithdrawMoneyAccountActivity;
    }

    @Override
    public final void onClick(View v) {
        Editable accountEditable;
        String nameTrim;
        CupWithdrawMoneyAccountActivity obj = activity;
        // Any action other than 0 runs the save path.
        switch (this.action) {
            case 0: {
                obj.finish();
                break;
            }
            default: {
                Editable nameEditable = obj.nameInput.getText();
                // Despite its name, this later holds whether the account is valid.
                boolean nameValid = false;
                if (nameEditable == null) {
                    ToastUtil.show("请填写支付宝真实的姓名~!");
                    return;
                } else {
                    nameTrim = nameEditable.toString().trim();
                    if (TextUtils.isEmpty(nameTrim)) {
                        ToastUtil.show("请填写支付宝真实的姓名~!");
                        return;
                    } else if (!Pattern.matches("^[一-龥]+$", nameTrim)) {
                        ToastUtil.show("请填写支付宝真实的姓名~!");
                        return;
                    } else {
                        accountEditable = obj.accountInput.getText();
                        if (accountEditable == null) {
                            ToastUtil.show("请填写正确的支付宝账号~!");
                            return;
                        } else {
                            String accountTrim = accountEditable.toString().trim();
                            if (TextUtils.isEmpty(accountTrim)) {
                                ToastUtil.show("请填写正确的支付宝账号~!");
                                return;
                            } else {
                                boolean emailValid = Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", accountTrim);
                                nameValid = emailValid;
                                if (!emailValid) {
                                    // Tried only when the email check fails: 13800000000 and
                                    // +8613800000000 pass, while 12800000000 fails on its second
                                    // digit.
                                    boolean phoneValid = Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", accountTrim);
                                    nameValid = phoneValid;
                                }
                                CupWithdrawMoneyAccountActivity obj2 = obj;
                                if (!nameValid) {
                                    ToastUtil.show("请填写正确的支付宝账号~!");
                                    return;
                                } else {
                                    // Both values are saved under ali_name and ali_acc before the
                                    // event is posted and the screen closes.
                                    ToastUtil.save(nameTrim, "ali_name");
                                    ToastUtil.save(accountTrim, "ali_acc");
                                    MessageEvent event = new MessageEvent(0);
                                    // Subscribers tell this change apart by the type string on a
                                    // MessageEvent built with 0.
                                    event.type = "msg_type_change_ali_success";
                                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                    obj2.finish();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
