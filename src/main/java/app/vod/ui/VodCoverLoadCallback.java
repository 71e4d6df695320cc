/*
 * Network callback that fetches a favourite's cover as a Base64 string and stores that string on
 * the item's data, so later binds can decode it without a request. It then decodes the string and
 * hands the bytes to Glide for the target view. On error it shows the default cover.
 */
package app.vod.ui;

import android.util.Base64;

import app.callback.BaseCallback;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.VodFavHistoryBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.model.ResponseWrapper;

import java.io.IOException;

import okhttp3.Response;

public final class VodCoverLoadCallback extends BaseCallback {
    public final VodFavHistoryBean.VodFav.Data data;
    public final RoundImageView imageView;

    public VodCoverLoadCallback(VodFavHistoryBean.VodFav.Data data, RoundImageView imageView) {
        super(0);
        this.data = data;
        this.imageView = imageView;
    }

    @Override // callback.BaseCallback
    public final void onError(ResponseWrapper responseWrapper) {
        BaseCallback.handleError(responseWrapper.error);
        this.imageView.setImageResource(R.drawable.img_default_s);
    }

    @Override // callback.BaseCallback
    public final void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String base64 = (String) responseWrapper.body;
            this.data.setVodPicBase64(base64);
            // Flag 0 is Base64.DEFAULT. The string is stored before decoding, so a decode or load
            // failure is only logged and leaves the stored string and the view's current image in
            // place.
            byte[] bitmapBytes = Base64.decode(base64, 0);
            ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)).centerCrop()).load(bitmapBytes).into(this.imageView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        // The whole body is read as one string, which onSuccess later casts from the wrapper's
        // body.
        return response.body().string();
    }
}
