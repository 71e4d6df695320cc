/*
 * Binds the hot films list with name, score, remarks, a hot tag and a rounded cover. Covers come
 * from Base64 cached on the bean when present. Otherwise they come from a GetRequest tagged with
 * the row position, whose VodCoverCallback caches and shows the result. When a row is recycled,
 * requests carrying that position tag are cancelled through LogUtil.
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
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.log.LogUtil;
import app.http.request.GetRequest;
import app.util.CommonUtils;

import java.util.ArrayList;
import app.util.AppUtils;

/**
 * 热播影片数据适配器
 */
public final class VodHotAdapter extends ListAdapter {

    public VodHotAdapter(ArrayList data, int layoutRes) {
        super(data, layoutRes);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        VodDetailsBean.HotList hot = (VodDetailsBean.HotList) item;
        holder.setText(R.id.tv_vod_name, hot.getVodName());
        // The score is wrapped in fixed text, e.g. 8.5 shows 豆瓣：8.5分.
        holder.setText(R.id.tv_vod_score, "豆瓣：" + hot.getVodScore() + "分");
        holder.setText(R.id.tv_vod_mark, hot.getVodRemarks());
        // The hot tag is visible only when isHot parses to 1.
        holder.setVisible(R.id.tv_vod_hot, CommonUtils.parseInt(hot.getIsHot()) == 1);
        RoundImageView cover = (RoundImageView) holder.getView(R.id.iv_vod_cover);
        cover.setRadius(16);
        // The cover is reset to the default before loading, so a recycled view does not keep the
        // previous row's cover while the new one loads.
        cover.setImageResource(R.drawable.img_default_s);
        String vodPic = hot.getVodPic(); // 影片封面资源链接
        String base64 = hot.getVodPicBase64(); // 影片封面 Base64 编码
        /** cover 封面图片加载 */
        if (!TextUtils.isEmpty(base64)) {
            try {
                byte[] buf = Base64.decode(base64, Base64.DEFAULT);
                ((RequestBuilder) ((RequestBuilder) Glide.with(App.instance).asBitmap()
                        .placeholder(R.drawable.img_default_s)).centerCrop())
                        .load(buf)
                        .into(cover);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            if (!TextUtils.isEmpty(vodPic)) {
                String videoPic = vodPic.trim();
                // When a proxy or VPN is detected no request is sent and the default cover stays.
                if (AppUtils.isProxyOrVpn()) {
                    return;
                }
                // Tagged with the layout position as a string so that onViewRecycled can cancel
                // the request using the same tag.
                GetRequest request = (GetRequest) new GetRequest(videoPic)
                        .tag("" + holder.getLayoutPosition());
                request.execute(new VodCoverCallback(hot, cover));
            } else {
                cover.setImageResource(R.drawable.img_default_s);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder $holder) {
        ItemViewHolder holder = (ItemViewHolder) $holder;
        super.onViewRecycled(holder);
        // Builds the cancel tag from the holder's layout position, in the same form that convert
        // used when it sent the request.
        int index = holder.getLayoutPosition();
        LogUtil.instance.cancelTag(index + "");
    }
}
