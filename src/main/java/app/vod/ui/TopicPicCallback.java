/*
 * Handles the response for a topic picture request. The response body is read as text and treated
 * as Base64 image data, which is stored on the topic and then decoded and loaded into the rounded
 * image view with Glide. On failure it reports the error and shows the default picture.
 */
package app.vod.ui;

import android.util.Base64;

import app.callback.BaseCallback;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.io.IOException;

import okhttp3.Response;

import app.http.model.ResponseWrapper;

public final class TopicPicCallback extends BaseCallback {

    public final TopicIndexListBean.Topic topic;
    public final RoundImageView picView;

    public TopicPicCallback(TopicIndexListBean.Topic topic, RoundImageView picView) {
        // The base class is given 0; its meaning is defined there.
        super(0);
        this.topic = topic;
        this.picView = picView;
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        // The whole body is read as a string, so the server is expected to return Base64 text, not
        // raw image bytes.
        return response.body().string();
    }

    @Override
    public void onSuccess(ResponseWrapper r) {
        try {
            String base64 = (String) r.body;
            // The Base64 text is stored on the topic before decoding, so it is kept even if
            // decoding or loading then throws.
            topic.setTopicPicBase64(base64);
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s).centerCrop().load(bytes).into(picView);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    @Override
    public void onError(ResponseWrapper r) {
        handleError(r.error);
        // The default picture replaces any half-loaded image after the error is passed to
        // handleError.
        picView.setImageResource(R.drawable.img_default_s);
    }
}
