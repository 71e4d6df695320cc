/*
 * Receives a cover picture requested by NetflixGridAdapter. The body is read as text and stored on
 * the item as its Base64 picture, then decoded into the tile's image view. On error, the base
 * class handles it and the tile shows the default image.
 */
package app.vod.ui;

import android.util.Base64;

import app.callback.BaseCallback;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.NetflixBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.io.IOException;

import okhttp3.Response;
import app.http.model.ResponseWrapper;

public final class VodPicCallback3 extends BaseCallback {
    public final NetflixBean.VodList vodItem;
    public final RoundImageView picView;

    public VodPicCallback3(NetflixBean.VodList vodList, RoundImageView roundImageView) {
        super(0);
        this.vodItem = vodList;
        this.picView = roundImageView;
    }

    @Override
    public final void onError(ResponseWrapper responseWrapper) {
        handleError(responseWrapper.error);
        this.picView.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public final void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String str = (String) responseWrapper.body;
            // Caching comes before decoding, so later binds of this item take the Base64 path and
            // skip the network, even when this string fails to decode.
            this.vodItem.setVodPicBase64(str);
            byte[] decode = Base64.decode(str, 0);
            ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)).centerCrop()).load(decode).into(this.picView);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        // The whole body is read into one string, the type onSuccess casts the body to.
        return response.body().string();
    }
}
