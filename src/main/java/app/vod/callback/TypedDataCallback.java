package app.vod.callback;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;

import java.io.IOException;

import i3.ResponseWrapper;
import k6.BaseCallback;
import okhttp3.Response;

public final class TypedDataCallback extends BaseCallback {
    public final int type;
    public final MainViewModel viewModel;
    public final String data;

    public TypedDataCallback(MainViewModel viewModel, String data, int type) {
        super(0);
        this.type = type;
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        return response.body().string();
    }

    @Override
    public final void onSuccess(ResponseWrapper wrapper) {
        switch (type) {
            case 0: {
                MainViewModel viewModel = this.viewModel;
                try {
                    String json = (String) wrapper.data;
                    BaseBean result = new Gson().fromJson(json, BaseBean.class);
                    result.setData(data);
                    viewModel.N.postValue(result);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.N.postValue(null);
                }
                break;
            }
            case 1: {
                MainViewModel viewModel = this.viewModel;
                try {
                    String json = (String) wrapper.data;
                    BaseBean result = new Gson().fromJson(json, BaseBean.class);
                    result.setData(data);
                    viewModel.O.postValue(result);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.O.postValue(null);
                }
                break;
            }
            default: {
                MainViewModel viewModel1 = this.viewModel;
                try {
                    String json = (String) wrapper.data;
                    BaseBean result = new Gson().fromJson(json, BaseBean.class);
                    result.setData(data);
                    viewModel1.P.postValue(result);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel1.P.postValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void onFinish(ResponseWrapper wrapper) {
        switch (type){
            case 0:
                closeResource(wrapper.body);
                viewModel.N.postValue(null);
                break;
            case 1:
                closeResource(wrapper.body);
                viewModel.O.postValue(null);
                break;
            default:
                closeResource(wrapper.body);
                viewModel.P.postValue(null);
                break;
        }
    }
}
