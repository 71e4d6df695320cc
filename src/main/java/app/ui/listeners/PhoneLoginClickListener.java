/*
 * Handles every click on the phone login screen, and the action number fixed at construction
 * selects the behaviour. Actions 0 and 10 swap between the login and register layouts and retitle
 * the page, 1 to 3, 7 and 8 open the recovery or agreement pages, 4 closes the screen, and 5 and 6
 * request a captcha. Action 9 validates the registration form, and any other action validates the
 * login form. Each form then builds a map from AppViewModel.buildParams, encrypts it as JSON and
 * posts it, with the result delivered to the activity's AppViewModel through ResponseCallback.
 * Validation stops at the first failing field and shows a toast.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.Gson;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPrivacyAgreementActivity;
import com.prinolix.dyttcc.ui.activity.CupPwdRecoveryActivity;
import com.prinolix.dyttcc.ui.activity.CupUserAgreementActivity;

import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.regex.Pattern;
import app.util.AppUtils;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final int action;
    public final CupPhoneLoginActivity activity;

    public PhoneLoginClickListener(CupPhoneLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CupPhoneLoginActivity act = this.activity;
        switch (action) {
            case 0:
                // 8 and 0 are View.GONE and View.VISIBLE, and case 10 reverses this swap.
                act.loginLayout.setVisibility(8);
                act.registerLayout.setVisibility(0);
                act.titleView.setText("注册");
                return;
            case 1:
                act.openActivity(CupPwdRecoveryActivity.class);
                return;
            case 2:
                act.openActivity(CupUserAgreementActivity.class);
                return;
            case 3:
                act.openActivity(CupPrivacyAgreementActivity.class);
                return;
            case 4:
                act.finish();
                return;
            // Cases 5 and 6 do the same thing, as do cases 2 and 7 and cases 3 and 8.
            case 5:
                int i = CupPhoneLoginActivity.DEFAULT_VALUE;
                act.requestCaptcha();
                return;
            case 6:
                int j = CupPhoneLoginActivity.DEFAULT_VALUE;
                act.requestCaptcha();
                return;
            case 7:
                act.openActivity(CupUserAgreementActivity.class);
                return;
            case 8:
                act.openActivity(CupPrivacyAgreementActivity.class);
                return;
            case 9:
                View phoneInput = act.registerPhoneInput;
                // A null phone input view ends the click silently without validating anything.
                // Null code, password, invite or checkbox views below likewise end it with no
                // toast.
                if (phoneInput != null) {
                    // Register with the phone number or the e-mail address, whichever input is shown
                    String username;
                    if (phoneInput.getVisibility() == 0) {
                        Editable accEdit = act.registerPhoneInput.getText();
                        if (accEdit == null) {
                            ToastUtil.showToast("请输入正确的手机号码~!");
                            return;
                        }
                        username = accEdit.toString();
                        // Pattern.matches requires the whole string to match: an optional "+" with
                        // digits, then 1, a digit from 3 to 9 and nine more digits. So
                        // "13812345678" passes and "12812345678" fails.
                        if (!Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", username)) {
                            ToastUtil.showToast("请输入正确的手机号码~!");
                            return;
                        }
                    } else {
                        Editable accEdit = act.registerEmailInput.getText();
                        if (accEdit == null) {
                            ToastUtil.showToast("请输入正确的邮箱地址~!");
                            return;
                        }
                        username = accEdit.toString();
                        if (!Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", username)) {
                            ToastUtil.showToast("请输入正确的邮箱地址~!");
                            return;
                        }
                    }
                    EditText codeView = act.registerCodeInput;
                    if (codeView != null) {
                        Editable codeEdit = codeView.getText();
                        if (codeEdit == null) {
                            ToastUtil.showToast("请输入正确的验证码~!");
                            return;
                        }
                        String code = codeEdit.toString();
                        // The code is only checked for emptiness, not for its length or
                        // characters.
                        if (TextUtils.isEmpty(code)) {
                            ToastUtil.showToast("请输入正确的验证码~!");
                            return;
                        }
                        EditText pwdView = act.registerPwdInput;
                        if (pwdView != null) {
                            Editable pwdEdit = pwdView.getText();
                            if (pwdEdit == null) {
                                ToastUtil.showToast("密码必须是6-16位~!");
                                return;
                            }
                            String pwd = pwdEdit.toString();
                            // The bounds are inclusive: 6 and 16 characters pass, while 5 and 17
                            // fail.
                            if (pwd.length() > 16 || pwd.length() < 6) {
                                ToastUtil.showToast("密码必须是6-16位~!");
                                return;
                            }
                            if (act.registerPhoneInput != null) {
                                Editable inviteEdit = act.inviteCodeInput.getText();
                                // The invite code is optional, and a missing Editable becomes an
                                // empty string.
                                String inviteCode = inviteEdit != null ? inviteEdit.toString() : "";
                                CompoundButton checkRegister = act.registerCheck;
                                if (checkRegister != null) {
                                    // The agreement checkbox is checked last, after every field
                                    // has passed, and registration is refused until it is ticked.
                                    if (!checkRegister.isChecked()) {
                                        ToastUtil.showToast("请查看并勾选隐私协议和用户协议！");
                                        return;
                                    }
                                    AppViewModel appViewModel = act.viewModel;
                                    String codeId = act.token;
                                    // Throws NullPointerException if the view model is null. This
                                    // line sits outside the try, so that case is not turned into a
                                    // null result.
                                    appViewModel.getClass();
                                    try {
                                        // When a proxy or VPN is detected, only the loading dialog
                                        // is shown and no request is sent.
                                        if (AppUtils.isProxyOrVpn()) {
                                            LoadingDialog.getInstance().getClass();
                                            LoadingDialog.show();
                                        } else {
                                            // The captcha id from act.token is placed both in the
                                            // query string and inside the encrypted body.
                                            String urlStr = ToastUtil.getBaseUrl() + "/api/user/bindAccount?codeid=" + codeId;
                                            HashMap params = AppViewModel.buildParams();
                                            params.put("username", username);
                                            params.put("codeid", codeId);
                                            params.put("code", code);
                                            params.put("password", pwd);
                                            params.put("invite", inviteCode);
                                            // Gson serialises the whole map and AesHexCipher
                                            // encrypts it. The result is sent as the single form
                                            // field "data", so the plain values never appear as
                                            // separate fields.
                                            String cipherText = AesHexCipher.encrypt(new Gson().toJson(params));
                                            HttpRequest httpRequest = new HttpRequest(urlStr);
                                            ((HttpRequest) httpRequest.params("data", cipherText, new boolean[0]))
                                                    .execute(new ResponseCallback(appViewModel, 13));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any exception while building or sending posts null to
                                        // bindAccountResult, so its observers still receive an
                                        // answer.
                                        appViewModel.bindAccountResult.postValue(null);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            case 10:
                act.registerLayout.setVisibility(8);
                act.loginLayout.setVisibility(0);
                act.titleView.setText("登录");
                return;
            default:
                EditText loginPhoneView = act.loginPhoneInput;
                if (loginPhoneView != null) {
                    Editable loginPhoneEdit = loginPhoneView.getText();
                    if (loginPhoneEdit == null) {
                        ToastUtil.showToast("请输入正确的手机/邮箱号码~!");
                        return;
                    }
                    // Login accepts either a phone number or an e-mail address
                    String username = loginPhoneEdit.toString();
                    // A login name is accepted if it matches either the phone pattern or the
                    // e-mail pattern used for registration.
                    if (!Pattern.matches("(\\+\\d+)?1[3456789]\\d{9}$", username)) {
                        if (!Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", username)) {
                            ToastUtil.showToast("请输入正确的手机/邮箱号码~!");
                            return;
                        }
                    }
                    EditText loginPwdView = act.loginPwdInput;
                    if (loginPwdView != null) {
                        Editable loginPwdEdit = loginPwdView.getText();
                        if (loginPwdEdit == null) {
                            ToastUtil.showToast("请输入正确的密码~!");
                            return;
                        }
                        String pwd = loginPwdEdit.toString();
                        // A password that is too long or too short reaches the same toast below.
                        // Login asks for no captcha.
                        if (pwd.length() <= 16) {
                            if (pwd.length() >= 6) {
                                CompoundButton checkLogin = act.loginCheck;
                                if (checkLogin != null) {
                                    if (!checkLogin.isChecked()) {
                                        ToastUtil.showToast("请查看并勾选隐私协议和用户协议！");
                                        return;
                                    }
                                    AppViewModel loginViewModel = act.viewModel;
                                    loginViewModel.getClass();
                                    try {
                                        if (AppUtils.isProxyOrVpn()) {
                                            LoadingDialog.getInstance().getClass();
                                            LoadingDialog.show();
                                        } else {
                                            String urlStr = ToastUtil.getBaseUrl() + "/api/user/login";
                                            HashMap params = AppViewModel.buildParams();
                                            // The login name is sent under "phone" even when it is
                                            // an e-mail address.
                                            params.put("phone", username);
                                            params.put("password", pwd);
                                            String cipherText = AesHexCipher.encrypt(new Gson().toJson(params));
                                            HttpRequest httpRequest = new HttpRequest(urlStr);
                                            ((HttpRequest) httpRequest.params("data", cipherText, new boolean[0]))
                                                    .execute(new ResponseCallback(loginViewModel, 12));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // As with registration, a failure posts null to
                                        // loginResult.
                                        loginViewModel.loginResult.postValue(null);
                                    }
                                    return;
                                }
                                return;
                            }
                        }
                        ToastUtil.showToast("密码必须是6-16位~!");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
