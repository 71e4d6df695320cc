/*
 * Binds rows of a saved video list, showing name, note, formatted time, an edit-mode checkbox and
 * the cover. A cover fetched over the network is tagged with the row's layout position, and
 * onViewRecycled cancels by that same tag. A row scrolled away therefore stops its pending
 * download instead of later drawing into a reused view.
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
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.analytics.AnalyticsUtil;

import java.util.ArrayList;

import app.ui.listeners.ImageLoadCallback2;

import app.log.LogUtil;

import app.http.request.GetRequest;
import app.util.AppUtils;

public final class VodAdapter extends ListAdapter {

    /**
     * When true, each row shows a checkbox reflecting is_checked, and toggling it needs a rebind
     * to show.
     */
    public boolean editMode;

    public VodAdapter(ArrayList data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        VodInfo vod = (VodInfo) item;

        holder.setText(R.id.tv_vod_name, vod.name);
        holder.setText(R.id.tv_vod_note, vod.note);
        holder.setText(R.id.tv_vod_time, AnalyticsUtil.formatTime(vod.time));

        {
            ImageView iv_check = holder.getView(R.id.iv_check);
            iv_check.setVisibility(editMode ? View.VISIBLE : View.GONE);
            iv_check.setImageResource(vod.is_checked ? R.drawable.icon_set_true : R.drawable.icon_set_false);
        }

        // 图片加载
        {
            RoundImageView iv_vod_cover = holder.getView(R.id.iv_vod_cover);
            iv_vod_cover.setRadius(16);
            // The placeholder is set first so a recycled view never keeps the previous video's
            // cover while a new one loads.
            iv_vod_cover.setImageResource(R.drawable.img_default_h);

            final String coverImageUrl = vod.pic;
            final String vodPicBase64 = vod.vodPicBase64;
            // Cached Base64 bytes are used before the URL, so a cover downloaded once needs no
            // further request.
            if (!TextUtils.isEmpty(vodPicBase64)) {
                try {
                    byte[] bytes = Base64.decode(vodPicBase64, Base64.DEFAULT);
                    com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h).centerCrop().load(bytes).into(iv_vod_cover);
                } catch (Throwable tr) {
                    tr.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(coverImageUrl)) {
                String url = coverImageUrl.trim();
                if (!AppUtils.isProxyOrVpn()) {
                    // The tag is the layout position as text, for example "3", and must match the
                    // string built in onViewRecycled for the cancel to find this request.
                    new GetRequest(url)
                            .tag(holder.getLayoutPosition() + "")
                            .execute(new ImageLoadCallback2(vod, iv_vod_cover, 5))
                    ;
                }
            } else {
                iv_vod_cover.setImageResource(R.drawable.img_default_h);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder1) {
        ItemViewHolder holder = (ItemViewHolder) holder1;
        super.onViewRecycled(holder);
        int layoutPosition = holder.getLayoutPosition();
        // The tag is built from the recycled holder's layout position in the same way as in
        // convert, so LogUtil.instance.cancelTag can find the pending cover request started for
        // that row.
        LogUtil.instance.cancelTag(layoutPosition + "");
    }
}
