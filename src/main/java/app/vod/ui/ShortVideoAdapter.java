/*
 * Binds a list of short videos to full-screen RecyclerView items, each holding its own pooled
 * ExoPlayer. onCreateViewHolder looks up the item views once and gives each holder the shared
 * ExoPlayerPool; onBindViewHolder then takes a player from that pool, loads the item's URL paused,
 * fills the text and icons, and wires the like, favorite, comment, series and share actions. Like
 * and favorite state comes from ShortVodDao lookups rather than from the list data. loadComments
 * sends an encrypted comment-list request whose result is handled by CommentLoadCallback.
 */
package app.vod.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TabClickListener;
import app.vod.callback.AppViewModel;
import config.ApiConfig;
import app.data.entity.ShortVodDao;
import app.http.HttpGetRequest;
import app.network.AesHexCipher;
import app.network.ExoPlayerPool;
import app.network.LoadingDialog;
import app.vod.ui2.ParentHolder;

import cc.vod.mov.R;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.ArrayList;
import java.util.HashMap;
import app.util.AppUtils;

public final class ShortVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public CommentMultiAdapter loadListener;
    public LayoutInflater inflater;
    /**
     * Raw list of ShortVodListBean.ShortVod entries; onBindViewHolder casts each element to that
     * type, so anything else in the list fails at bind time.
     */
    public ArrayList shortVods;
    public ExoPlayerPool playerPool;
    public ParentHolder callback;
    public View anchorView;
    public PopupWindow sharePopup;
    public EditText commentInput;
    public PopupWindow commentPopup;
    public TextView popupTitle;
    /**
     * Decremented when a comment request fails before it is sent, and only while loadListener is
     * set.
     */
    public int pendingRequests;
    public int page;

    /**
     * The inflater comes from the given context, so the item layout is inflated with that
     * context's theme.
     */
    public ShortVideoAdapter(Context context, ExoPlayerPool playerPool) {
        this.context = context;
        this.playerPool = playerPool;
        this.inflater = LayoutInflater.from(context);
        this.shortVods = new ArrayList();
    }

    public final void setCallback(ParentHolder callback) {
        this.callback = callback;
    }

    /**
     * Returns the live list rather than a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public final ArrayList getShortVods() {
        return shortVods;
    }

    /**
     * Requires the context to be an Activity, otherwise the cast throws; alpha runs from 0 (fully
     * transparent) to 1 (opaque) for the whole window.
     */
    public final void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
    @Override public int getItemCount() {
        return shortVods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShortVodViewHolder vh = (ShortVodViewHolder) holder;
        ShortVodListBean.ShortVod vod = (ShortVodListBean.ShortVod) shortVods.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (vod != null) {
            int adapterPosition = vh.getLayoutPosition();
            String videoUrl = vod.getShortPlayUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                vh.videoUrl = videoUrl;
                // The player is chosen by the holder's layout position from the pool assigned in
                // onCreateViewHolder; with no player returned, the item shows text only.
                vh.player = vh.speedGroup.getPlayer(vh.getLayoutPosition());
                if (vh.player != null) {
                    vh.player.addAnalyticsListener(new PlayerEventLogger(0));
                    vh.player.addListener(new VodPlayerListener(vh, videoUrl));
                    // Stopping and clearing first ensures a recycled player does not keep playing
                    // or buffering the previous item's video before the new URL is loaded.
                    vh.player.stop();         // 停止当前播放
                    vh.player.clearMediaItems(); // 清空旧数据
                    MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                    vh.mediaItem = mediaItem;
                    vh.player.setMediaItem(mediaItem); // 设置新数据
                    // Autoplay is turned off before prepare so the video buffers but stays paused
                    // until something else starts it.
                    vh.player.setPlayWhenReady(false); // 关闭自动播放
                    vh.player.prepare();
                }
            }
            vh.titleView.setVisibility(View.GONE);
            String id = vod.getShortId();
            String up = vod.getShortUp();
            boolean isLike = ShortVodDao.findLike(vod) != null;
            boolean isFavor = ShortVodDao.findCollect(vod) != null;
            String title = vod.getShortTitle();
            String content = vod.getShortContent();
            String playCount = vod.getShortPlayCount();
            String comment = vod.getShortComment();
            vh.subtitleView.setText(title);
            // Titles over 14 characters are cut to 14 plus "...", so a 20-character title becomes
            // 17 characters.
            if (!TextUtils.isEmpty(title) && title.length() > 14) {
                title = title.substring(0, 14) + "...";
            }
            vh.subtitleView.setText(title);
            // A play count of "30" shows as "全30集"; a null count shows as "全null" followed by "集",
            // because Java string concatenation renders null as "null".
            String series = "全" + playCount + "集";
            vh.actorView.setText(series);
            vh.descriptionView.setText(content);
            vh.descriptionView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            vh.playCountView.setText(up);
            vh.moreView.setText("收藏");
            vh.classView.setText(comment);
            vh.descriptionView.setText(content);
            // A stored like or favorite record selects the highlighted "_s" icon, otherwise the
            // plain icon is used.
            int likeImageRes = isLike ? R.drawable.icon_short_like_s : R.drawable.icon_short_like;
            vh.actorIcon.setImageResource(likeImageRes);
            int favorImageRes = isFavor ? R.drawable.icon_short_favor_s : R.drawable.icon_short_favor;
            vh.moreIcon.setImageResource(favorImageRes);
            // New listeners are created on every bind so each click acts on the video currently
            // shown in this recycled holder.
            ShortVodPlayClickListener shortVodPlayClickListener = new ShortVodPlayClickListener(this, vod);
            vh.actorLayout.setOnClickListener(shortVodPlayClickListener);
            ShortLikeClickListener shortLikeClickListener = new ShortLikeClickListener(this, vod, vh);
            vh.topLayout.setOnClickListener(shortLikeClickListener);
            CommentClickListener commentClickListener = new CommentClickListener(this, vod, vh);
            vh.classLayout.setOnClickListener(commentClickListener);
            FavorClickListener favorClickListener = new FavorClickListener(this, vod, vh);
            vh.moreLayout.setOnClickListener(favorClickListener);
            ShareClickListener shareClickListener = new ShareClickListener(this, vod);
            vh.bottomLayout.setOnClickListener(shareClickListener);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 生成列表Item的View
        View view = inflater.inflate(R.layout.item_short_video, parent, false);
        ShortVodViewHolder vh = new ShortVodViewHolder(view);
        // Fresh holders start with no retries.
        vh.retryCount = 0;
        vh.speedGroup = playerPool;
        vh.containerLayout = (RelativeLayout) vh.itemView.findViewById(R.id.rootView);
        LinearLayout speedLayout = (LinearLayout) vh.itemView.findViewById(R.id.layout_play_speed);
        vh.playerView = (PlayerView) vh.itemView.findViewById(R.id.video_view);
        vh.loadingBar = (ProgressBar) vh.itemView.findViewById(R.id.play_loading);
        vh.titleView = (TextView) vh.itemView.findViewById(R.id.tv_error);
        vh.subtitleView = (TextView) vh.itemView.findViewById(R.id.tv_title);
        vh.descriptionView = (ExpandableTextView) vh.itemView.findViewById(R.id.tv_content);
        vh.actorLayout = (RelativeLayout) vh.itemView.findViewById(R.id.layout_series);
        TextView actorTitle = (TextView) vh.itemView.findViewById(R.id.tv_series_name);
        vh.actorView = (TextView) vh.itemView.findViewById(R.id.tv_series);
        vh.topLayout = (RelativeLayout) vh.itemView.findViewById(R.id.layout_like);
        vh.actorIcon = (ImageView) vh.itemView.findViewById(R.id.iv_like);
        vh.playCountView = (TextView) vh.itemView.findViewById(R.id.tv_like);
        vh.classLayout = (RelativeLayout) vh.itemView.findViewById(R.id.layout_comment);
        ImageView classImg = (ImageView) vh.itemView.findViewById(R.id.iv_comment);
        vh.classView = (TextView) vh.itemView.findViewById(R.id.tv_comment);
        vh.moreLayout = (RelativeLayout) vh.itemView.findViewById(R.id.layout_favor);
        vh.moreIcon = (ImageView) vh.itemView.findViewById(R.id.iv_favor);
        vh.moreView = (TextView) vh.itemView.findViewById(R.id.tv_favor);
        vh.bottomLayout = (RelativeLayout) vh.itemView.findViewById(R.id.layout_share);
        // Keeps playback controls hidden until the user taps; taps on the player view go to
        // TabClickListener with the pool.
        vh.playerView.setControllerAutoShow(false);
        vh.playerView.setOnClickListener(new TabClickListener(vh, playerPool, 1));
        // The holder itself receives attach and detach events for its item view.
        vh.itemView.addOnAttachStateChangeListener(vh);
        return vh;
    }
    /**
     * The page argument is used for this request and does not change the page field.
     */
    public final void loadComments(ShortVodListBean.ShortVod vod, String id, int page, TextView comment) {
        try {
            // When a proxy or VPN is detected, the loading dialog is shown and no request is made.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().show();
                return;
            }
            String url = ApiConfig.getBaseUrl() + "/api/app/commentList";
            HashMap map0 = AppViewModel.buildParams();
            map0.put("id", id);
            map0.put("mid", "12");
            // The page is sent as text, so page 2 becomes "2", and the whole map is serialized to
            // JSON before encryption.
            map0.put("page", page + "");
            String json0 = new Gson().toJson(map0);
            String enc = AesHexCipher.encrypt(json0);
            // The encrypted JSON travels as the single "data" query parameter.
            HttpGetRequest request = (HttpGetRequest) new HttpGetRequest(url).params("data", enc, new boolean[0]);
            // CommentLoadCallback receives the adapter, the comment count view and the video, so
            // the response can update both.
            request.execute(new CommentLoadCallback(this, comment, vod));
        } catch (Exception e) {
            e.printStackTrace();
            if (loadListener != null) {
                // Undoes the pending count and tells the listener that loading more failed, so the
                // list can end its loading state.
                pendingRequests--;
                loadListener.loadMoreFail();
            }
        }
    }

    public void setOnViewClickListener(ListItemMarker listener) {

    }
}
