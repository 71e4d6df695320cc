/*
 * Binds the videos of a topic index to rows with a name, a score, a hot label and a cover image.
 * The cover is taken from inline Base64 bytes first, and otherwise from a network request tagged
 * with the image view, which is cancelled when the row is recycled.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.util.ArrayList;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import app.http.request.GetRequest;
import app.log.LogUtil;
import app.util.CommonUtils;
import app.util.AppUtils;

final class TopicIndexVodAdapter extends ListAdapter {

    public TopicIndexVodAdapter(ArrayList entities, int layoutId) {
        super(entities, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object itemObj) {
        TopicIndexListBean.Index.Vod vod = (TopicIndexListBean.Index.Vod) itemObj;
        holder.setText(R.id.tv_vod_name, vod.getVodName());
        holder.setText(R.id.tv_vod_mark, vod.getVodScore());
        // The hot label is visible only when isHot converts to exactly 1; any other value hides
        // it.
        holder.setVisible(R.id.tv_vod_hot, CommonUtils.toInt(vod.getIsHot()) == 1);
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_vod_cover);
        imageView.setRadius(16);
        imageView.setImageResource(R.drawable.img_default_s);
        String vodPic = vod.getVodPic();
        String base64 = vod.getVodPicBase64();
        // Decode and load errors are only printed, leaving the default image set just above.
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
                String url = vodPic.trim();
                // With a proxy or VPN active no request is made, so the URL cover is not loaded.
                if (!AppUtils.isProxyOrVpn()) {
                    ((GetRequest) new GetRequest(url).tag(imageView)).execute(new TopicVodCoverCallback(vod, imageView));
                }
            } else {
                imageView.setImageResource(R.drawable.img_default_s);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        // Cancels whatever is tagged with this cover view, matching the tag set in convert.
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
