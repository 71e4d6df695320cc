/*
 * Handles the response of a cover-image request whose body is a Base64 string. convertResponse
 * reads the body as text. onSuccess stores that text on the vod and decodes it into bytes that
 * Glide loads into the cover view, and onError puts the default cover back. Storing the string
 * lets an adapter that checks getVodPicBase64 decode the cover again without a new request.
 */
package app.vod.ui;

import android.util.Base64;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.io.IOException;

import app.callback.BaseCallback;
import app.http.model.ResponseWrapper;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TopicPicCallback2 extends BaseCallback {
    public final TopicIndexListBean.Index.Vod vod;
    public final RoundImageView coverView;

    public TopicPicCallback2(TopicIndexListBean.Index.Vod vod, RoundImageView coverView) {
        super(0);
        this.vod = vod;
        this.coverView = coverView;
    }

    @Override
    public void onError(ResponseWrapper resp) {
        handleError(resp.error);
        coverView.setImageResource(R.drawable.img_default_s);
    }

    @Override
    public void onSuccess(ResponseWrapper resp) {
        try {
            // The body is the String that convertResponse returned; it is stored on the vod before
            // decoding.
            String obj = (String) resp.body;
            // 保存Base64字符串
            vod.setVodPicBase64(obj);
            // 解码Base64数据
            byte[] bArr = Base64.decode(obj, 0);
            // 加载图片
            Glide.with(App.instance)
                    .asBitmap()
                    .placeholder(R.drawable.img_default_s)
                    .centerCrop()
                    .load(bArr)
                    .into(coverView);
        } catch (Throwable th) {
            // Bad Base64 or a load failure is only printed, and the view keeps its current image.
            th.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response resp) throws IOException {
        ResponseBody body = resp.body();
        // string() reads the whole body into memory and closes it.
        return body.string();
    }
}
