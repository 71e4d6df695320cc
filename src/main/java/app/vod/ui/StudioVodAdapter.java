package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import java.util.ArrayList;

import app.http.request.GetRequest;
import app.log.LogUtil;
import app.util.AppUtils;

public final class StudioVodAdapter extends ListAdapter {

    public boolean editMode;

    public StudioVodAdapter(ArrayList data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        StudioVodListBean.StudioVod vod = (StudioVodListBean.StudioVod) item;
        if (holder == null || vod == null) return;
        ImageView iv_check = holder.getView(R.id.iv_check);
        TextView tv_vod_line_status = holder.getView(R.id.tv_vod_line_status);

        iv_check.setVisibility(editMode ? View.VISIBLE : View.GONE);

        tv_vod_line_status.setVisibility((!editMode && TextUtils.equals("1", vod.getIsLive())) ? View.VISIBLE : View.GONE);

        iv_check.setImageResource(vod.is_checked ? R.drawable.icon_set_true : R.drawable.icon_set_false);

        // 工作室名称
        {
            holder.setText(R.id.tv_studio_name, vod.getLiveName());
        }
        // 直播视频
        {
            holder.setText(R.id.tv_vod_name, vod.getLiveName());

            holder.setText(R.id.tv_vod_online_people, "在线" + vod.getLiveOnline() + "人");
        }
        // 布局背景
        {
            RelativeLayout container = holder.getView(R.id.layout_vod_container);
            boolean pos = (holder.getLayoutPosition() % 2) == 1;
            container.setBackgroundResource(pos ? R.drawable.shape_bg_item_studio_pos_2 : R.drawable.shape_bg_item_studio_pos_1);
        }
        // 直播封面
        {
            RoundImageView iv_vod_cover = holder.getView(R.id.iv_vod_cover);
            iv_vod_cover.setRadius(16);
            iv_vod_cover.setImageResource(R.drawable.img_default_h);

            final String livePic = vod.getLivePic();
            final String livePicBase64 = vod.getLivePicBase64();

            if (!TextUtils.isEmpty(livePicBase64)) {
                try {
                    byte[] bytes = Base64.decode(livePicBase64, Base64.DEFAULT);
                    com.bumptech.glide.Glide.with(App.instance).asBitmap().placeholder(R.drawable.img_default_h).centerCrop().load(bytes).into(iv_vod_cover);
                } catch (Throwable tr) {
                    tr.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(livePic)) {
                String url = livePic.trim();
                if (!AppUtils.isProxyOrVpn()) {
                    ((GetRequest) new GetRequest(url).tag(iv_vod_cover)).execute(new StudioVodPicCallback(vod, iv_vod_cover));
                }
            } else {
                iv_vod_cover.setImageResource(R.drawable.img_default_h);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((ItemViewHolder) holder);
        LogUtil.instance.cancelTag(((ItemViewHolder) holder).getView(R.id.iv_vod_cover));
    }
}
