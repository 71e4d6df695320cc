/*
 * Handles the reply to a profile change, where type picks the target: 0 posts to
 * changeNicknameResult, 1 to sexChangeResult and any other value to changeAvatarResult. On success
 * the body is parsed into a BaseBean, its data is overwritten with the string given at
 * construction, and the bean is posted to that field. A failed parse or an error response posts
 * null to the same field instead.
 */
package app.vod.callback;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;

import java.io.IOException;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;
import okhttp3.Response;

public final class TypedDataCallback extends BaseCallback {
    public final int type;
    public final AppViewModel viewModel;
    /**
     * The value the caller passes in replaces whatever data the server returned, so observers see
     * this string rather than the server's data field.
     */
    public final String data;

    public TypedDataCallback(AppViewModel viewModel, String data, int type) {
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
                AppViewModel viewModel = this.viewModel;
                try {
                    String json = (String) wrapper.body;
                    BaseBean result = new Gson().fromJson(json, BaseBean.class);
                    // For example, with data "abc" the posted bean carries "abc" whatever the
                    // server sent. An empty body makes Gson return null, so setData throws and the
                    // catch posts null.
                    result.setData(data);
                    viewModel.changeNicknameResult.postValue(result);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.changeNicknameResult.postValue(null);
                }
                break;
            }
            case 1: {
                AppViewModel viewModel = this.viewModel;
                try {
                    String json = (String) wrapper.body;
                    BaseBean result = new Gson().fromJson(json, BaseBean.class);
                    result.setData(data);
                    viewModel.sexChangeResult.postValue(result);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.sexChangeResult.postValue(null);
                }
                break;
            }
            default: {
                AppViewModel viewModel1 = this.viewModel;
                try {
                    String json = (String) wrapper.body;
                    BaseBean result = new Gson().fromJson(json, BaseBean.class);
                    result.setData(data);
                    viewModel1.changeAvatarResult.postValue(result);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel1.changeAvatarResult.postValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void onError(ResponseWrapper wrapper) {
        // Error routing mirrors onSuccess, so a given type always reports to the same LiveData
        // field however the request ends.
        switch (type){
            case 0:
                handleError(wrapper.error);
                viewModel.changeNicknameResult.postValue(null);
                break;
            case 1:
                handleError(wrapper.error);
                viewModel.sexChangeResult.postValue(null);
                break;
            default:
                handleError(wrapper.error);
                viewModel.changeAvatarResult.postValue(null);
                break;
        }
    }
}
