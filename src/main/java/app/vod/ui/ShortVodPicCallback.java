/*
 * Completes a short video's cover fetch: the body string is stored on the entry as its Base64
 * cache, decoded and drawn center-cropped into the cover with Glide, and an error shows the
 * default cover.
 */
package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Response;

public final class ShortVodPicCallback extends BaseCallback {
    public final ShortVodListBean.ShortVod shortVod;
    public final RoundImageView coverView;

    public ShortVodPicCallback(ShortVodListBean.ShortVod shortVod, RoundImageView coverView) {
        super(0);
        this.shortVod = shortVod;
        this.coverView = coverView;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String data = (String) responseWrapper.body;
            // The cache is written before decoding, so even a body that fails to decode is kept
            // and later binds take the Base64 branch instead of fetching again.
            shortVod.setShortPicBase64(data);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s).centerCrop().load(bytes)
                    .into(coverView);
        } catch (Throwable e) {
            // A decode or Glide failure is only printed; the view keeps the default image the
            // adapter set before the request.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ResponseWrapper responseWrapper) {
        BaseCallback.handleError(responseWrapper.error);
        // Resets the cover so a failed fetch never leaves an older image in a recycled view.
        coverView.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
