/*
 * Binds topic entries to rows showing a name, a blurb, a cycling background and a cover image. The
 * cover is loaded either from inline Base64 data or by a tagged network request that
 * onViewRecycled cancels through the cover view.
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
import app.util.AppUtils;

public final class TopicAdapter extends ListAdapter {
    public TopicAdapter(ArrayList entities, int layoutId) {
        super(entities, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object itemObj) {
        TopicIndexListBean.Topic topic = (TopicIndexListBean.Topic) itemObj;
        if (holder == null || topic == null) {
            return;
        }
        // The position is one-based and is tested for divisibility by 3 before 2, so positions 1
        // to 6 get backgrounds 1, 2, 3, 2, 1, 3; a position divisible by 6 takes the third.
        int position = holder.getLayoutPosition() + 1;
        int resId = R.drawable.shape_item_home_topic_1;
        if (position % 3 == 0) {
            resId = R.drawable.shape_item_home_topic_3;
        } else if (position % 2 == 0) {
            resId = R.drawable.shape_item_home_topic_2;
        }
        holder.setText(R.id.tv_topic_name, topic.getTopicName());
        holder.setText(R.id.tv_topic_desc, topic.getTopicBlurb());
        holder.setBackgroundRes(R.id.layout_topic_info, resId);
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_topic_cover);
        imageView.setRadius(8);
        // The cover is set to the default first, so a stale cover from a recycled row is not
        // shown.
        imageView.setImageResource(R.drawable.img_default_s);
        String topicPic = topic.getTopicPic();
        String base64 = topic.getTopicPicBase64();
        // Base64 bytes win over the URL; a failure to decode or load is printed and the default
        // image stays.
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
        } else if (!TextUtils.isEmpty(topicPic)) {
            String url = topicPic.trim();
            // Behind a proxy or VPN the request is skipped and no callback runs.
            if (!AppUtils.isProxyOrVpn()) {
                ((GetRequest) new GetRequest(url).tag(imageView)).execute(new TopicPicCallback(topic, imageView));
            }
        } else {
            imageView.setImageResource(R.drawable.img_default_s);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The request in convert was tagged with this cover view, so passing the same view to
        // cancelTag targets it.
        super.onViewRecycled(viewHolder);
        LogUtil.instance.cancelTag(viewHolder.getView(R.id.iv_topic_cover));
    }
}
