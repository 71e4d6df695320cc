/*
 * Handles the reply to a topic cover request. The body string is cached on the topic Index as its
 * Base64 picture, then decoded and drawn into the view with Glide. A failed request falls back to
 * img_default_h.
 */
package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.io.IOException;

import okhttp3.Response;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;

public final class TopicPicCallback3 extends BaseCallback {
    public final RoundImageView coverView;
    public final TopicIndexListBean.Index topicIndex;

    public TopicPicCallback3(TopicIndexListBean.Index index, RoundImageView roundImageView) {
        super(0);
        this.topicIndex = index;
        this.coverView = roundImageView;
    }

    @Override // callback.BaseCallback
    public final void onError(ResponseWrapper responseWrapper) {
        BaseCallback.handleError(responseWrapper.error);
        // Any error shows the default image after the base handler has seen it.
        this.coverView.setImageResource(R.drawable.img_default_h);
    }

    @Override // callback.BaseCallback
    public final void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String str = (String) responseWrapper.body;
            // Cached before decoding, so a later bind can reuse it even if the decode below
            // throws.
            this.topicIndex.setTopicPicBase64(str);
            byte[] bArrDecode = Base64.decode(str, 0);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArrDecode).into(this.coverView);
        } catch (Throwable th) {
            // Decode or load failures are only printed, and the view keeps its current image.
            th.printStackTrace();
        }
    }

    @Override // callback.BaseCallback
    public final String convertResponse(Response response) throws IOException {
        // Reads the full body as text for onSuccess to decode.
        return response.body().string();
    }
}
