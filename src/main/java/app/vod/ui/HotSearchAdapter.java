/*
 * Binds each hot-search video entry to a ranked list row. The row is numbered from its layout
 * position, gets a rank background and a trend arrow, and shows a cover image. The cover comes
 * from inline Base64 bytes when present, and otherwise from a network request tagged with the
 * image view. onViewRecycled cancels by that same view, so a recycled row does not keep a pending
 * request.
 */
package app.vod.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.HotSearchBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.util.ArrayList;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import app.http.request.GetRequest;
import app.log.LogUtil;
import app.util.CommonUtils;
import app.util.AppUtils;

public final class HotSearchAdapter extends ListAdapter {
    public HotSearchAdapter(ArrayList entities, int layoutId) {
        super(entities, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object itemObj) {
        HotSearchBean.VodBean vod = (HotSearchBean.VodBean) itemObj;
        TextView positionView = (TextView) holder.getView(R.id.tv_position);
        // Layout position is zero-based, so the first row shows "1". Only rows 0 to 2 get their
        // own backgrounds, and every later row shares the fourth.
        int position = holder.getLayoutPosition();
        positionView.setText(String.valueOf(position + 1));
        if (position == 0) {
            positionView.setBackgroundResource(R.drawable.shape_search_hot_position_1);
        } else if (position == 1) {
            positionView.setBackgroundResource(R.drawable.shape_search_hot_position_2);
        } else if (position == 2) {
            positionView.setBackgroundResource(R.drawable.shape_search_hot_position_3);
        } else {
            positionView.setBackgroundResource(R.drawable.shape_search_hot_position_4);
        }
        holder.setText(R.id.tv_vod_name, vod.getVodName());
        TextView trendView = (TextView) holder.getView(R.id.iv_trend);
        // A daily hit count above zero shows a rising arrow in orange; a count of zero, or
        // anything toInt maps to zero or below, shows a falling arrow in green.
        if (CommonUtils.toInt(vod.getVodHitsDay()) > 0) {
            trendView.setText("↑");
            trendView.setTextColor(Color.parseColor("#eb8260"));
        } else {
            trendView.setText("↓");
            trendView.setTextColor(Color.parseColor("#09a96a"));
        }
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_vod_cover);
        imageView.setRadius(16);
        // The image is reset to the default before any load, so a recycled view never shows the
        // previous row's cover while the new one arrives.
        imageView.setImageResource(R.drawable.img_default_s);
        String vodPic = vod.getVodPic();
        String base64 = vod.getVodPicBase64();
        // Inline Base64 data takes priority over the URL; flag 0 is Base64.DEFAULT, and a decode
        // or Glide failure is only printed, leaving the default image.
        if (!TextUtils.isEmpty(base64)) {
            try {
                byte[] decoded = Base64.decode(base64, 0);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(App.instance)
                        .asBitmap().placeholder(R.drawable.img_default_s))
                        .centerCrop())
                        .load(decoded)
                        .into(imageView);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else {
            if (!TextUtils.isEmpty(vodPic)) {
                String trimmed = vodPic.trim();
                // Under a proxy or VPN no request is sent, so the cover stays the default set
                // above.
                if (!AppUtils.isProxyOrVpn()) {
                    ((GetRequest) new GetRequest(trimmed).tag(imageView)).execute(new HotVodCoverCallback(vod, imageView));
                }
            } else {
                imageView.setImageResource(R.drawable.img_default_s);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
