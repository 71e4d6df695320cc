/*
 * Binds the videos of a topic index to cards showing name, remarks and a rounded cover. The cover
 * is loaded the same way as in the hot topic rows: decoded Base64 bytes through Glide first,
 * otherwise a GET request on the trimmed URL. That request is tagged with the cover view, which
 * onViewRecycled cancels.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import app.http.request.GetRequest;
import app.log.LogUtil;

import java.util.ArrayList;
import app.util.AppUtils;

public final class VodCardAdapter extends ListAdapter {
    public VodCardAdapter(ArrayList itemList, int itemLayoutId) {
        super(itemList, itemLayoutId);
    }

    @Override
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        // There is no null check here, so a null item throws on the first getter call, and an
        // object of another type fails the cast.
        TopicIndexListBean.Index.Vod itemData = (TopicIndexListBean.Index.Vod) obj;
        itemViewHolder.setText(R.id.tv_vod_name, itemData.getVodName());
        itemViewHolder.setText(R.id.tv_vod_mark, itemData.getVodRemarks());

        RoundImageView ivCurrent = (RoundImageView) itemViewHolder.getView(R.id.iv_vod_cover);
        ivCurrent.setRadius(16);
        // Cleared to the default image first because recycled holders keep their last cover.
        ivCurrent.setImageResource(R.drawable.img_default_s);

        String imageUrl = itemData.getVodPic();
        String coverData = itemData.getVodPicBase64();
        // Inline data wins over the URL. A malformed Base64 string throws inside the try, is only
        // printed, and the default image is kept.
        if (!TextUtils.isEmpty(coverData)) {
            try {
                byte[] imgByte = Base64.decode(coverData, Base64.DEFAULT);
                ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap()
                        .placeholder(R.drawable.img_default_s)).centerCrop()).load(imgByte).into(ivCurrent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(imageUrl)) {
            String url = imageUrl.trim();
            // Skips the network load under a proxy or VPN, leaving the default image.
            if (!AppUtils.isProxyOrVpn()) {
                GetRequest request = (GetRequest) new GetRequest(url).tag(ivCurrent);
                request.execute(new CoverLoadCallback(itemData, ivCurrent));
            }
        }else{
            ivCurrent.setImageResource(R.drawable.img_default_s);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        // Cancels the cover request tagged in convert so it does not keep running for a card that
        // is being reused.
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
