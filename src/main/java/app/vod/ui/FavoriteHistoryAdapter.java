/*
 * Binds saved short-video entries to list rows, filling title, content, formatted time, a check
 * icon and a rounded cover image. The cover comes from an embedded Base64 image when present,
 * otherwise from a picture URL fetched by a request tagged with the cover view. Recycling a row
 * cancels work under that same tag. The public checkMode flag decides whether check icons show,
 * and each entry's is_checked picks which icon.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.request.GetRequest;
import app.log.LogUtil;

import java.util.ArrayList;

import app.analytics.AnalyticsUtil;
import app.util.AppUtils;

public final class FavoriteHistoryAdapter extends ListAdapter {
    /**
     * Read only during binding, so a change shows only on rows bound afterwards.
     */
    public boolean checkMode;

    public FavoriteHistoryAdapter() {
        super(new ArrayList<>(), R.layout.item_vod_fav_history);
    }

    @Override
    public void convert(ItemViewHolder holder, Object obj) {
        ShortVodListBean.ShortVod shortVod = (ShortVodListBean.ShortVod) obj;
        if (holder == null || shortVod == null) {
            return;
        }
        holder.setText(R.id.tv_vod_name, shortVod.getShortTitle());
        holder.setText(R.id.tv_vod_remarks, shortVod.getShortContent());
        holder.setText(R.id.tv_vod_time, AnalyticsUtil.formatTime(shortVod.time));

        ImageView checkView = holder.getView(R.id.iv_check);
        // GONE rather than INVISIBLE, so outside check mode the row takes no space for the icon.
        checkView.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        checkView.setImageResource(shortVod.is_checked ? R.drawable.icon_set_true : R.drawable.icon_set_false);

        RoundImageView coverView = holder.getView(R.id.iv_vod_cover);
        coverView.setRadius(16);
        // Reset first so a reused row does not keep the previous entry's cover while loading or
        // when nothing loads.
        coverView.setImageResource(R.drawable.img_default_s);
        String vodPic = shortVod.getShortPic();
        String vodPicBase64 = shortVod.getShortPicBase64();
        // Embedded image data takes priority over the URL when both are set.
        if (!TextUtils.isEmpty(vodPicBase64)) {
            try {
                byte[] bytes = Base64.decode(vodPicBase64, Base64.DEFAULT);
                com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)
                        .centerCrop().load(bytes)
                        .into(coverView);
            } catch (Throwable e) {
                // A malformed Base64 string ends here, leaving the default cover.
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(vodPic)) {
            String url = vodPic.trim();
            // With a proxy or VPN active no request is made, so the default cover stays.
            if (!AppUtils.isProxyOrVpn()) {
                ((GetRequest) new GetRequest(url).tag(coverView)).execute(new ShortVodPicCallback(shortVod, coverView));
            }
        } else {
            coverView.setImageResource(R.drawable.img_default_s);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        // Uses the same cover-view tag that convert gave the picture request.
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
