/*
 * Plays a series' episodes in a vertical RecyclerView that snaps one page at a time, each page
 * drawing its player from a shared ExoPlayerPool2 keyed by position. init wires the list and asks
 * AppViewModel for play URLs. The result goes to a MultiCaseObserver, and scroll events go to a
 * SeriesScrollListener. playFirstVisibleItem, which takes the activity explicitly, picks the
 * settled page, starts its player according to playWhenReady, records it as currentHolder, marks
 * that entry selected in videoList and posts a fresh DlnaRefreshListener. onPause, onResume and
 * onDestroy act on currentHolder's player, and onDestroy then releases the pool.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.Video;

import app.util.ToastUtil;

import listeners.DlnaRefreshListener;
import app.ui.listeners.MultiCaseObserver;
import app.ui.listeners.SeriesPlayClickListener;
import app.ui.listeners.SeriesScrollListener;

import app.vod.ui.VideoViewHolder;
import app.vod.ui.ShortSeriesAdapter;

import java.util.List;

import app.network.ExoPlayerPool2;

import app.vod.callback.AppViewModel;

@UnstableApi
public class CupVodSeriesPlayActivity extends BaseActivity {
    public RelativeLayout rootView;
    public TextView  seriesIndexView;
    public RelativeLayout seriesLayout;
    public TextView seriesNameView, seriesTextView;
    public RecyclerView seriesRecycler;
    public ShortSeriesAdapter seriesAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Raw list that playFirstVisibleItem reads as List<Video>. It must be non-null before that
     * method runs, and init does not assign it.
     */
    public List videoList;
    public PopupWindow popupWindow;

    public String shortId, shortPlayer, seriesName;
    public int seriesIndex;

    public static final int DEFAULT_POSITION=0;
    public int seriesCount;

    /**
     * Mirrors the resumed state: true after onResume, false after onPause. playFirstVisibleItem
     * hands it to each newly selected player, so a page reached while paused does not start
     * playing.
     */
    public boolean playWhenReady;
    public ExoPlayerPool2 playerPool;
    public AppViewModel viewModel;
    /**
     * Holder of the page whose player playFirstVisibleItem last started; the lifecycle methods
     * pause, resume and tear down playback through it.
     */
    public VideoViewHolder currentHolder;
    public final Handler handler = new Handler();
    /**
     * Most recently posted runnable. It is removed before a new one is posted and again in
     * onDestroy, so at most one from playFirstVisibleItem stays pending.
     */
    public DlnaRefreshListener playRunnable;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_vod_series;
    }

    @Override
    public final void init() {
        // Keeps the display on while this screen is open; onDestroy clears the flag.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ToastUtil.initWindowStyle(this);
        ToastUtil.initStatusBarStyle(this);

        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                shortId = bundle.getString("shortId", "");
                shortPlayer = bundle.getString("shortPlayer", "");

                bundle.getLong("progress", 0L);
                seriesIndex = bundle.getInt("seriesIndex", 0);
                seriesName = bundle.getString("seriesName", "");
            }
        }


        rootView = findViewById(R.id.rootView);
        seriesIndexView = findViewById(R.id.tv_series_index);
        seriesRecycler = findViewById(R.id.rv_short_vod_series);
        seriesLayout = findViewById(R.id.layout_series);
        seriesNameView = findViewById(R.id.tv_series_name);
        seriesTextView= findViewById(R.id.tv_series);
        ImageView arrowView = findViewById(R.id.iv_arrow);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes each scroll settle with one page aligned, so playFirstVisibleItem usually
        // finds a completely visible item.
        snapHelper.attachToRecyclerView(seriesRecycler);
        // 1. 创建多个 ExoPlayer 实例并缓存 , 使用 ExoPlayerPool 管理
        playerPool = ExoPlayerPool2.getInstance(activity);

        // 2. 初始化 Adapter
        seriesAdapter = new ShortSeriesAdapter(activity,playerPool);
        seriesRecycler.setAdapter(seriesAdapter);

        // 设置 vertical LayoutManager ,并添加滚动监听器
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        seriesRecycler.setLayoutManager(layoutManager);
        seriesRecycler.setNestedScrollingEnabled(false);

        seriesIndexView.setOnClickListener(new SeriesPlayClickListener(this, 0));
        seriesLayout.setOnClickListener(new SeriesPlayClickListener(this, 1));

        seriesRecycler.addOnScrollListener(new SeriesScrollListener(this));

        // The null check keeps a repeated init from adding a second observer. The observer is
        // bound to this activity's lifecycle, so it stops receiving results after destruction.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.vodPlayResult.observe(this, new MultiCaseObserver(this,
                    9));
        }

        seriesNameView.setText(seriesName);

        // Requested only after the observer is attached, so the result has a receiver.
        viewModel.fetchPlayUrl(shortId, shortPlayer);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The current player is stopped and cleared before the view lets go of it. After that the
        // pool is released and any pending runnable is dropped.
        VideoViewHolder holder = currentHolder;
        if(null != holder){
            PlayerView playerView = holder.playerView;
            Player player = playerView.getPlayer();
            if(null != player){
                player.setPlayWhenReady(false);
                player.stop();
                player.clearMediaItems();
            }
            playerView.setPlayer(null);
        }

        // 释放所有ExoPlayer资源
        playerPool.releasePlayer();

        // 其他清理资源
        handler.removeCallbacks(playRunnable);
    }

    @Override
    public final void onPause() {
        super.onPause();
        playWhenReady = false;
        pausePlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        playWhenReady = true;
        RecyclerView.ViewHolder cholder =  currentHolder;
        if(null !=  cholder){
            // Looks up the player by the holder's position, the same kind of key
            // playFirstVisibleItem uses, and only resumes it. Nothing is reloaded.
            Player player = playerPool.getPlayer(cholder.getLayoutPosition());
            if(null != player){
                player.setPlayWhenReady(true);
            }
        }
    }

    /**
     * Only clears playWhenReady, so the loaded media and position stay for onResume. A holder that
     * is not laid out (NO_POSITION) is skipped.
     */
    public final void pausePlayback() {
        VideoViewHolder currentHolder = this.currentHolder;
        if (currentHolder != null) {
            int currentPosition = currentHolder.getLayoutPosition();
            if (currentPosition == RecyclerView.NO_POSITION) return;
            Player player = playerPool.getPlayer(currentPosition);
            if (player != null) {
                android.util.Log.d("yang", "setPlayWhenReady--PauseVideo--player: " + player);
                android.util.Log.d("yang", "setPlayWhenReady--PauseVideo--player: " + currentHolder.getLayoutPosition());
                player.setPlayWhenReady(false);
            }
        }
    }

    public static void playFirstVisibleItem(CupVodSeriesPlayActivity activity, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = activity.layoutManager;
        if(layoutManager == null)
            return;

        // Prefers the first fully visible item. Mid-scroll, or when an item is taller than the
        // list, no item is fully visible and the first partly visible one is used; for example,
        // items 4 and 5 both cut off gives 4.
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        layoutManager.findLastCompletelyVisibleItemPosition();
        if (firstVisibleItem == RecyclerView.NO_POSITION) {
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        }

        // Both the layout's item count and, below, the adapter's videos list must cover the
        // position before videos.get runs.
        if (firstVisibleItem == RecyclerView.NO_POSITION || firstVisibleItem >= layoutManager.getItemCount())
            return;

        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem);
        if (!(holder instanceof VideoViewHolder)) {
            return;
        }
        VideoViewHolder playerHolder = (VideoViewHolder) holder;

        List<Video> videos = activity.seriesAdapter.videos;
        if(null == videos || firstVisibleItem >= videos.size())
            return;

        Video video = videos.get(firstVisibleItem);
        if (video == null) {
            return;
        }

        if (null != activity.seriesIndexView) {
            String name = video.getName();
            activity.seriesIndexView.setText(name);
        }

        video.getUrl();
        ExoPlayerPool2 playerPool = activity.playerPool;
        // When the pool has no player for this position, currentHolder keeps its old value, but
        // the selection flags and the runnable are still updated.
        ExoPlayer player = playerPool.getPlayer(firstVisibleItem);
        android.util.Log.d("yang", "player----1---: " + player);
        if(null != player){
            player.setPlayWhenReady(activity.playWhenReady);
            player.setPlaybackSpeed(playerPool.playbackSpeed);
            android.util.Log.d("yang", "setPlayWhenReady--PlayVideo--player: " + player);
            Log.d("yang", "setPlayWhenReady--PlayVideo--player: " + firstVisibleItem);


            activity.currentHolder = playerHolder;
        }

        //刷新数据
        List<Video> videoList = activity.videoList;
        // Only the entry at the chosen position ends up selected. For example, with
        // firstVisibleItem 2 in a list of 5, only index 2 is true.
        for (int i = 0; i < videoList.size(); i++) {
            Video video1 = videoList.get(i);
            boolean e = firstVisibleItem == i;
            video1.selected = e;
        }

        activity.handler.removeCallbacks(activity.playRunnable);
        // The runnable receives the player even when it is null, along with the list and the
        // chosen position.
        activity.playRunnable = new DlnaRefreshListener(activity, player, recyclerView,firstVisibleItem);
        activity.handler.post(activity.playRunnable);

    }
}
