/*
 * Binds banner slides in one of two layouts chosen once by mode. Mode 0 shows AdvPics images in a
 * rounded image view built in code. Mode 1 and every other value show SlideshowBean items, with an
 * image and a title, in an inflated layout. onCreateHolder and onBindView switch on the same mode,
 * so the holder type one creates is the one the other casts to. Images come either from a Base64
 * string decoded and handed to Glide, or from a URL fetched by GetRequest whose callback fills the
 * view.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.SlideshowBean;
import com.prinolix.dyttcc.widget.RoundImageView;
import com.youth.banner.adapter.BannerAdapter;

import app.ui.listeners.ImageLoadCallback;
import listeners.SlideImageLoadCallback;
import app.http.request.GetRequest;

import java.util.List;
import app.util.AppUtils;

/** 广告位横幅数据适配器 */
public final class AdvSlideBannerAdapter extends BannerAdapter {

    /**
     * Fixed at construction; it picks both the holder that is built and the data type that is
     * expected, so the list passed in must match it.
     */
    public final int mode;

    public AdvSlideBannerAdapter(List data, int mode) {
        super(data);
        this.mode = mode;
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        switch (mode) {
            case 0:
                BannerImageHolder h = (BannerImageHolder) holder;
                AdvPics ap = (AdvPics) data;
                String advUrl = ap.getImage();
                if (!TextUtils.isEmpty(advUrl)) {
                    // When AppUtils.isProxyOrVpn() is true the bind ends here, with no request and
                    // no default image, so the view keeps whatever it showed before.
                    if (AppUtils.isProxyOrVpn()) {
                        return;
                    }
                    // The callback receives the holder and fills its cover view once the request
                    // completes.
                    new GetRequest(advUrl)
                            .execute(new ImageLoadCallback(h, 2));
                } else {
                    h.cover.setImageResource(R.drawable.img_default_h);
                }
                break;

            case 1:
            default:
                BannerViewHolder holder2 = (BannerViewHolder) holder;
                SlideshowBean ss = (SlideshowBean) data;
                String advImage = ss.getPic();
                String advTitle = ss.getTitle();
                String base64 = ss.getPicBase64(); // 广告位图片 Base64 编码
                // A Base64 image already stored on the bean is decoded locally and takes priority
                // over the URL, so no network request is made for it.
                if (!TextUtils.isEmpty(base64)) {
                    try {
                        byte[] buf = Base64.decode(base64, Base64.DEFAULT);
                        ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap()
                                .placeholder(R.drawable.img_default_h)).centerCrop())
                                .load(buf)
                                .into(holder2.image);
                    } catch (Throwable t) {
                        // A malformed Base64 string makes decode throw; it is caught so one broken
                        // slide does not stop binding.
                        t.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(advImage)) {
                        // Trimmed so that surrounding whitespace does not become part of the
                        // requested URL.
                        String adverBannerUrl = advImage.trim();
                        if (AppUtils.isProxyOrVpn()) {
                            return;
                        }
                        // The bean is passed to the callback along with the holder, and the
                        // callback handles the fetched image.
                        new GetRequest(adverBannerUrl)
                                .execute(new SlideImageLoadCallback(ss, holder2, 2));
                    } else {
                        holder2.image.setImageResource(R.drawable.img_default_h);
                    }
                }
                // An empty or null title leaves the title view's previous text in place.
                if (!TextUtils.isEmpty(advTitle)) {
                    holder2.title.setText(advTitle);
                }
                break;
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                RoundImageView bi = new RoundImageView(parent.getContext());
                bi.setRadius(16);
                // -1 for both sizes is MATCH_PARENT, so each slide fills the banner page.
                bi.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                bi.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BannerImageHolder h = new BannerImageHolder(bi);
                h.cover = bi;
                return h;

            case 1:
            default:
                LayoutInflater li = LayoutInflater.from(parent.getContext());
                // Inflated with no parent, so the root's layout params from XML are not applied;
                // the next step sets match-parent params explicitly.
                View itemView = li.inflate(R.layout.layout_banner_container, null, false);
                itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new BannerViewHolder(itemView);
        }
    }
}
