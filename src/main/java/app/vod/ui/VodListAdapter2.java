/*
 * Binds each vod row: name, actor, blurb, play count, a horizontal list of class tags and a
 * rounded cover. The cover is taken from a cached Base64 string on the bean; otherwise it is
 * fetched from the trimmed URL unless AppUtils.isProxyOrVpn() is true; otherwise it stays at the
 * default image. Each fetch is tagged with the row's layout position, and onViewRecycled passes
 * the same position string to LogUtil.instance.cancelTag. VodPicCallback2 caches the fetched
 * string on the bean so later binds skip the request.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.VodListBean;
import com.prinolix.dyttcc.widget.RoundImageView;

import app.http.request.GetRequest;

import app.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import app.util.AppUtils;

public final class VodListAdapter2 extends ListAdapter {

    public VodListAdapter2(ArrayList list, int viewType) {
        super(list, viewType);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {

        VodListBean.VodBean vod = ((VodListBean.VodBean) item);
        holder.setText(R.id.tv_vod_name, vod.getVodName());
        holder.setText(R.id.tv_vod_actor, vod.getVodActor());
        holder.setText(R.id.tv_vod_desc, vod.getVodBlurb());
        // Built by string concatenation, e.g. 120 hits shows "120次播放".
        holder.setText(R.id.tv_vod_play_count, vod.getVodHits() + "次播放");

        RoundImageView coverView = holder.getView(R.id.iv_vod_cover);
        RecyclerView classRecycleView = holder.getView(R.id.rv_vod_class);

        List<String> classList = vod.getVodClass();
        // Null or empty tags are removed in place from the list getVodClass returned; e.g. ["剧情",
        // "", "动作"] becomes ["剧情", "动作"], which is what the tag list then shows.
        for (int i = classList.size() - 1; i >= 0; i--) {
            String classValue = classList.get(i);
            if (TextUtils.isEmpty(classValue)) {
                classList.remove(classValue);
            }
        }
        if (classList.isEmpty()) {
            // 隐藏视图但保留占位
            classRecycleView.setVisibility(View.INVISIBLE);
        } else {
            classRecycleView.setVisibility(View.VISIBLE);
        }

        // A fresh sub-adapter and layout manager are created on every bind, replacing those left
        // by the item this holder showed before.
        ListAdapter subAdapter = new CupListAdapter(8);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        classRecycleView.setLayoutManager(layoutManager);
        classRecycleView.setAdapter(subAdapter);
        // The list is set even when empty, so a hidden tag list holds no tags from an earlier
        // item.
        subAdapter.setList(classList);

        coverView.setRadius(16);
        // 设置默认封面资源
        coverView.setImageResource(R.drawable.img_default_s);
        String vodPic = vod.getVodPic();
        String vodPicBase64 = vod.getVodPicBase64();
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
                th.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(vodPic)) {
            // 去除空格
            vodPic = vodPic.trim();
            // 封面链接图片资源
            if (!AppUtils.isProxyOrVpn()) {
                // 以列表位置作为请求标签
                int position = holder.getLayoutPosition();
                // This is the same string that onViewRecycled builds; e.g. position 7 gives the
                // tag "7".
                String pos = position + "";
                new GetRequest(vodPic)
                        .tag(pos)
                        .execute(new VodPicCallback2(vod, coverView));
            }
        } else {
            coverView.setImageResource(R.drawable.img_default_s);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        super.onViewRecycled(vh);

        int layoutPosition = vh.getLayoutPosition();
        String pos = layoutPosition + "";
        // Cancels by the position tag that convert gave the cover request, read after the base
        // class has handled the recycle.
        LogUtil.instance.cancelTag(pos);

    }


}
