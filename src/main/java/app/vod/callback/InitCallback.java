/*
 * Handles the init response. The body is read as text and parsed into a BaseBean, whose data field
 * is AES-hex decrypted and then parsed into an InitBean. The result is published in order to
 * CommonUtils.initBean, RemoteConfig.playReportUrl, the view model's initResult and InitManager. A
 * parse failure or an error response posts null to initResult, so observers get a value either
 * way.
 */
package app.vod.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.InitBean;

import java.io.IOException;

import app.util.ToastUtil;
import app.util.CommonUtils;
import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;
import app.config.RemoteConfig;
import manager.InitManager;
import app.network.AesHexCipher;
import okhttp3.Response;

public final class InitCallback extends BaseCallback {
    public final AppViewModel viewModel;
    public InitCallback(AppViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        return response.body().string();
    }

    @Override
    public final void onSuccess(ResponseWrapper wrapper) {
        AppViewModel viewModel = this.viewModel;
        try {
            String json = (String) wrapper.body;
            BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
            String data = AesHexCipher.decrypt(baseBean.getData());
            // An empty payload only shows the server's message as a toast and parsing carries on.
            // Gson returns null for the empty text, so the getter below throws and the catch posts
            // null.
            if (TextUtils.isEmpty(data)) {
                ToastUtil.show(baseBean.getMsg());
            }
            InitBean result = new Gson().fromJson(data, InitBean.class);
            CommonUtils.initBean = result;
            RemoteConfig.playReportUrl = result.getPlayerr();
            viewModel.initResult.postValue(result);
            result.getShare();
            InitManager.getInstance().saveInit(result);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.initResult.postValue(null);
        }
    }

    @Override
    public final void onError(ResponseWrapper wrapper) {
        handleError(wrapper.error);
        viewModel.initResult.postValue(null);
    }
}
