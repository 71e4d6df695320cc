/*
 * Turns responses for the gold exchange screen into LiveData values on AppViewModel, choosing the
 * target by type. Types 13 and 14 decode an encrypted exchange list through parseExchangeList. Any
 * other type parses the body directly as a BaseBean withdraw result. convertResponse supplies the
 * raw body text, which onSuccess casts back from wrapper.body. Every failure path posts null, so
 * observers treat null as an error.
 */
package viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;

import java.io.IOException;

import app.network.AesHexCipher;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.callback.BaseCallback;
import okhttp3.Response;
import app.http.model.ResponseWrapper;

/**
 * 金币提现兑换页的请求结果：13 提现档位列表，14 话费档位列表，15 提交提现
 */
public final class ResultCallback extends BaseCallback {
    public final AppViewModel viewModel;
    public final int type;

    public ResultCallback(AppViewModel viewModel, int type) {
        super(0);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        // string() reads and consumes the whole body, and it needs body() to be non-null.
        return response.body().string();
    }

    @Override
    public final void onSuccess(ResponseWrapper wrapper) {
        switch (type) {
            case 13:
                viewModel.cashListResult.postValue(parseExchangeList((String) wrapper.body));
                break;
            case 14:
                viewModel.phoneBillListResult.postValue(parseExchangeList((String) wrapper.body));
                break;
            // Every type other than 13 and 14, not only 15, takes this branch.
            default:
                try {
                    viewModel.withdrawResult.postValue(new Gson().fromJson((String) wrapper.body, BaseBean.class));
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.withdrawResult.postValue(null);
                }
                break;
        }
    }

    public static GoldExchangeInfoBean parseExchangeList(String body) {
        try {
            BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
            // The data field is decrypted before the second JSON parse. An empty result shows the
            // server's message and yields null.
            String data = AesHexCipher.decrypt(baseBean.getData());
            if (TextUtils.isEmpty(data)) {
                ToastUtil.show(baseBean.getMsg());
                return null;
            }
            return new Gson().fromJson(data, GoldExchangeInfoBean.class);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onError(ResponseWrapper wrapper) {
        switch (type) {
            case 13:
                viewModel.cashListResult.postValue(null);
                break;
            case 14:
                viewModel.phoneBillListResult.postValue(null);
                break;
            default:
                viewModel.withdrawResult.postValue(null);
                break;
        }
    }
}
