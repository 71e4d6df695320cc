package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.bumptech.glide.b_2;
import com.bumptech.glide.p_2;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import callback.BaseCallback;
import http.ResponseWrapper;

import java.io.IOException;

import okhttp3.Response;

/** 封面图片回调 */
public final class VodCoverCallback extends BaseCallback {

    public final VodDetailsBean.HotList hot;

    public final RoundImageView cover;

    public VodCoverCallback(VodDetailsBean.HotList hot, RoundImageView cover) {
        super(0);
        this.hot = hot;
        this.cover = cover;
    }

    @Override
    public void onError(ResponseWrapper response) {
        BaseCallback.handleError(response.exception);
        cover.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public void onSuccess(ResponseWrapper response) {
        try {
            String body = (String) response.body;
            hot.setVodPicBase64(body);
            byte[] buf = Base64.decode(body, Base64.DEFAULT);
            ((p_2) ((p_2) b_2.e(App.d).j()
                    .i(R.drawable.img_default_s)).b())
                    .y(buf)
                    .w(cover);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
