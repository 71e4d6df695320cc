/*
 * Receives a cover image fetched for a hot-list film as Base64 text, caches that text on the bean
 * and decodes it into the cover view through Glide. VodHotAdapter checks the cached Base64 before
 * making a request, so later binds of the same item skip the network.
 */
package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.callback.BaseCallback;
import app.http.model.ResponseWrapper;

import java.io.IOException;

import okhttp3.Response;

/** 封面图片回调 */
public final class VodCoverCallback extends BaseCallback {

    public final VodDetailsBean.HotList hot;

    public final RoundImageView cover;

    public VodCoverCallback(VodDetailsBean.HotList hot, RoundImageView cover) {
        super(0);
        this.hot = hot;
        this.cover = cover;
    }

    @Override
    public void onError(ResponseWrapper response) {
        BaseCallback.handleError(response.error);
        // On error the small default cover is shown instead of any earlier image.
        cover.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public void onSuccess(ResponseWrapper response) {
        try {
            String body = (String) response.body;
            // Stored before decoding, so the next bind of this item decodes this text instead of
            // fetching it again.
            hot.setVodPicBase64(body);
            byte[] buf = Base64.decode(body, Base64.DEFAULT);
            ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap()
                    .placeholder(R.drawable.img_default_s)).centerCrop())
                    .load(buf)
                    .into(cover);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        // The body is read whole as a string, which onSuccess treats as Base64 image data.
        return response.body().string();
    }
}
