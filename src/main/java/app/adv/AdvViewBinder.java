/*
 * Fills a full-screen image advert dialog: it hides the dialog's video view, shows the image view,
 * and wires the image and close button clicks. When the base64 field is set, the image comes from
 * it. Otherwise, with an image URL, the URL is fetched with OkHttp, and the response text is
 * treated as base64 and decoded on the main thread. With neither, a default drawable is shown.
 * showBase64 is the single decoding path for both sources and falls back to the default drawable
 * on any error.
 */
package app.adv;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.player.MyVideoView;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import java.io.IOException;

import app.adapter.SwitchClickListener;
import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;
import app.log.LogUtil;

import cc.vod.mov.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 播放器暂停时的全屏图片广告弹窗（dialog_full_adv）：
 * 图片取 base64 内容，没有时从图片地址下载（接口返回 base64 文本）；点图片打开广告链接，点关闭关闭弹窗
 */
public final class AdvViewBinder implements AdCallback {
    public final VodControllerOriginal player;
    /** 广告链接 */
    public final String advId;
    public final String advImage;
    public final String advImageBase64;
    public final InitBean.Advconf.VodDetails.FullAdv adv;

    public AdvViewBinder(VodControllerOriginal player, String advLink, String advImage, String advImageBase64,
                         InitBean.Advconf.VodDetails.FullAdv adv) {
        this.player = player;
        this.advId = advLink;
        this.advImage = advImage;
        this.advImageBase64 = advImageBase64;
        this.adv = adv;
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        final ImageView advView = (ImageView) view.findViewById(R.id.iv_adv);
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
        MyVideoView videoView = (MyVideoView) view.findViewById(R.id.mVideoView);
        videoView.setVisibility(View.GONE);
        advView.setVisibility(View.VISIBLE);
        advView.setOnClickListener(new SwitchClickListener(this, 23));
        closeView.setOnClickListener(new CloseClickListener(dialogBuilder, 0));

        // The inline base64 image takes priority, so no network request is made when it is
        // present.
        if (!TextUtils.isEmpty(advImageBase64)) {
            showBase64(advView, advImageBase64);
            return;
        }
        if (TextUtils.isEmpty(advImage)) {
            advView.setImageResource(R.drawable.img_default_s);
            return;
        }
        // Reuses the client held by LogUtil.instance when one exists; otherwise a new OkHttpClient
        // is built for this request.
        OkHttpClient client = LogUtil.instance.okHttpClient;
        if (client == null) {
            client = new OkHttpClient();
        }
        // OkHttp runs enqueue callbacks on its own threads, so every view change is posted to the
        // main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(advImage).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        advView.setImageResource(R.drawable.img_default_s);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // A missing body becomes an empty string. The response is closed in finally,
                    // so the connection is released even if reading the body throws.
                    body = response.body() != null ? response.body().string() : "";
                } finally {
                    response.close();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showBase64(advView, body);
                    }
                });
            }
        });
    }

    /**
     * Decodes the text with Base64.DEFAULT and hands the bytes to Glide. Malformed input makes
     * decode throw IllegalArgumentException, which the catch turns into the default drawable.
     */
    public static void showBase64(ImageView imageView, String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // Glide is bound to the application context, so the load is not tied to the lifecycle
            // of the dialog's Activity.
            Glide.with(imageView.getContext().getApplicationContext())
                    .asBitmap()
                    .placeholder(R.drawable.img_default_s)
                    .load(bytes)
                    .into(imageView);
        } catch (Throwable e) {
            e.printStackTrace();
            imageView.setImageResource(R.drawable.img_default_s);
        }
    }
}
