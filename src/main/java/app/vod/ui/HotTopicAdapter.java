/*
 * Binds hot search topic beans to list rows, setting the name, the blurb, a background picked from
 * the row position, and a rounded cover image. The cover comes from inline Base64 data through
 * Glide when it is present. Otherwise it comes from a GET request on the trimmed URL, tagged with
 * the cover view so that onViewRecycled can cancel it when the row is reused.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.HotSearchTopicBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import app.ui.listeners.ImageLoadCallback2;

import app.http.request.GetRequest;
import app.log.LogUtil;

import java.util.ArrayList;
import app.util.AppUtils;

public final class HotTopicAdapter extends ListAdapter {

    public HotTopicAdapter(ArrayList itemList, int layout) {
        super(itemList, layout);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        // Drops any request tagged with this cover view, so a load started in convert does not
        // stay pending for a reused row.
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_topic_cover));
    }

    @Override
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        if (itemViewHolder == null || obj == null) {
            return;
        }
        HotSearchTopicBean itemData = (HotSearchTopicBean) obj;

        int layoutPosition = itemViewHolder.getLayoutPosition();

        int bgRes = R.drawable.shape_item_home_topic_1;
        // The checks run on position plus one, and multiples of 3 win over multiples of 2, so
        // positions 0 to 5 get backgrounds 1, 2, 3, 2, 1, 3.
        if ((layoutPosition + 1) % 3 == 0) {
            bgRes = R.drawable.shape_item_home_topic_3;
        } else if ((layoutPosition + 1) % 2 == 0) {
            bgRes = R.drawable.shape_item_home_topic_2;
        }

        itemViewHolder.setText(R.id.tv_topic_name, itemData.getTopicName());
        itemViewHolder.setText(R.id.tv_topic_desc, itemData.getTopicBlurb());
        itemViewHolder.setBackgroundResource(R.id.layout_topic_info, bgRes);

        RoundImageView ivCover = (RoundImageView) itemViewHolder.getView(R.id.iv_topic_cover);
        ivCover.setRadius(16);
        // Resets to the default image first because a recycled holder can still show the previous
        // item's cover.
        ivCover.setImageResource(R.drawable.img_default_s);

        // load cover data
        String imageUrl = itemData.getTopicPic();
        String coverData = itemData.getTopicPicBase64();
        // Inline Base64 data takes priority over the URL. If decoding or loading fails, the error
        // is only printed and the default image stays.
        if (!TextUtils.isEmpty(coverData)) {
            try {
                byte[] imgByte = Base64.decode(coverData, Base64.DEFAULT);
                ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap()
                        .placeholder(R.drawable.img_default_s)).centerCrop()).load(imgByte).into(ivCover);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(imageUrl)) {
            String url = imageUrl.trim();
            // Under a proxy or VPN no request is made, so the default image remains.
            if (!AppUtils.isProxyOrVpn()) {
                // Tagging the request with the view is what lets onViewRecycled cancel it later.
                GetRequest request = (GetRequest) new GetRequest(url).tag(ivCover);
                request.execute(new ImageLoadCallback2(itemData, ivCover, 3));
            }
        }else{
            ivCover.setImageResource(R.drawable.img_default_s);
        }
    }
}
