package app.vod.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.UpdateBean;

import java.io.IOException;

import d2.ToastUtil;
import i3.ResponseWrapper;
import k6.BaseCallback;
import app.network.AesHexCipher;
import okhttp3.Response;

public final class UpdateCallback extends BaseCallback {
    public final MainViewModel viewModel;
    public final boolean showErrorToast;
    public UpdateCallback(MainViewModel viewModel, boolean showErrorToast) {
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
        MainViewModel viewModel = this.viewModel;
        try {
            String json = (String) wrapper.data;
            BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
            String update = AesHexCipher.decrypt(baseBean.getData());
            if (showErrorToast && TextUtils.isEmpty(update)) {
                ToastUtil.show(baseBean.getMsg());
            }
            UpdateBean result = new Gson().fromJson(update, UpdateBean.class);
            viewModel.d.postValue(result);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.d.postValue(null);
        }
    }

    @Override
    public final void onFinish(ResponseWrapper wrapper) {
        closeResource(wrapper.body);
        viewModel.d.postValue(null);
    }
}
