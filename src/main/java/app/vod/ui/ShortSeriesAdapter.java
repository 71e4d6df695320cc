/*
 * Supplies full-screen short-video pages to a RecyclerView. onCreateViewHolder inflates a page and
 * stores its views and the shared ExoPlayerPool2 on a VideoViewHolder, which also becomes the
 * view's attach-state listener. onBindViewHolder takes a player from that pool by layout position
 * and loads the item's URL into it paused and prepared. Binding never starts playback itself.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SwitchClickListener;
import app.network.ExoPlayerPool2;
import app.ui.listeners.MenuClickListener;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.Video;

import java.util.ArrayList;

public final class ShortSeriesAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Video items in page order, read directly by getItemCount and onBindViewHolder. Any change to
     * this list must be followed by an adapter notify call for RecyclerView to see it.
     */
    public ArrayList videos;
    /**
     * Pool shared by every holder this adapter creates. It hands each holder its player in
     * onBindViewHolder.
     */
    public ExoPlayerPool2 playerProvider;

    public ShortSeriesAdapter(android.content.Context context, ExoPlayerPool2 playerProvider) {
        this.inflater = LayoutInflater.from(context);
        this.videos = new ArrayList();
        this.playerProvider = playerProvider;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // A null entry skips all binding, so the page keeps whatever an earlier bind left in its
        // views and listeners.
        Video video = (Video) this.videos.get(i);
        if (video != null) {
            int layoutPosition = videoViewHolder.getLayoutPosition();
            String url = video.getUrl();
            Log.d("shortPlayUrl", "shortPlayUrl :" + url);
            // An empty URL skips player setup, but the title is still hidden and the click
            // listeners are still set below.
            if (!TextUtils.isEmpty(url)) {
                videoViewHolder.videoUrl = url;
                if (videoViewHolder.loadingBar != null) {
                    videoViewHolder.loadingBar.setVisibility(View.VISIBLE);
                }
                // The player is looked up by the holder's layout position rather than the bind
                // index i. When the pool returns null, the page gets no media.
                videoViewHolder.player = videoViewHolder.speedHolder.getPlayer(videoViewHolder.getLayoutPosition());
                Log.d("CupShortSeriesVodListAdapter", "bind----player: " + videoViewHolder.player);
                if (videoViewHolder.player != null) {
                    // Each bind adds a new analytics listener and a new event listener that holds
                    // this holder and URL; no listeners are removed here.
                    videoViewHolder.player.addAnalyticsListener(new PlayerEventLogger(0));
                    videoViewHolder.player.addListener(new PlayerEventListener(videoViewHolder, url));
                    // Stopping and clearing first drops whatever the pooled player last held, so
                    // only this URL is queued. prepare then starts buffering, while playWhenReady
                    // false keeps the player paused.
                    videoViewHolder.player.stop();
                    videoViewHolder.player.clearMediaItems();
                    videoViewHolder.mediaItem = MediaItem.fromUri(url);
                    videoViewHolder.player.setMediaItem(videoViewHolder.mediaItem);
                    videoViewHolder.player.setPlayWhenReady(false);
                    videoViewHolder.player.prepare();
                }
            }
            // The error text view is hidden on every bind that has a non-null item, including
            // binds with an empty URL.
            videoViewHolder.titleView.setVisibility(View.GONE);
            // Each of the four side layouts gets its own MenuClickListener code, 7 to 10; what
            // each code does is defined by MenuClickListener.
            videoViewHolder.coverLayout.setOnClickListener(new MenuClickListener(7));
            videoViewHolder.infoLayout.setOnClickListener(new MenuClickListener(8));
            videoViewHolder.errorLayout.setOnClickListener(new MenuClickListener(9));
            videoViewHolder.loadingLayout.setOnClickListener(new MenuClickListener(10));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.item_short_video_series, viewGroup, false);
        VideoViewHolder videoViewHolder = new VideoViewHolder(inflate);
        // Each new holder starts with a retry count of 0; this adapter sets it nowhere else.
        videoViewHolder.retryCount = 0;
        videoViewHolder.speedHolder = this.playerProvider;
        RelativeLayout rootView = (RelativeLayout) inflate.findViewById(R.id.rootView);
        LinearLayout layoutPlaySpeed = (LinearLayout) inflate.findViewById(R.id.layout_play_speed);
        videoViewHolder.playerView = (PlayerView) inflate.findViewById(R.id.video_view);
        videoViewHolder.loadingBar = (ProgressBar) inflate.findViewById(R.id.play_loading);
        videoViewHolder.titleView = (TextView) inflate.findViewById(R.id.tv_error);
        ImageView ivPausePlay = (ImageView) inflate.findViewById(R.id.iv_stop);
        TextView titleTv = (TextView) inflate.findViewById(R.id.tv_title);
        TextView desTv = (TextView) inflate.findViewById(R.id.tv_content);
        videoViewHolder.coverLayout = (RelativeLayout) inflate.findViewById(R.id.layout_like);
        ImageView coverIv = (ImageView) inflate.findViewById(R.id.iv_like);
        TextView coverTv = (TextView) inflate.findViewById(R.id.tv_like);
        videoViewHolder.infoLayout = (RelativeLayout) inflate.findViewById(R.id.layout_comment);
        ImageView infoIv = (ImageView) inflate.findViewById(R.id.iv_comment);
        TextView infoTv = (TextView) inflate.findViewById(R.id.tv_comment);
        videoViewHolder.errorLayout = (RelativeLayout) inflate.findViewById(R.id.layout_favor);
        ImageView errorIv = (ImageView) inflate.findViewById(R.id.iv_favor);
        TextView errorTv = (TextView) inflate.findViewById(R.id.tv_favor);
        videoViewHolder.loadingLayout = (RelativeLayout) inflate.findViewById(R.id.layout_share);
        // With auto-show off, the playback controls do not appear on their own when playback ends,
        // pauses or fails. Taps on the player go to the SwitchClickListener set next.
        videoViewHolder.playerView.setControllerAutoShow(false);
        videoViewHolder.playerView.setOnClickListener(new SwitchClickListener(videoViewHolder, 15));
        // The holder receives attach and detach events for its own root view, so its handling runs
        // as pages enter or leave the window.
        inflate.addOnAttachStateChangeListener(videoViewHolder);
        return videoViewHolder;
    }
}
