/*
 * HTTP callback for a slideshow image. convertResponse returns the body as text. onSuccess stores
 * that Base64 text on the slideshow bean, decodes it and loads the bytes into the banner image
 * with Glide. onError reports the error and shows the default picture.
 */
package listeners;

import android.util.Base64;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.SlideshowBean;

import app.callback.BaseCallback;
import app.http.model.ResponseWrapper;
import app.vod.ui.BannerViewHolder;
import okhttp3.Response;

/**
 * 轮播图：接口返回 Base64 图片，记到轮播数据并显示到横幅；type 2 = 广告位横幅
 */
public final class SlideImageLoadCallback extends BaseCallback {
    public final int type;
    public final SlideshowBean slideshow;
    public final BannerViewHolder holder;

    public SlideImageLoadCallback(SlideshowBean slideshow, BannerViewHolder holder, int type) {
        super(0);
        this.type = type;
        this.slideshow = slideshow;
        this.holder = holder;
    }

    @Override
    public final Object convertResponse(Response response) throws Throwable {
        // OkHttp's string() reads and closes the body, so it can be read only once.
        return response.body().string();
    }

    @Override
    public final void onSuccess(ResponseWrapper response) {
        try {
            String base64 = (String) response.body;
            // Stored before decoding, so the bean keeps the text even if decoding then fails.
            slideshow.setPicBase64(base64);
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // Loaded through the application context, so the request is not tied to the lifecycle
            // of the page showing the banner.
            Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h).centerCrop().load(bytes).into(holder.image);
        } catch (Throwable e) {
            // Failures are only printed, leaving the banner image as it was.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(ResponseWrapper response) {
        handleError(response.error);
        holder.image.setImageResource(R.drawable.img_default_h);
    }
}
