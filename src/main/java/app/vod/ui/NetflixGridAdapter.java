/*
 * Binds each VodList item to a grid cell. The name and score go into text views. The thumbnail
 * comes from inline Base64 bytes via Glide, or else from a GetRequest tagged with the image view,
 * or else stays the default drawable. onViewRecycled uses that same view as the tag when the cell
 * is reused.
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
import com.prinolix.dyttcc.bean.NetflixBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.util.ArrayList;

import app.http.request.GetRequest;
import app.log.LogUtil;
import app.util.AppUtils;

public final class NetflixGridAdapter extends ListAdapter {
    public NetflixGridAdapter(ArrayList arrayList, int i) {
        super(arrayList, i);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        NetflixBean.VodList vodList = (NetflixBean.VodList) obj;
        String vodScore = vodList.getVodScore();
        itemViewHolder.setText(R.id.tvName, vodList.getVodName());
        itemViewHolder.setText(R.id.tvNote, vodScore);
        RoundImageView roundImageView = (RoundImageView) itemViewHolder.getView(R.id.ivThumb);
        roundImageView.setRadius(16);
        // Resets to the default first because the view may be recycled, and each early return
        // below keeps whatever is set here.
        roundImageView.setImageResource(R.drawable.img_default_s);
        String vodPic = vodList.getVodPic();
        String vodPicBase64 = vodList.getVodPicBase64();
        if (!TextUtils.isEmpty(vodPicBase64)) {
            try {
                // Flag 0 is Base64.DEFAULT. Malformed input throws, is caught below, and the cell
                // keeps the default image.
                byte[] decode = Base64.decode(vodPicBase64, 0);
                ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)).centerCrop()).load(decode).into(roundImageView);
                return;
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
        }
        // Reached only when no Base64 picture is present.
        if (!TextUtils.isEmpty(vodPic)) {
            String trim = vodPic.trim();
            // Under a proxy or VPN no request is made, so the default drawable stays.
            if (AppUtils.isProxyOrVpn()) {
                return;
            }
            ((GetRequest) new GetRequest(trim).tag(roundImageView)).execute(new VodPicCallback3(vodList, roundImageView));
            return;
        }
        roundImageView.setImageResource(R.drawable.img_default_s);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        super.onViewRecycled(itemViewHolder);
        // Passes the thumbnail view, the tag set in convert, to reach requests started for the
        // item this cell showed before.
        LogUtil.instance.cancelTag(itemViewHolder.getView(R.id.ivThumb));
    }
}
