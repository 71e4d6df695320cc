/*
 * Handles the nickname screen's buttons. Mode 0 closes the activity, and any other mode checks the
 * text in nicknameEdit and submits it. The nickname is added to the shared parameters from
 * AppViewModel.buildParams, turned into JSON with Gson, encrypted by AesHexCipher and posted as
 * the single "data" field to /api/user/change. TypedDataCallback receives the reply together with
 * the submitted nickname. An exception thrown while building or sending posts null to
 * changeNicknameResult.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.ui.activity.CupChangeNicknameActivity;

import java.util.HashMap;

import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;
import app.vod.callback.TypedDataCallback;
import request.ApiPostRequest;
import app.util.ToastUtil;
import app.util.AppUtils;

public final class ChangeNicknameClickListener implements View.OnClickListener {

    public final CupChangeNicknameActivity activity;

    /**
     * 0 closes the screen; every other value submits the nickname.
     */
    public final int mode;

    public ChangeNicknameClickListener(CupChangeNicknameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                break;
            }
        }
        // A missing edit view shows the same length toast as a nickname of the wrong length.
        if (activity.nicknameEdit == null) {
            ToastUtil.showToast("昵称必须是2-16位中文、英文和数字的组合~!");
            return;
        }
        Editable ed = activity.nicknameEdit.getText();
        if (ed == null) {
            return;
        }
        String nick = ed.toString();
        // An empty field returns without any toast, unlike the length failure below.
        if (TextUtils.isEmpty(nick)) {
            return;
        }
        // Length counts Java chars, both ends inclusive: "ab" (2) passes, "a" (1) fails, and a
        // 17-character name fails.
        if (nick.length() < 2 || nick.length() > 16) {
            ToastUtil.showToast("昵称必须是2-16位中文、英文和数字的组合~!");
            return;
        }
        // The dialog opens before the proxy check, so each branch below either dismisses it or
        // leaves that to the callback.
        LoadingDialog.getInstance().show(activity.context, "正在修改...");
        AppViewModel viewModel = activity.viewModel;
        try {
            // When a proxy or VPN is detected, the dialog is closed and no request is sent.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/user/change";
                HashMap map = AppViewModel.buildParams();
                map.put("field", "nick_name");
                map.put("value", nick);
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                new ApiPostRequest(url).params("data", data, new boolean[0])
                        .execute(new TypedDataCallback(viewModel, nick, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posting null lets observers of changeNicknameResult react to a request that never
            // went out.
            viewModel.changeNicknameResult.postValue(null);
        }
    }
}
