/*
 * Fills topic video card rows from TopicIndexListBean.Index.Vod items: name, score, a hot badge,
 * and a rounded cover reset to the horizontal default image. The cover sources are tried in order:
 * Base64 data decoded and loaded through Glide, then a GET request for the trimmed picture address
 * handled by TopicVodPicCallback2. If neither is present, the default stays. Each request is
 * tagged with the image view, so onViewRecycled can cancel it once the row is reused.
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
import app.util.CommonUtils;
import app.http.request.GetRequest;
import app.log.LogUtil;
import app.util.AppUtils;

public final class TopicVodCardBinder extends ListAdapter {
    public TopicVodCardBinder(ArrayList vodArrayList, int i) {
        super(vodArrayList, i);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        // There is no null check here; a null item throws at the first getter.
        TopicIndexListBean.Index.Vod vod = (TopicIndexListBean.Index.Vod) obj;
        itemViewHolder.setText(R.id.tv_vod_name, vod.getVodName());
        itemViewHolder.setText(R.id.tv_vod_mark, vod.getVodScore());
        // The badge is visible only when the hot flag converts to exactly 1.
        itemViewHolder.setVisible(R.id.tv_vod_hot, CommonUtils.toInt(vod.getIsHot()) == 1);
        RoundImageView roundImageView = (RoundImageView) itemViewHolder.getView(R.id.iv_vod_cover);
        roundImageView.setRadius(16);
        // Resetting first keeps a recycled view from showing the previous item's cover while this
        // one loads.
        roundImageView.setImageResource(R.drawable.img_default_h);
        String vodPic = vod.getVodPic();
        String vodPicBase64 = vod.getVodPicBase64();
        if (!TextUtils.isEmpty(vodPicBase64)) {
            try {
                // A malformed Base64 string throws here and is only printed, leaving the default
                // image.
                byte[] bArrDecode = Base64.decode(vodPicBase64, 0);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArrDecode).into(roundImageView);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(vodPic)) {
            String strTrim = vodPic.trim();
            // Under a proxy or VPN the fetch is skipped and the default image remains.
            if (!AppUtils.isProxyOrVpn()) {
                ((GetRequest) new GetRequest(strTrim).tag(roundImageView)).execute(new TopicVodPicCallback2(vod, roundImageView));
            }
        } else {
            roundImageView.setImageResource(R.drawable.img_default_h);
        }
    }

    @Override // app.adapter.ListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled((ItemViewHolder) viewHolder);
        // Drops the pending picture request tagged with this row's cover view.
        LogUtil.instance.cancelTag(((ItemViewHolder) viewHolder).getView(R.id.iv_vod_cover));
    }
}
