package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.io.IOException;

import okhttp3.Response;

import response.ResponseWrapper;
import callback.BaseCallback;

public final class TopicVodPicCallback2 extends BaseCallback {
    public final RoundImageView coverView;
    public final TopicIndexListBean.Index.Vod vodItem;

    public TopicVodPicCallback2(TopicIndexListBean.Index.Vod vod, RoundImageView roundImageView) {
        super(0);
        this.vodItem = vod;
        this.coverView = roundImageView;
    }

    @Override // callback.BaseCallback
    public final void onFailure(ResponseWrapper responseWrapper) {
        BaseCallback.cancel(responseWrapper.call);
        this.coverView.setImageResource(R.drawable.img_default_h);
    }

    @Override // callback.BaseCallback
    public final void onSuccess(ResponseWrapper responseWrapper) {
        try {
            String str = (String) responseWrapper.data;
            this.vodItem.setVodPicBase64(str);
            byte[] bArrDecode = Base64.decode(str, 0);
            ((com.bumptech.glide.p_2) ((com.bumptech.glide.p_2) com.bumptech.glide.b_2.e(App.instance).j().i(R.drawable.img_default_h)).b()).y(bArrDecode).w(this.coverView);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override // callback.BaseCallback
    public final String parseResponse(Response response) throws IOException {
        return response.body().string();
    }
}
