/*
 * Handles the update-check response. The body is parsed into a BaseBean, its data is decrypted
 * with AesHexCipher and parsed into an UpdateBean, which is posted to updateResult. A parse
 * failure or an error response posts null, so observers can tell a missing result from a received
 * one.
 */
package app.vod.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.UpdateBean;

import java.io.IOException;

import app.util.ToastUtil;
import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;
import app.network.AesHexCipher;
import okhttp3.Response;

public final class UpdateCallback extends BaseCallback {
    public final AppViewModel viewModel;
    /**
     * When true, an empty decrypted payload shows the server's message as a toast; when false
     * nothing is shown.
     */
    public final boolean showErrorToast;
    public UpdateCallback(AppViewModel viewModel, boolean showErrorToast) {
        super(0);
        this.viewModel = viewModel;
        this.showErrorToast = showErrorToast;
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
            String update = AesHexCipher.decrypt(baseBean.getData());
            if (showErrorToast && TextUtils.isEmpty(update)) {
                ToastUtil.show(baseBean.getMsg());
            }
            // With an empty payload Gson returns null here, and that null is posted without
            // reaching the catch.
            UpdateBean result = new Gson().fromJson(update, UpdateBean.class);
            viewModel.updateResult.postValue(result);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.updateResult.postValue(null);
        }
    }

    @Override
    public final void onError(ResponseWrapper wrapper) {
        handleError(wrapper.error);
        viewModel.updateResult.postValue(null);
    }
}
