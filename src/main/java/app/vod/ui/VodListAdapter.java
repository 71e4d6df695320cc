/*
 * Binds two kinds of rows, picked by item view type. Type 1 builds an ad banner from the first
 * local banner entry: its pictures go into a Banner sized to the screen width minus 32dp, looping
 * and swiping only with more than one picture, clicks handled by BannerClickListener2 and page
 * changes by VodRecordDao. Type 2 shows a video's name, score, hot badge and cover; the cover
 * comes from a cached Base64 string or from a GetRequest tagged with the row's layout position,
 * whose result VodPicCallback caches and draws. onViewRecycled calls cancelTag with that same tag.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import app.adapter.ItemViewHolder;
import app.adapter.MultiItemAdapter;
import app.data.entity.BannerClickListener2;
import app.data.entity.VodRecordDao;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BannerAdv;
import com.prinolix.dyttcc.bean.VodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;
import com.youth.banner.Banner;

import app.util.CommonUtils;

import app.http.request.GetRequest;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import app.display.ScreenUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.stats.AdStatistics;

import app.log.LogUtil;
import app.util.AppUtils;

public final class VodListAdapter extends MultiItemAdapter {

    public VodListAdapter(ArrayList<?> data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object obj) {
        VodListBean.VodBean vodBean = (VodListBean.VodBean) obj;
        if (holder == null || vodBean == null) {
            return;
        }
        int type = holder.getItemViewType();
        if (type == 1) {
            vodBean.getSDKClasslistBannerAdv1s();
            List<BannerAdv> banners = vodBean.getLocalClasslistBannerAdv1s();
            RelativeLayout container = holder.getView(R.id.layout_banner_container);
            if (banners != null && !banners.isEmpty()) {
                BannerAdv bannerAdv = banners.get(0);
                BannerAdv.AdvSize advSize = bannerAdv.getAdvSize();
                // A missing size falls back to "0" strings, which send the height calculation
                // below to the fixed ratio.
                String height = advSize != null ? advSize.getHeight() : "0";
                String width = advSize != null ? advSize.getWidth() : "0";
                ArrayList<AdvPics> mADList = new ArrayList<>();
                String advType = bannerAdv.getAdvType();
                String encryptedID = bannerAdv.getAdvId();
                // Type "4" takes the whole picture list, type "0" wraps the single image and link
                // in one AdvPics, and any other type leaves the list empty so the method returns
                // without touching the container.
                if (TextUtils.equals("4", advType)) {
                    mADList.addAll(bannerAdv.getAdvPics());
                } else if (TextUtils.equals("0", advType)) {
                    String advImage = bannerAdv.getAdvImage();
                    String advLink = bannerAdv.getAdvLink();
                    AdvPics advPics = new AdvPics();
                    advPics.setLink(advLink);
                    advPics.setImage(advImage);
                    mADList.add(advPics);
                }
                if (mADList.size() == 0) {
                    return;
                }
                // Inflated without a parent; its layout params come from the addView call further
                // down.
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_ad_banner_local_container, null);
                Banner banner = inflate.findViewById(R.id.adv_banner);
                ViewGroup.LayoutParams adViewLay = banner.getLayoutParams();
                // For example a 1080 px screen, with 32dp being 96 px at 3x density, gives a
                // banner width of 984 px.
                adViewLay.width = ScreenUtils.getScreenWidth(context) - AutoSizeUtils.dp2px(context, 32f);
                int H = CommonUtils.toInt(height);
                int W = CommonUtils.toInt(width);
                // With no usable width the height follows 240/1036, so 984 gives 984*240/1036 =
                // 227 after integer division; otherwise H=300 and W=1200 give 984*300/1200 = 246.
                // Multiplying before dividing keeps the integer result from collapsing to 0.
                if (W <= 0) {
                    adViewLay.height = adViewLay.width * 240 / 1036;
                } else {
                    adViewLay.height = adViewLay.width * H / W;
                }
                banner.setLayoutParams(adViewLay);
                banner.setAdapter(new AdvSlideBannerAdapter(mADList, 0));
                banner.addPageTransformer(new CompositePageTransformer());
                banner.setScrollTime(300);
                banner.setLoopTime(5000);
                //绑定生命周期
                banner.addBannerLifecycleObserver((LifecycleOwner) context);
                // A single picture neither loops nor reacts to swipes.
                banner.isAutoLoop(mADList.size() > 1);
                banner.setUserInputEnabled(mADList.size() > 1);
                banner.setOnBannerListener(new BannerClickListener2(this, advType, encryptedID));
                // A one-element array lets the page listener hold a changeable flag that starts as
                // true.
                boolean[] isFirstPage = {true};
                banner.addOnPageChangeListener(new VodRecordDao(isFirstPage, mADList, encryptedID));
                // Clearing first keeps a rebound row from stacking a second banner on top of the
                // old one.
                container.removeAllViews();
                container.addView(inflate, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
                // The list is non-empty here, so this fires only for type "4" with exactly one
                // picture, reporting that picture's id with "1"; lists with more pictures are not
                // reported here.
                if (mADList.size() <= 1 && TextUtils.equals("4", advType)) {
                    AdStatistics.report(encryptedID, mADList.get(0).getId(), "1");
                }
            }
        } else if (type == 2) {
            holder.setText(R.id.tv_vod_name, vodBean.getVodName());
            holder.setText(R.id.tv_vod_score, vodBean.getVodScore());
            //“1”表示热门
            holder.setVisible(R.id.tv_vod_hot, vodBean.getIsHot() != null && Objects.equals(vodBean.getIsHot(), "1"));

            RoundImageView coverView = holder.getView(R.id.iv_vod_cover);
            coverView.setRadius(16);
            // The default cover is set before any load so a recycled row never shows the previous
            // entry's image.
            coverView.setImageResource(R.drawable.img_default_s);
            String vodPic = vodBean.getVodPic();
            String vodPicBase64 = vodBean.getVodPicBase64();
            if (!TextUtils.isEmpty(vodPicBase64)) {
                try {
                    byte[] bytes = Base64.decode(vodPicBase64, Base64.DEFAULT);
                    // The cached bytes are decoded to a bitmap sized 120 by 156 dp, the same size
                    // VodPicCallback uses after a fetch.
                    com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s).centerCrop().override(AutoSizeUtils.dp2px(context,
                            120), AutoSizeUtils.dp2px(context, 156)).load(bytes)
                            .into(coverView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(vodPic)) {
                String url = vodPic.trim();
                // With a proxy or VPN detected nothing is fetched; otherwise the request is tagged
                // with the layout position as a string so onViewRecycled can target it.
                if (!AppUtils.isProxyOrVpn()) {
                    ((GetRequest) new GetRequest(url).tag("" + holder.getLayoutPosition())).execute(new VodPicCallback(this, vodBean, coverView));
                }
            } else {
                coverView.setImageResource(R.drawable.img_default_s);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        super.onViewRecycled(itemHolder);
        int layoutPosition = itemHolder.getLayoutPosition();
        // Uses the same position string that convert used as the request tag.
        LogUtil.instance.cancelTag("" + layoutPosition);
    }
}
