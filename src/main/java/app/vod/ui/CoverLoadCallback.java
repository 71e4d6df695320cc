/*
 * Handles the response to a cover-image GET request for one Vod. The body is read as text and
 * treated as Base64 image data. That text is saved on the Vod and shown in the given
 * RoundImageView through Glide, while an error shows the default drawable instead. VodCardAdapter
 * creates one callback per request, so the saved text lets later binds of that Vod skip the
 * network.
 */
package app.vod.ui;

import android.util.Base64;

import androidx.annotation.NonNull;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.model.ResponseWrapper;

import app.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Response;

public final class CoverLoadCallback extends BaseCallback {
    public final TopicIndexListBean.Index.Vod vod;
    public final RoundImageView imageView;

    public CoverLoadCallback(TopicIndexListBean.Index.Vod vod, RoundImageView imageView) {
        super(0);
        this.vod = vod;
        this.imageView = imageView;
    }

    @Override
    public void onError(ResponseWrapper response)
    {
        BaseCallback.handleError(response.error);
        imageView.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public void onSuccess(ResponseWrapper response)
    {
        try {
            String str = (String)response.body;
            // Saved before decoding, so the next bind of this Vod in VodCardAdapter takes the
            // Base64 branch even if the decode below throws.
            vod.setVodPicBase64(str);
            byte[] data = Base64.decode(str, Base64.DEFAULT);
            ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap()
                    .placeholder(R.drawable.img_default_s)).centerCrop()).load(data).into(imageView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String convertResponse(@NonNull Response response)throws IOException
    {
        return response.body().string();
    }
}
