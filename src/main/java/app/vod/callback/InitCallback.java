package app.vod.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.InitBean;

import java.io.IOException;

import d2.ToastUtil;
import h.CommonUtils;
import i3.ResponseWrapper;
import k6.BaseCallback;
import n4.InitManager;
import app.network.AesHexCipher;
import okhttp3.Response;

public final class InitCallback extends BaseCallback {
    public final MainViewModel viewModel;
    public InitCallback(MainViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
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
            String data = AesHexCipher.decrypt(baseBean.getData());
            if (TextUtils.isEmpty(data)) {
                ToastUtil.show(baseBean.getMsg());
            }
            InitBean result = new Gson().fromJson(data, InitBean.class);
            CommonUtils.initBean = result;
            viewModel.c.postValue(result);
            result.getShare();
            InitManager.getInstance().saveInit(result);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.c.postValue(null);
        }
    }

    @Override
    public final void onFinish(ResponseWrapper wrapper) {
        closeResource(wrapper.body);
        viewModel.c.postValue(null);
    }
}
