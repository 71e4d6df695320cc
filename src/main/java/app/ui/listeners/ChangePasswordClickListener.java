/*
 * Checks the password form and posts it. Mode 0 closes the activity, and any other mode submits.
 * The old password is required only when activity.resetToken is empty. With a reset token present,
 * old_pwd is sent as an empty string next to the token. The new password must be 6 to 16
 * characters and must equal the confirmation. The map from AppViewModel.buildParams is converted
 * to JSON, encrypted with AesHexCipher and posted as "data" to /api/user/password, and
 * ResponseCallback (code 17) handles the reply. An exception thrown while sending posts null to
 * changePasswordResult.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.ui.activity.CupChangePwdActivity;

import java.util.HashMap;

import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import request.ApiPostRequest;
import app.util.ToastUtil;
import app.util.AppUtils;

public final class ChangePasswordClickListener implements View.OnClickListener {

    public final CupChangePwdActivity activity;

    public final int mode;

    public ChangePasswordClickListener(CupChangePwdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Keeps its empty default when a reset token exists, so old_pwd goes out as "".
        String old = "";
        switch (mode) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                break;
            }
        }
        // A non-empty reset token skips every old-password check below.
        if (TextUtils.isEmpty(activity.resetToken)) {
            if (activity.oldPwdEdit == null) {
                ToastUtil.showToast("请输入原密码~!");
                return;
            }
            Editable ed = activity.oldPwdEdit.getText();
            if (ed == null) {
                ToastUtil.showToast("请输入原密码~!");
                return;
            }
            old = ed.toString();
            if (TextUtils.isEmpty(old)) {
                ToastUtil.showToast("请输入原密码~!");
                return;
            }
        }
        if (activity.newPwdEdit == null) {
            ToastUtil.showToast("新密码必须是6-16位~!");
            return;
        }
        Editable ed = activity.newPwdEdit.getText();
        if (ed == null) {
            ToastUtil.showToast("新密码必须是6-16位~!");
            return;
        }
        String pwd = ed.toString();
        // Both ends are inclusive: "12345" (5) fails, "123456" (6) passes, and 17 characters fail.
        if (TextUtils.isEmpty(pwd) || pwd.length() > 16 || pwd.length() < 6) {
            ToastUtil.showToast("新密码必须是6-16位~!");
            return;
        }
        if (activity.confirmPwdEdit == null) {
            // A missing confirm view returns without a toast.
            return;
        }
        ed = activity.confirmPwdEdit.getText();
        if (ed == null) {
            ToastUtil.showToast("两次密码不一致~!");
            return;
        }
        String confirm = ed.toString();
        // Compares the strings by content; a confirmation that differs in any character stops
        // here.
        if (!TextUtils.equals(confirm, pwd)) {
            ToastUtil.showToast("两次密码不一致~!");
            return;
        }
        // The loading dialog appears only after every check has passed, so a rejected form never
        // shows it.
        LoadingDialog.getInstance().show(activity.context, "正在修改...");
        AppViewModel viewModel = activity.viewModel;
        String resetToken = activity.resetToken;
        try {
            // On a proxy or VPN the dialog is closed and nothing is posted.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/user/password";
                HashMap map = AppViewModel.buildParams();
                map.put("old_pwd", old);
                map.put("pwd", pwd);
                // Sent even when empty; the old-password checks above depend on the same field.
                map.put("reset_token", resetToken);
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                new ApiPostRequest(url).params("data", data, new boolean[0])
                        .execute(new ResponseCallback(viewModel, 17));
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.changePasswordResult.postValue(null);
        }
    }
}
