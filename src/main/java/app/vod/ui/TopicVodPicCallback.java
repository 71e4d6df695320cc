package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Receives a topic video cover as Base64, caches it on the item and draws it.
 */
public final class TopicVodPicCallback extends BaseCallback {
    public final TopicDetailBean.VodList vodList;
    public final RoundImageView coverView;

    public TopicVodPicCallback(TopicDetailBean.VodList vodList, RoundImageView coverView) {
        super(0);
        this.vodList = vodList;
        this.coverView = coverView;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String data = (String) responseWrapper.body;
            // Stored before decoding so a later bind decodes it without a network call.
            vodList.setVodPicBase64(data);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s).centerCrop().load(bytes)
                    .into(coverView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ResponseWrapper responseWrapper) {
        handleError(responseWrapper.error);
        // handleError is the inherited static method from BaseCallback.
        coverView.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
