/*
 * Binds one video row of a topic's detail list: the name, the first class label, year/area,
 * actors, blurb and a rounded cover. The cover is decoded from the item's cached Base64 when
 * present. Otherwise the picture URL is fetched with a request tagged by the row position, and
 * TopicVodPicCallback3 caches and shows the result. onViewRecycled cancels requests that carry
 * that position tag.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.util.ArrayList;

import app.log.LogUtil;
import app.http.request.GetRequest;
import app.util.AppUtils;

public final class TopicVodAdapter4 extends ListAdapter {
    public TopicVodAdapter4(ArrayList arrayList, int i) {
        super(arrayList, i);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        TopicDetailBean.VodList vodList = (TopicDetailBean.VodList) obj;
        itemViewHolder.setText(R.id.tv_vod_name, vodList.getVodName());
        // Only the first class is shown, or an empty string when the list is empty; getVodClass
        // must not return null here.
        itemViewHolder.setText(R.id.tv_vod_class, vodList.getVodClass().isEmpty() ? "" : (CharSequence) vodList.getVodClass().get(0));
        // Year and area are joined with a slash by string concatenation, so a missing part shows
        // as "null".
        itemViewHolder.setText(R.id.tv_vod_time_area, vodList.getVodYear() + "/" + vodList.getVodArea());
        itemViewHolder.setText(R.id.tv_vod_actor, vodList.getVodActor());
        itemViewHolder.setText(R.id.tv_vod_desc, vodList.getVodBlurb());
        RoundImageView roundImageView = (RoundImageView) itemViewHolder.getView(R.id.iv_vod_cover);
        roundImageView.setRadius(16);
        // The default image goes in first, so a recycled row does not keep the previous item's
        // cover while this one loads.
        roundImageView.setImageResource(R.drawable.img_default_s);
        String vodPic = vodList.getVodPic();
        String vodPicBase64 = vodList.getVodPicBase64();
        if (!TextUtils.isEmpty(vodPicBase64)) {
            try {
                // A malformed string makes the decode throw, and the catch returns with the
                // default image still shown.
                byte[] decode = Base64.decode(vodPicBase64, 0);
                ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)).centerCrop()).load(decode).into(roundImageView);
                return;
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
        }
        if (!TextUtils.isEmpty(vodPic)) {
            String trim = vodPic.trim();
            // Under a proxy or VPN no request is made and the row keeps the default image.
            if (AppUtils.isProxyOrVpn()) {
                return;
            }
            // the request is tagged with the item position so it can be cancelled when the view is recycled
            ((GetRequest) new GetRequest(trim).tag("" + itemViewHolder.getLayoutPosition())).execute(new TopicVodPicCallback3(vodList, roundImageView));
            return;
        }
        roundImageView.setImageResource(R.drawable.img_default_s);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        super.onViewRecycled(itemViewHolder);
        // The position is turned into the same string form used as the request tag in convert, and
        // LogUtil cancels requests carrying that tag.
        int layoutPosition = itemViewHolder.getLayoutPosition();
        LogUtil logUtil = LogUtil.instance;
        logUtil.cancelTag("" + layoutPosition);
    }
}
