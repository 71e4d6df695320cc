/*
 * Handles the three clicks on the password-recovery screen, chosen by kind: 0 closes the page, 1
 * sends a verification code, and any other kind submits the code to recover the password. Both
 * network branches first validate the phone or email text and show the loading dialog. They then
 * serialise the parameters to JSON, encrypt them into a single "data" field and post them, with
 * the reply going through ResponseCallback to the view model. When a proxy or VPN is detected, the
 * dialog is dismissed and no request is sent.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.ui.activity.CupPwdRecoveryActivity;

import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.http.request.HttpRequest;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.regex.Pattern;
import app.util.AppUtils;

/**
 * 密码找回页点击监听：返回、发送验证码、找回密码。
 */
public final class RecoveryClickListener implements View.OnClickListener {

    public final int kind;
    public final CupPwdRecoveryActivity host;

    public RecoveryClickListener(CupPwdRecoveryActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onClick(View v) {
        CupPwdRecoveryActivity self = host;
        switch (kind) {
            case 0:
                self.finish();
                break;
            case 1: {
                if (self.phoneInput == null) return;
                Editable phoneText = self.phoneInput.getText();
                if (phoneText == null) {
                    ToastUtil.show("请输入正确的手机号/邮箱~!");
                    return;
                }
                String phone = phoneText.toString();
                if (!Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", phone)
                        && !Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", phone)) {
                    ToastUtil.show("请输入正确的手机号/邮箱~!");
                    return;
                }
                // The dialog is shown before the request. It is closed directly in the proxy
                // branch, or by RecoveryResultObserver when a result arrives.
                LoadingDialog.getInstance().show(self.activity);
                AppViewModel vm = self.viewModel;
                try {
                    if (AppUtils.isProxyOrVpn()) {
                        LoadingDialog.getInstance().dismiss();
                    } else {
                        String url = ToastUtil.getBaseUrl() + "/api/user/sendMsg";
                        // The shared parameter map gets the phone and a fixed type of "2". The
                        // whole map is then serialised and encrypted, so the server receives one
                        // "data" field.
                        HashMap p = AppViewModel.buildParams();
                        p.put("phone", phone);
                        p.put("type", "2");
                        String enc = AesHexCipher.encrypt(new Gson().toJson(p));
                        ((HttpRequest) new HttpRequest(url).params("data", enc, new boolean[0]))
                                .execute(new ResponseCallback(vm, 11));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posting null on failure still notifies observers of codeResult, so an
                    // observer can react, for instance by closing the loading dialog.
                    vm.codeResult.postValue(null);
                }
                break;
            }
            default: {
                // The null checks here differ from the send branch: a missing input view shows a
                // toast, while a null Editable returns silently.
                if (self.phoneInput == null) {
                    ToastUtil.show("请输入正确的手机号/邮箱~!");
                    return;
                }
                Editable phoneText = self.phoneInput.getText();
                if (phoneText == null) return;
                String phone = phoneText.toString();
                if (!Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", phone)
                        && !Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", phone)) {
                    ToastUtil.show("请输入正确的手机号/邮箱~!");
                    return;
                }
                if (self.phoneCodeInput == null) {
                    ToastUtil.show("请输入正确的验证码~!");
                    return;
                }
                Editable codeText = self.phoneCodeInput.getText();
                if (codeText == null) return;
                String code = codeText.toString();
                // An empty code is rejected; the code is not checked beyond that.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入正确的验证码~!");
                    return;
                }
                LoadingDialog.getInstance().show(self.activity);
                AppViewModel vm = self.viewModel;
                try {
                    if (AppUtils.isProxyOrVpn()) {
                        LoadingDialog.getInstance().dismiss();
                    } else {
                        String url = ToastUtil.getBaseUrl() + "/api/user/findPassword";
                        HashMap p = AppViewModel.buildParams();
                        p.put("phone", phone);
                        p.put("code", code);
                        String enc = AesHexCipher.encrypt(new Gson().toJson(p));
                        ((HttpRequest) new HttpRequest(url).params("data", enc, new boolean[0]))
                                .execute(new ResponseCallback(vm, 14));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // As in the send branch, a null result is posted so that observers of
                    // resetResult still run after a failure.
                    vm.resetResult.postValue(null);
                }
                break;
            }
        }
    }
}
