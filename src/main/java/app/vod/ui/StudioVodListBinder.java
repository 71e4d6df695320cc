/*
 * Fills each live-studio row from a StudioVodListBean.StudioVod: a live badge, the name in two
 * text views, an online-count label, a background that alternates with row position, and a rounded
 * cover. The cover is taken from inline Base64 data through Glide when present, otherwise fetched
 * by a GET request to the trimmed picture address and handled by StudioPicCallback, otherwise left
 * as the default drawable. The network request is tagged with the image view so onViewRecycled can
 * cancel it through LogUtil.instance.cancelTag when the row is reused.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.util.ArrayList;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import app.http.request.GetRequest;
import app.log.LogUtil;
import app.util.AppUtils;

public final class StudioVodListBinder extends ListAdapter {
    public StudioVodListBinder(ArrayList arrayList, int i) {
        super(arrayList, i);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        StudioVodListBean.StudioVod studioVod = (StudioVodListBean.StudioVod) obj;
        // A null holder or item returns at once, so the row keeps whatever it last showed.
        if (itemViewHolder == null || studioVod == null) {
            return;
        }
        // The badge shows only for the exact string "1"; any other value, including null, hides
        // it.
        boolean zEquals = TextUtils.equals("1", studioVod.getIsLive());
        itemViewHolder.setVisible(R.id.tv_vod_line_status, zEquals);
        itemViewHolder.setText(R.id.tv_studio_name, studioVod.getLiveName());
        itemViewHolder.setText(R.id.tv_vod_name, studioVod.getLiveName());
        // The count is concatenated as is, so a null count prints as "null". The next line picks
        // the background by parity: positions 0, 1, 2 get pos_1, pos_2, pos_1.
        itemViewHolder.setText(R.id.tv_vod_online_people, "在线" + studioVod.getLiveOnline() + "人");
        ((RelativeLayout) itemViewHolder.getView(R.id.layout_vod_container)).setBackgroundResource(itemViewHolder.getLayoutPosition() % 2 == 1 ? R.drawable.shape_bg_item_studio_pos_2 : R.drawable.shape_bg_item_studio_pos_1);
        RoundImageView roundImageView = (RoundImageView) itemViewHolder.getView(R.id.iv_vod_cover);
        roundImageView.setRadius(16);
        String livePic = studioVod.getLivePic();
        String livePicBase64 = studioVod.getLivePicBase64();
        if (!TextUtils.isEmpty(livePicBase64)) {
            try {
                // Flag 0 is Base64.DEFAULT; a malformed string throws IllegalArgumentException,
                // which is caught and only printed.
                byte[] bArrDecode = Base64.decode(livePicBase64, 0);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h)).centerCrop()).load(bArrDecode).into(roundImageView);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(livePic)) {
            String strTrim = livePic.trim();
            // Clearing any Glide load on this view first stops an earlier Base64 load from a
            // recycled row overwriting the default or the fetched picture.
            com.bumptech.glide.Glide.with(App.instance).clear(roundImageView);
            roundImageView.setImageResource(R.drawable.img_default_h);
            // When a proxy or VPN is detected no request is sent and the default image stays.
            if (!AppUtils.isProxyOrVpn()) {
                ((GetRequest) new GetRequest(strTrim).tag(roundImageView)).execute(new StudioPicCallback(studioVod, roundImageView));
            }
        } else {
            roundImageView.setImageResource(R.drawable.img_default_h);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        // Cancels the request tagged with this cover in convert, so a late response cannot land on
        // a row now bound to another item.
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
