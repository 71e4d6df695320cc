/*
 * Handles clicks on the withdrawal screen, chosen by kind: 0 closes the screen, 1 fills in the
 * largest withdrawable amount, 2 opens the payout account screen, and any other kind validates and
 * submits a withdrawal. Checks run in a fixed order: the amount must be present and non-zero, and
 * no more than the balance allows. The stored real name must be Chinese characters, and the stored
 * account must be an e-mail address or a mobile number. The first failed check shows a toast and
 * stops. A request that passes is sent as AES-encrypted JSON to /api/user/cash, and the response
 * goes to a ResponseCallback of kind 18 on the activity's view model.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.ui.activity.CupWithdrawMoneyAccountActivity;
import com.prinolix.dyttcc.ui.activity.CupWithdrawMoneyActivity;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.util.CommonUtils;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.util.AppUtils;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final CupWithdrawMoneyActivity activity;
    public WithdrawClickListener(CupWithdrawMoneyActivity origin, int kind) {
        this.kind = kind;
        this.activity = origin;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // minAmount holds the coin balance and maxAmount the cash ratio, as
                // WithdrawInfoObserver sets them. Integer division gives whole units, so 2550
                // coins at ratio 100 fill in 25.
                int kc = activity.minAmount / activity.maxAmount;
                activity.amountInput.setText(String.valueOf(kc));
                return;
            case 2:
                activity.launch(CupWithdrawMoneyAccountActivity.class);
                return;
            default:
                Editable editable = activity.amountInput.getText();
                if (editable == null) {
                    ToastUtil.show("请填写提现金额~!");
                    return;
                }
                String amount = editable.toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.show("请填写提现金额~!");
                    return;
                }
                // The trimmed text is converted with CommonUtils.toInt, and a result of 0 gets the
                // same toast as an empty field.
                int amountValue = CommonUtils.toInt(amount);
                if (amountValue == 0) {
                    ToastUtil.show("请填写提现金额~!");
                    return;
                } else if (amountValue > activity.minAmount / activity.maxAmount) {
                    ToastUtil.show("当前可提现的金额不足~!");
                    return;
                } else {
                    // The name and account do not come from this screen; they are read from values
                    // stored under "ali_name" and "ali_acc", with the empty string as default.
                    String realName = (String) ToastUtil.get("", "ali_name");
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtil.show("请填写支付宝真实的姓名~!");
                        return;
                    } else if (!Pattern.matches("^[一-龥]+$", realName)) {
                        ToastUtil.show("请填写支付宝真实的姓名~!");
                        return;
                    } else {
                        String account = (String) ToastUtil.get("", "ali_acc");
                        if (TextUtils.isEmpty(account)) {
                            ToastUtil.show("请填写正确的支付宝账号~!");
                            return;
                        } else if (!Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", account)
                                && !Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", account)) {
                            // the account must be an e-mail address or a mobile number
                            ToastUtil.show("请填写正确的支付宝账号~!");
                            return;
                        } else {
                            AppViewModel viewModel = activity.viewModel;
                            viewModel.getClass();
                            try {
                                // If a proxy or VPN is detected, the loading dialog is dismissed
                                // and the method returns without sending anything or showing a
                                // toast.
                                if (AppUtils.isProxyOrVpn()) {
                                    LoadingDialog.getInstance().getClass();
                                    LoadingDialog.dismiss();
                                    return;
                                }
                                String url = ToastUtil.getApiDomain() + "/api/user/cash";
                                // buildParams supplies the base fields, and money, name and
                                // account are added to them. The map is serialized to JSON,
                                // encrypted with AesHexCipher and sent as the single "data"
                                // parameter.
                                HashMap params = AppViewModel.buildParams();
                                params.put("money", "" + amountValue);
                                params.put("name", realName);
                                params.put("account", account);
                                String data = new Gson().toJson(params);
                                String data2 = AesHexCipher.encrypt(data);
                                ((HttpRequest) new HttpRequest(url).params("data", data2, new boolean[0])).execute(new ResponseCallback(viewModel, 18));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If building or sending throws, null is posted to withdrawResult
                                // so its observers still get a value.
                                viewModel.withdrawResult.postValue(null);
                                return;
                            }
                        }
                    }
                }
        }
    }
}
