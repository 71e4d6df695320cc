/*
 * Completes a studio video's cover fetch: the body string is stored on the entry as its Base64
 * cache, decoded and drawn center-cropped with Glide, and an error shows the wide default cover.
 */
package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Response;

public final class StudioVodPicCallback extends BaseCallback {
    public final StudioVodListBean.StudioVod studioVod;
    public final RoundImageView coverView;

    public StudioVodPicCallback(StudioVodListBean.StudioVod studioVod, RoundImageView coverView) {
        super(0);
        this.studioVod = studioVod;
        this.coverView = coverView;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String data = (String) responseWrapper.body;
            // The cache is written before decoding, so even a body that fails to decode is kept
            // and reused on later binds instead of fetching again.
            studioVod.setLivePicBase64(data);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h).centerCrop().load(bytes)
                    .into(coverView);
        } catch (Throwable e) {
            // A decode or Glide failure is only printed; the cover keeps whatever image it already
            // showed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ResponseWrapper responseWrapper) {
        BaseCallback.handleError(responseWrapper.error);
        // Resets to the wide default so a failed fetch never leaves an older image in a recycled
        // view.
        coverView.setImageResource(R.drawable.img_default_h);
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
