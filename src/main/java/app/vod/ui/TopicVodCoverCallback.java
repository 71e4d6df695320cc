/*
 * Receives the reply to a topic video's cover-image GET. convertResponse reads the body as a
 * string, and onSuccess treats it as base64 image data. onSuccess caches it on the Vod bean and
 * decodes it into the view through Glide. onError reports the error and falls back to the default
 * image.
 */
package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.io.IOException;

import app.callback.BaseCallback;
import app.http.model.ResponseWrapper;
import okhttp3.Response;

public final class TopicVodCoverCallback extends BaseCallback {
    public final TopicIndexListBean.Index.Vod vod;
    public final RoundImageView coverView;

    public TopicVodCoverCallback(TopicIndexListBean.Index.Vod vod, RoundImageView coverView) {
        super(0);
        this.vod = vod;
        this.coverView = coverView;
    }

    @Override
    public void onError(ResponseWrapper wrapper) {
        handleError(wrapper.error);
        coverView.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        try {
            String base64 = (String) wrapper.body;
            // Stored before decoding, so the next bind of this Vod takes the adapter's base64
            // branch, even if the decode below throws.
            vod.setVodPicBase64(base64);
            byte[] decoded = Base64.decode(base64, 0);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(App.instance)
                    .asBitmap().placeholder(R.drawable.img_default_s))
                    .centerCrop())
                    .load(decoded)
                    .into(coverView);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        // Reads the whole body into one string, matching the String cast in onSuccess.
        return response.body().string();
    }
}
