/*
 * Binds topic video entries into rows with name, remarks, area plus joined class names, actor,
 * score text, a rating bar and a cover. The cover comes from the entry's cached Base64 string, or
 * else from a GetRequest tagged with the row's layout position whose result TopicVodPicCallback
 * caches and draws. onViewRecycled calls cancelTag with the same position string for the recycled
 * row.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.request.GetRequest;

import java.util.ArrayList;

import app.log.LogUtil;
import app.util.AppUtils;

public final class TopicVodAdapter extends ListAdapter {

    public TopicVodAdapter(ArrayList<?> data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object obj) {
        TopicDetailBean.VodList vodList = (TopicDetailBean.VodList) obj;
        if (holder == null || vodList == null) {
            return;
        }
        StringBuilder vodClass = new StringBuilder();
        // Each class gets a leading slash and the first slash is then dropped: ["Action","Drama"]
        // gives "/Action/Drama" and then "Action/Drama"; an empty list gives "".
        for (String klass : vodList.getVodClass()) {
            vodClass.append("/").append(klass);
        }
        String clazz = vodClass.toString();
        if (clazz.startsWith("/")) {
            clazz = clazz.substring(1);
        }
        holder.setText(R.id.tv_vod_name, vodList.getVodName());
        holder.setText(R.id.tv_vod_remarks, vodList.getVodRemarks());
        holder.setText(R.id.tv_vod_area_class, vodList.getVodArea() + "   " + clazz);
        holder.setText(R.id.tv_vod_actor, vodList.getVodActor());
        holder.setText(R.id.tv_vod_score, vodList.getVodScore());
        RoundImageView coverView = holder.getView(R.id.iv_vod_cover);
        coverView.setRadius(16);
        // The default cover is set before any load so a recycled row never shows the previous
        // entry's image.
        coverView.setImageResource(R.drawable.img_default_s);
        RatingBar score = holder.getView(R.id.rat_vod_score);
        String vodScore = vodList.getVodScore();
        // A null or unparsable score leaves value at 0, so the bar shows no stars.
        float value = 0;
        if (vodScore != null) {
            try {
                value = Float.parseFloat(vodScore);
            } catch (NumberFormatException ignored) {
            }
        }
        // The bar gets half the score, e.g. "8.6" gives a rating of 4.3.
        score.setRating(value / 2);
        String vodPic = vodList.getVodPic();
        String vodPicBase64 = vodList.getVodPicBase64();
        // A cached Base64 string wins over the URL, so an entry fetched once is not requested
        // again.
        if (!TextUtils.isEmpty(vodPicBase64)) {
            byte[] bytes = Base64.decode(vodPicBase64, Base64.DEFAULT);
            com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)
                    .centerCrop().load(bytes)
                    .into(coverView);
        } else if (!TextUtils.isEmpty(vodPic)) {
            String url = vodPic.trim();
            // With a proxy or VPN detected nothing is fetched; otherwise the request is tagged
            // with the layout position as a string so onViewRecycled can target it.
            if (!AppUtils.isProxyOrVpn()) {
                ((GetRequest) new GetRequest(url).tag("" + holder.getLayoutPosition())).execute(new TopicVodPicCallback(vodList, coverView));
            }
        } else {
            coverView.setImageResource(R.drawable.img_default_s);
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
