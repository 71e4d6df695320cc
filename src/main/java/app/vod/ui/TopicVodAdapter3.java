/*
 * Binds topic video items into list rows that show name, score and a rounded cover. The cover
 * starts as the default image and is replaced from inline Base64 data if present, otherwise from a
 * URL fetched by a GET request tagged with the cover view. Recycling a row cancels work under that
 * tag.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.request.GetRequest;
import app.log.LogUtil;

import java.util.ArrayList;
import app.util.AppUtils;

public final class TopicVodAdapter3 extends ListAdapter {

    public TopicVodAdapter3(ArrayList list, int viewType) {
        super(list, viewType);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        // The cast assumes every list item is a TopicIndexListBean.Index.Vod; any other type
        // throws ClassCastException.
        TopicIndexListBean.Index.Vod vod = ((TopicIndexListBean.Index.Vod) item);
        holder.setText(R.id.tv_vod_name, vod.getVodName());
        holder.setText(R.id.tv_vod_mark, vod.getVodScore());

        RoundImageView coverView = holder.getView(R.id.iv_vod_cover);
        // The radius and default image are set on every bind because the view may be reused from
        // another row.
        coverView.setRadius(16);
        // 设置默认封面资源
        coverView.setImageResource(R.drawable.img_default_s);

        String vodPic = vod.getVodPic();
        String vodPicBase64 = vod.getVodPicBase64();
        // Base64 data takes precedence over the URL when both are set.
        if (!TextUtils.isEmpty(vodPicBase64)) {
            try {
                // 解码Base64数据
                byte[] bArr = Base64.decode(vodPicBase64, 0);
                // 加载图片
                Glide.with(App.instance)
                        .asBitmap()
                        .placeholder(R.drawable.img_default_s)
                        .centerCrop()
                        .load(bArr)
                        .into(coverView);
            } catch (Throwable th) {
                // Decode or load failures are only logged, and the default cover set above stays.
                th.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(vodPic)) {
            // 去除空格
            vodPic = vodPic.trim();
            // 封面链接图片资源
            if (!AppUtils.isProxyOrVpn()) {
                ((GetRequest) new GetRequest(vodPic).tag(coverView)).execute(new CoverLoadCallback(vod, coverView));
            }
        } else {
            coverView.setImageResource(R.drawable.img_default_s);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        super.onViewRecycled(vh);
        // The cover view is the same tag object passed to the GET request in convert.
        LogUtil.instance.cancelTag(vh.getView(R.id.iv_vod_cover));
    }

}
