/*
 * Completes a list video's cover fetch: the body string is stored on the entry as its Base64
 * cache, decoded and drawn center-cropped at 120 by 156 dp with Glide, and an error shows the
 * default cover.
 */
package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.VodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;

import java.io.IOException;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Response;

public final class VodPicCallback extends BaseCallback {
    public final VodListAdapter adapter;
    public final VodListBean.VodBean vodBean;
    public final RoundImageView coverView;

    public VodPicCallback(VodListAdapter adapter, VodListBean.VodBean vodBean, RoundImageView coverView) {
        super(0);
        // The adapter is kept for its context, which the dp-to-pixel conversion in onSuccess
        // needs.
        this.adapter = adapter;
        this.vodBean = vodBean;
        this.coverView = coverView;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String data = (String) responseWrapper.body;
            // The cache is written before decoding, so even a body that fails to decode is kept
            // and later binds take the Base64 branch instead of fetching again.
            vodBean.setVodPicBase64(data);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // The size matches the one VodListAdapter uses for cached covers, so a fetched cover
            // and a cached one render the same.
            com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s).centerCrop().override(AutoSizeUtils.dp2px(adapter.context,
                    120), AutoSizeUtils.dp2px(adapter.context, 156)).load(bytes)
                    .into(coverView);
        } catch (Throwable e) {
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
