package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.VodFavHistoryBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.analytics.AnalyticsUtil;
import app.http.request.GetRequest;
import app.log.LogUtil;

import java.util.ArrayList;
import app.util.AppUtils;

public final class VodFavAdapter extends ListAdapter {
    public boolean editMode;

    public VodFavAdapter(final ArrayList data, final int layoutResId) {
        super(data, layoutResId);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder viewHolder, Object item) {
        VodFavHistoryBean.VodFav vodFav = (VodFavHistoryBean.VodFav) item;
        if (vodFav != null) {
            VodFavHistoryBean.VodFav.Data data = vodFav.getData();
            if (data != null) {
                viewHolder.setText(R.id.tv_vod_name, data.getVodName());
                viewHolder.setText(R.id.tv_vod_remarks, data.getVodRemarks());
                viewHolder.setText(R.id.tv_vod_time, AnalyticsUtil.formatDate(vodFav.getFavTime() * 1000L));
                boolean is_checked = vodFav.is_checked;
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_check);
                imageView.setVisibility(this.editMode ? 0 : 8);
                int resId = R.drawable.icon_set_false;
                if (is_checked) {
                    resId = R.drawable.icon_set_true;
                }
                imageView.setImageResource(resId);
                RoundImageView roundImageView = (RoundImageView) viewHolder.getView(R.id.iv_vod_cover);
                roundImageView.setRadius(16);
                roundImageView.setImageResource(R.drawable.img_default_s);
                String vodPic = data.getVodPic();
                String vodPicBase64 = data.getVodPicBase64();
                if (TextUtils.isEmpty(vodPicBase64)) {
                    if (!TextUtils.isEmpty(vodPic)) {
                        String trim = vodPic.trim();
                        if (!AppUtils.isProxyOrVpn()) {
                            ((GetRequest) new GetRequest(trim).tag(roundImageView)).execute(new VodCoverLoadCallback(data, roundImageView));
                        }
                        return;
                    }
                    roundImageView.setImageResource(R.drawable.img_default_s);
                    return;
                }
                try {
                    byte[] bitmapBytes = Base64.decode(vodPicBase64, 0);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_s)).centerCrop()).load(bitmapBytes).into(roundImageView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
