/*
 * Receives an image endpoint response as Base64 text, decodes it and shows it with Glide.
 * convertResponse reads the body as a string, onSuccess decodes and loads it, and onError reports
 * the failure and shows a placeholder. type selects both the target view and the placeholder
 * drawable.
 */
package app.ui.listeners;

import android.util.Base64;
import android.widget.ImageView;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.ui.activity.CupShareVodActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import app.callback.BaseCallback;
import app.http.model.ResponseWrapper;
import app.vod.ui.BannerImageHolder;
import okhttp3.Response;

/**
 * 图片接口返回 Base64 内容后显示到对应的 ImageView，按 type 区分：
 * 0 分享页影片封面、1 开屏广告图片、2 广告横幅、3 已下载列表封面
 */
public final class ImageLoadCallback extends BaseCallback {
    public final int type;
    public final Object target;

    public ImageLoadCallback(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    private ImageView imageView() {
        switch (type) {
            case 0:
                return ((CupShareVodActivity) target).vodCoverView;
            case 1:
                return ((CupSplashActivity) target).splashAdView;
            case 2:
                return ((BannerImageHolder) target).cover;
            default:
                // Any other type, including 3, expects target itself to be an ImageView.
                return (ImageView) target;
        }
    }

    private int placeholder() {
        switch (type) {
            case 0:
                // Only type 0 uses the img_default_s drawable; every other type uses
                // img_default_h.
                return R.drawable.img_default_s;
            default:
                return R.drawable.img_default_h;
        }
    }

    @Override
    public final Object convertResponse(Response response) throws Throwable {
        // The whole body is read into one string, which onSuccess casts back to String before
        // decoding.
        return response.body().string();
    }

    @Override
    public final void onSuccess(ResponseWrapper response) {
        ImageView view = imageView();
        if (view == null) {
            return;
        }
        try {
            // Malformed Base64 throws and is caught, which leaves the view unchanged. Loading
            // through the application context means the request is not tied to any page's
            // lifecycle.
            byte[] bytes = Base64.decode((String) response.body, Base64.DEFAULT);
            Glide.with(App.instance).asBitmap().placeholder(placeholder()).centerCrop().load(bytes).into(view);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(ResponseWrapper response) {
        // The error is reported before the view is looked up, so it is handled even when no view
        // is found.
        handleError(response.error);
        ImageView view = imageView();
        if (view != null) {
            view.setImageResource(placeholder());
        }
    }
}
