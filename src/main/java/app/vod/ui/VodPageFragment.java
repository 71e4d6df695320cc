/*
 * Binds each home-channel module row (a TopicIndexListBean.Index) for a multi-type list. A type 1
 * row gets an ad banner from bindBanner. Every other type gets a title, a "more" click handler and
 * a nested RecyclerView of films; the row type picks that list's adapter, item listener and layout
 * manager. convert stores the row's context in hostContext before anything else. bindBanner,
 * openLink and launchActivity all read that field, so they do nothing useful until a row has been
 * bound. Banner clicks reach a browser chooser through openLink, and openActivity simply forwards
 * to launchActivity.
 */
package app.vod.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BannerAdv;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import app.adapter.MultiItemAdapter;
import app.http.request.GetRequest;

/**
 * 首页频道的模块列表适配器
 * 类型 1：广告横幅；2~7：模块样式 style1~style6（标题、更多、影片列表）
 */
public final class VodPageFragment extends MultiItemAdapter {
    /**
     * Context of the most recently bound row. It is overwritten on every convert call and stays
     * null until the first one.
     */
    public Context hostContext;

    public VodPageFragment(ArrayList data, int layoutResId) {
        super(data, layoutResId);
    }

    /**
     * Runs once per visible row. It builds fresh adapters and listeners each time, so a recycled
     * holder never keeps the previous row's films or click targets.
     */
    @Override
    public void convert(ItemViewHolder holder, Object item) {
        TopicIndexListBean.Index index = (TopicIndexListBean.Index) item;
        // A null holder or item leaves the row as it was, without throwing.
        if (holder == null || index == null) {
            return;
        }
        // This must come before bindBanner and before any adapter or listener is created, because
        // they take the context from this field.
        hostContext = holder.itemView.getContext();
        int type = index.getItemType();
        // Banner rows return early, so they never touch the title, "more" or list views that the
        // module layouts have.
        if (type == 1) {
            bindBanner(holder, index);
            return;
        }
        holder.setText(R.id.tv_module_name, index.getTopicName());
        TextView moreView = (TextView) holder.getView(R.id.tv_module_more);
        RecyclerView listView = (RecyclerView) holder.getView(R.id.rv_module_vod_list);
        List<TopicIndexListBean.Index.Vod> vodList = index.getVodList();
        // The nested adapter gets its own ArrayList, so a null vod list from the bean becomes an
        // empty list instead of a null.
        ArrayList<TopicIndexListBean.Index.Vod> vods = new ArrayList<>();
        if (vodList != null) {
            vods.addAll(vodList);
        }
        Context context = hostContext;
        ListAdapter adapter;
        // Each case picks the adapter class, the item listener and the grid or horizontal layout.
        // For example, type 2 gives a 3-column grid and type 4 a 2-column grid, while types 3, 5
        // and 6 scroll horizontally. Type 7 and any unlisted type fall through to default.
        switch (type) {
            case 2: {
                moreView.setOnClickListener(new TopicIndexClickListener(this, index));
                adapter = new TopicVodAdapter3(vods, R.layout.item_vod_detail_rec);
                adapter.setOnItemClickListener(new VodItemOpenListener(this));
                listView.setLayoutManager(new GridLayoutManager(context, 3));
                break;
            }
            case 3: {
                moreView.setOnClickListener(new TopicIndexClickListener2(this, index));
                adapter = new TopicVodAdapter3(vods, R.layout.item_vod_detail_rec);
                adapter.setOnItemClickListener(new VodItemClickListener(this));
                listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                break;
            }
            case 4: {
                moreView.setOnClickListener(new TopicIndexClickListener3(this, index));
                adapter = new TopicVodCardBinder(vods, R.layout.item_vod_detail_rec);
                adapter.setOnItemClickListener(new VodItemOpenListener(this));
                listView.setLayoutManager(new GridLayoutManager(context, 2));
                break;
            }
            case 5: {
                moreView.setOnClickListener(new TopicClickListener(this, index));
                adapter = new TopicVodAdapter3(vods, R.layout.item_vod_detail_rec);
                adapter.setOnItemClickListener(new VodItemClickListener(this));
                listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                break;
            }
            case 6: {
                moreView.setOnClickListener(new TopicModuleClickListener(this, index));
                adapter = new TopicVodCardBinder(vods, R.layout.item_vod_detail_rec);
                adapter.setOnItemClickListener(new VodItemClickListener(this));
                listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                break;
            }
            default: {
                // style6：第一部影片大图，其余宫格
                moreView.setOnClickListener(new TopicModuleClickListener(this, index));
                // With no films the large first-item block is hidden, and the grid below is bound
                // with an empty list.
                View firstLayout = holder.getView(R.id.layout_module1);
                if (vods.isEmpty()) {
                    firstLayout.setVisibility(View.GONE);
                } else {
                    firstLayout.setVisibility(View.VISIBLE);
                    TopicIndexListBean.Index.Vod first = vods.get(0);
                    holder.setText(R.id.tv_vod_name1, first.getVodName());
                    RoundImageView cover = (RoundImageView) holder.getView(R.id.iv_vod_cover1);
                    // The default image is set first so a recycled view does not show the previous
                    // row's cover while the new one loads.
                    cover.setRadius(16);
                    cover.setImageResource(R.drawable.img_default_h);
                    String base64 = first.getVodPicBase64();
                    String pic = first.getVodPic();
                    // An embedded Base64 cover wins over the URL. A decode or load failure is
                    // caught and printed, and the default image stays.
                    if (!TextUtils.isEmpty(base64)) {
                        try {
                            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                            Glide.with(context).load(bytes).placeholder(R.drawable.img_default_h).into(cover);
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    } else if (!TextUtils.isEmpty(pic)) {
                        // 封面图片由接口以 Base64 文本返回
                        new GetRequest(pic.trim()).execute(new CoverLoadCallback(first, cover));
                    }
                    // The large block's click listener gets the whole vods list rather than the
                    // first film alone.
                    firstLayout.setOnClickListener(new TopicVodClickListener(this, vods));
                }
                // The grid shows everything after the first film. With 7 films, film 0 fills the
                // large block and films 1 to 6 fill the 3-column grid; with 1 film the grid is
                // empty.
                ArrayList<TopicIndexListBean.Index.Vod> rest = new ArrayList<>();
                if (vods.size() > 1) {
                    rest.addAll(vods.subList(1, vods.size()));
                }
                adapter = new TopicVodAdapter3(rest, R.layout.item_vod_detail_rec);
                adapter.setOnItemClickListener(new VodItemOpenListener(this));
                listView.setLayoutManager(new GridLayoutManager(context, 3));
                break;
            }
        }
        // Nested scrolling is switched off so the inner list does not take scroll gestures away
        // from the outer list.
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(adapter);
    }

    /** 广告横幅：本地广告图轮播 */
    public final void bindBanner(ItemViewHolder holder, TopicIndexListBean.Index index) {
        RelativeLayout container = (RelativeLayout) holder.getView(R.id.layout_banner_container);
        // A recycled holder may still hold an earlier banner, so the container is emptied before
        // anything is added.
        container.removeAllViews();
        List<BannerAdv> banners = index.getLocalBannerAdv1s();
        if (banners == null || banners.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        // Only the first BannerAdv in the list is shown.
        BannerAdv bannerAdv = banners.get(0);
        ArrayList<AdvPics> pics = new ArrayList<>();
        String advType = bannerAdv.getAdvType();
        // Type "4" uses the ad's own picture list. Type "0" is wrapped as a single AdvPics built
        // from its link and image. Any other type yields no pictures and hides the container.
        if (TextUtils.equals("4", advType)) {
            if (bannerAdv.getAdvPics() != null) {
                pics.addAll(bannerAdv.getAdvPics());
            }
        } else if (TextUtils.equals("0", advType)) {
            AdvPics pic = new AdvPics();
            pic.setLink(bannerAdv.getAdvLink());
            pic.setImage(bannerAdv.getAdvImage());
            pics.add(pic);
        }
        if (pics.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        Context context = hostContext;
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_ad_banner_local_container, container, false);
        Banner banner = (Banner) inflate.findViewById(R.id.adv_banner);
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int advWidth = 0;
        int advHeight = 0;
        BannerAdv.AdvSize advSize = bannerAdv.getAdvSize();
        if (advSize != null) {
            advWidth = parseInt(advSize.getWidth());
            advHeight = parseInt(advSize.getHeight());
        }
        params.width = width;
        // Width is always the full screen width. With no usable size the 240:1036 ratio applies,
        // so a 1080-pixel screen gives 1080*240/1036 = 250 after integer division. A 690x300 size
        // gives 1080*300/690 = 469.
        params.height = advWidth <= 0 ? width * 240 / 1036 : width * advHeight / advWidth;
        banner.setLayoutParams(params);
        banner.setAdapter(new AdvSlideBannerAdapter(pics, 0));
        banner.addPageTransformer(new CompositePageTransformer());
        banner.setScrollTime(300);
        banner.setLoopTime(5000L);
        // The banner is tied to the lifecycle only when the row's context is a LifecycleOwner,
        // such as an AppCompat activity.
        if (context instanceof LifecycleOwner) {
            banner.addBannerLifecycleObserver((LifecycleOwner) context);
        }
        // A single picture neither loops nor swipes. Two or more rotate every 5 seconds with a 300
        // ms slide.
        banner.isAutoLoop(pics.size() > 1);
        banner.setUserInputEnabled(pics.size() > 1);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                AdvPics adv = (AdvPics) data;
                if (adv != null) {
                    openLink(adv.getLink());
                }
            }
        });
        container.addView(inflate);
    }

    /**
     * Returns 0 for null, blank or non-numeric text, and trims first, so " 320 " gives 320 and ""
     * gives 0.
     */
    public static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 用浏览器打开广告链接 */
    public final void openLink(String link) {
        Context context = hostContext;
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Failures such as no app able to handle the URI are printed and otherwise ignored.
        try {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 打开页面 */
    public final void launchActivity(Class<?> cls, Bundle bundle) {
        // Does nothing until a row has been bound. Unlike openLink, a failure to start the
        // activity is not caught here.
        Context context = hostContext;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final void openActivity(Class<?> cls, Bundle bundle) {
        launchActivity(cls, bundle);
    }
}
