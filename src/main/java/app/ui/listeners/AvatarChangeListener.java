/*
 * Handles the two buttons of the avatar change screen: action 0 closes the activity, and any other
 * action submits the chosen avatar. The submit path shows a loading dialog and starts from the
 * shared request parameters, adding field "portrait" with the avatar name as value. It serialises
 * them to JSON with Gson, encrypts that with AesHexCipher and sends the result as the single
 * "data" parameter to /api/user/change. The outcome goes to TypedDataCallback with the view model,
 * or becomes a null changeAvatarResult when building or sending the request throws.
 */
package app.ui.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.ui.activity.CupChangeAvatarActivity;

import java.util.HashMap;

import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.TypedDataCallback;
import app.util.AppUtils;

public final class AvatarChangeListener implements View.OnClickListener {

    public final CupChangeAvatarActivity activity;

    public final int action;

    public AvatarChangeListener(CupChangeAvatarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CupChangeAvatarActivity tz = activity;
        switch (action) {
            case 0: {
                tz.finish();
                break;
            }
            default: {
                // Without a selection nothing is sent and no loading dialog is shown.
                if (tz.avatar == null) {
                    ToastUtil.showToast("请先选择头像~");
                    return;
                }
                LoadingDialog.getInstance().show(tz.context, "正在修改...");
                String avatarName = tz.avatar.getAvatarName();
                AppViewModel viewModel = tz.viewModel;
                try {
                    // When this check returns true the request is dropped without a message; the
                    // dialog is dismissed here because no callback will run to close it.
                    boolean notLoggedIn = AppUtils.isProxyOrVpn();
                    if (notLoggedIn) {
                        LoadingDialog.getInstance().dismiss();
                        return;
                    }
                    String baseUrl = ToastUtil.getBaseUrl();
                    String apiUrl = baseUrl + "/api/user/change";
                    HashMap params = AppViewModel.buildParams();
                    params.put("field", "portrait");
                    params.put("value", avatarName);
                    String json = new Gson().toJson(params);
                    String encryptedData = AesHexCipher.encrypt(json);
                    HttpRequest request = (HttpRequest) new HttpRequest(apiUrl).params("data", encryptedData, new boolean[0]);
                    request.execute(new TypedDataCallback(viewModel, avatarName, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while preparing or sending is reported as a null value on
                    // changeAvatarResult rather than rethrown.
                    viewModel.changeAvatarResult.postValue(null);
                }
                break;
            }
        }
    }
}
