/*
 * HTTP callback for a download item's cover image. convertResponse returns the body as text.
 * onSuccess stores that Base64 text on the item, flags the item for saving, decodes the text and
 * loads the bytes into the image view with Glide. onError reports the error and shows the default
 * picture.
 */
package listener;

import android.util.Base64;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.callback.BaseCallback;
import app.download.DownloadItem;
import app.http.model.ResponseWrapper;
import okhttp3.Response;

/**
 * 下载中列表的封面：接口返回 Base64 图片，记到下载条目（下次绑定时保存）并显示；type 4 = 下载中列表
 */
public final class CoverLoadCallback extends BaseCallback {
    public final int type;
    public final DownloadItem item;
    public final RoundImageView imageView;

    public CoverLoadCallback(DownloadItem item, RoundImageView imageView, int type) {
        super(0);
        this.type = type;
        this.item = item;
        this.imageView = imageView;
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
            // Stored before decoding, so text that then fails to decode is still kept and flagged
            // for saving.
            item.coverBase64 = base64;
            item.needSave = true;
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // Glide is tied to the application rather than to a page, so the load is not cancelled
            // when that page closes.
            Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h).centerCrop().load(bytes).into(imageView);
        } catch (Throwable e) {
            // Cast or decode failures are only printed; the image view keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(ResponseWrapper response) {
        handleError(response.error);
        imageView.setImageResource(R.drawable.img_default_h);
    }
}
