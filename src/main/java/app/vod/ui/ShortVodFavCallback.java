/*
 * Handles the server reply for a short video request. The shared loading dialog is dismissed on
 * success and on error alike. On success the string body is parsed as BaseBean, and only code "1"
 * sets the adapter's pendingRequests to 1 and reloads page 1 of comments into resultView through
 * loadComments.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.ShortVodListBean;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Response;
import app.network.LoadingDialog;

public final class ShortVodFavCallback extends BaseCallback {
    public final String vodId;
    public final ShortVodListBean.ShortVod shortVod;
    public final TextView resultView;
    public final ShortVideoAdapter owner;

    public ShortVodFavCallback(ShortVideoAdapter owner, ShortVodListBean.ShortVod shortVod, String vodId, TextView resultView) {
        super(0);
        this.owner = owner;
        this.shortVod = shortVod;
        this.vodId = vodId;
        this.resultView = resultView;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        LoadingDialog.getInstance().dismiss();
        try {
            String data = (String) responseWrapper.body;
            BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
            // Any other code, including null, leaves the UI as it is; malformed JSON, or an empty
            // body that Gson parses to null, throws and is caught below.
            if (TextUtils.equals("1", baseBean.getCode())) {
                owner.pendingRequests = 1;
                owner.loadComments(shortVod, vodId, 1, resultView);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ResponseWrapper responseWrapper) {
        LoadingDialog.getInstance().dismiss();
        BaseCallback.handleError(responseWrapper.error);
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        // onSuccess casts the body to String, so this conversion has to keep returning the raw
        // body text.
        return response.body().string();
    }
}
