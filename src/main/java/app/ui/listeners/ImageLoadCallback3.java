/*
 * Shows an image whose bytes arrive Base64-encoded in an HTTP response body. convertResponse reads
 * the body as a string, and onSuccess decodes it with Base64.DEFAULT. Glide then turns the bytes
 * into a bitmap, center-crops it and shows img_default_s while it loads. onError reports the
 * failure and shows the same default image. mode does not change the behaviour, because both
 * branches of each method run the same code.
 */
package app.ui.listeners;

import android.util.Base64;
import android.widget.ImageView;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.base.App;

import java.io.IOException;

import callback.AppCallback;
import okhttp3.Response;
import app.http.model.ResponseWrapper;

public final class ImageLoadCallback3 extends AppCallback {

    public final ImageView imageView;

    /**
     * Selects a switch branch, but every branch has the same effect.
     */
    public final int mode;

    public ImageLoadCallback3(ImageView imageView, int mode) {
        super(0);
        this.mode = mode;
        this.imageView = imageView;
    }

    @Override
    public final void onError(ResponseWrapper response) {
        switch (mode) {
            case 0: {
                AppCallback.handleError(response.error);
                imageView.setImageResource(R.drawable.img_default_s);
                return;
            }
            default: {
                AppCallback.handleError(response.error);
                imageView.setImageResource(R.drawable.img_default_s);
                break;
            }
        }
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        switch (mode) {
            case 0: {
                // string() reads the whole body into memory, and the body can be read only once.
                return response.body().string();
            }
            default: {
                return response.body().string();
            }
        }
    }

    @Override
    public final void onSuccess(ResponseWrapper response) {
        switch (mode) {
            case 0: {
                try {
                    // A body that is not valid Base64 makes decode throw IllegalArgumentException.
                    // The catch below handles it, and the view keeps its current image.
                    byte[] bytes = Base64.decode((String) response.body, Base64.DEFAULT);
                    // Glide is bound to the application instance, so the load is not tied to an
                    // activity's lifecycle.
                    Glide.with(App.instance)
                            .asBitmap()
                            .placeholder(R.drawable.img_default_s)
                            .centerCrop()
                            .load(bytes)
                            .into(imageView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    byte[] bytes = Base64.decode((String) response.body, Base64.DEFAULT);
                    Glide.with(App.instance)
                            .asBitmap()
                            .placeholder(R.drawable.img_default_s)
                            .centerCrop()
                            .load(bytes)
                            .into(imageView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
