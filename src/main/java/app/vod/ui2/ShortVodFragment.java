/*
 * Plays a vertical, page-snapping list of short videos whose players come from a shared
 * ExoPlayerPool, and counts down the watch time for one earn-money task. initView wires the list,
 * the view model and its observers, then calls loadTaskConfig, which requests page 1 and reads the
 * task's time limit from the static task config before starting the countdown.
 * playFirstVisibleItem picks the video in view, writes it to play history, starts its player,
 * stores it in playingHolder and posts a loop task on the handler. onShow and onHide resume or
 * pause that holder's player, keep or release the screen-on flag and restart or cancel the
 * countdown.
 */
package app.vod.ui2;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.data.AppDatabaseProvider;
import app.data.entity.RecordEntity;
import app.data.entity.ShortVodDao;
import app.network.ExoPlayerPool;
import app.network.LoadingDialog;
import app.ui.listeners.LoadMoreListener;
import app.ui.listeners.MultiCaseObserver;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.ui.ShortVideoAdapter;
import app.vod.ui.ShortVodViewHolder;

@UnstableApi
public class ShortVodFragment extends BaseFragment {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView shortVodList;
    public ShortVideoAdapter adapter;//短视频适配器
    public AppViewModel viewModel;
    /**
     * Page number for the list request; loadTaskConfig resets it to 1.
     */
    public int page = 1;
    public ExoPlayerPool playerPool;
    public LinearLayoutManager layoutManager;
    public long lastTime = 0;
    public ShortVodViewHolder playingHolder;//正在播放的item布局
    /**
     * Runs progressTask on the thread that created the fragment; onDestroy removes its pending
     * callbacks.
     */
    public final Handler handler = new Handler();
    /**
     * Set to true when loadTaskConfig requests the first page.
     */
    public boolean loadingTask;
    /**
     * Only the latest loop task is kept; playFirstVisibleItem removes the previous one before
     * posting a new one.
     */
    public ShortVodLoopTask progressTask;

    public AutoNextTimer countDownTimer;//定时器

    public final String taskId = "3";//短视频
    public String taskFinish = "";//任务完成状态（"1"：已完成）
    public long limitSeconds = 0;//需要观看时长
    public long watchedSeconds = 0;//已看时长


    public ShortVodFragment() {

    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_short_vod;
    }


    @Override
    public final void initView() {

        refreshLayout = (SmartRefreshLayout) findView(R.id.smartRefresh);
        shortVodList = (RecyclerView) findView(R.id.rv_short_vod);

        // The same pool instance is given to the adapter, and this fragment later looks up players
        // in it by list position.
        playerPool = ExoPlayerPool.getInstance(context);
        adapter = new ShortVideoAdapter(context, playerPool);
        shortVodList.setAdapter(adapter);
        //垂直方向布局
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        shortVodList.setLayoutManager(layoutManager);
        shortVodList.setNestedScrollingEnabled(false);

        // PagerSnapHelper makes each scroll settle on a single item, so one video fills the list
        // at a time.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(shortVodList);

        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this, 25));
        adapter.setCallback(new ParentHolder(this));
        shortVodList.addOnScrollListener(new LoadMoreScrollListener(this));

        // The view model and its observers are created only once, even if initView runs again, and
        // loadTaskConfig below needs viewModel to be non-null.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.shortListResult.observe(this, new ShortVodObserver(this));
            viewModel.taskLogResult.observe(this, new MultiCaseObserver(this, 14));
        }

        loadTaskConfig();
    }

    @Override
    public final void onShow() {
        // 保持屏幕常亮，阻止自动息屏
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //恢复播放
        if (playingHolder != null) {
            // The player of the item that was playing is found by its current layout position in
            // the pool and set to resume.
            int position = playingHolder.getLayoutPosition();
            Player player = playerPool.getPlayer(position);
            if (player != null) {
                player.setPlayWhenReady(true);
            }

            //刷新前后相邻的条目
            int positionPlus = position + 1;
            if (positionPlus >= 0) {
                adapter.notifyItemChanged(positionPlus);
            }

            // At position 0 there is no item above, so only the next item is refreshed.
            int positionSub = position - 1;
            if (positionSub >= 0) {
                adapter.notifyItemChanged(positionSub);
            }
        }

        ToastUtil.onPageStart(context, "短视频");
        // Restarts the countdown from the seconds still left; startTaskTimer returns early if the
        // task is already done.
        startTaskTimer();
    }

    @Override
    public final void onHide() {
        //允许息屏
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Log.d("onScrollStateChanged", "recyclerView---------3--------");
        //暂停播放
        pausePlayer();
        ToastUtil.onPageEnd(context, "短视频");

        // Cancelling and clearing the timer stops the countdown while hidden; onShow starts a new
        // one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    /**
     * Pauses, without releasing, the player at the playing item's position; does nothing if no
     * item has played yet or the holder is no longer laid out (NO_POSITION).
     */
    public final void pausePlayer() {
        if (playingHolder == null || playingHolder.getLayoutPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        Player player = playerPool.getPlayer(playingHolder.getLayoutPosition());
        if (player != null) {
            Log.d("yang", "setPlayWhenReady--PauseVideo--player: " + player);
            Log.d("yang", "setPlayWhenReady--PauseVideo--player: " + playingHolder.getLayoutPosition());
            player.setPlayWhenReady(false);
        }
    }

    /**
     * 加载短视频列表并读取任务配置
     */
    public final void loadTaskConfig() {
        // The list request goes out before the task lookup, so the list loads even when no task
        // config is present.
        page = 1;
        loadingTask = true;
        LoadingDialog.getInstance().show(context);
        viewModel.fetchShortList(page);
        // CommonUtils.taskMakeMoneyBean is static shared state; when it is null no timer is
        // started here.
        if (CommonUtils.taskMakeMoneyBean != null) {
            TaskMakeMoneyBean.Tasks tasks = null;
            // Takes the first task whose id equals taskId; if none matches, taskFinish and
            // limitSeconds keep their previous values and no timer starts.
            for (TaskMakeMoneyBean.Tasks item : CommonUtils.taskMakeMoneyBean.getTasks()) {
                if (TextUtils.equals(taskId, item.getTaskId())) {
                    tasks = item;
                    break;
                }
            }
            if (tasks == null) {
                return;
            }
            //任务完成状态
            taskFinish = tasks.getTaskFinish();

            TaskMakeMoneyBean.Tasks.TaskConf taskConf = tasks.getTaskConf();
            if (taskConf == null) {
                return;
            }

            List<TaskMakeMoneyBean.Tasks.TaskConf.Ext> exts = taskConf.getExt();
            if (exts == null || exts.isEmpty()) {
                return;
            }

            // Only the first ext entry is read; its value is turned into seconds by
            // CommonUtils.toSeconds.
            TaskMakeMoneyBean.Tasks.TaskConf.Ext ext = exts.get(0);
            if (ext == null) {
                return;
            }

            //时长
            limitSeconds = CommonUtils.toSeconds(ext.getVal());

            startTaskTimer();
        }
    }

    /**
     * 开启定时
     */
    public final void startTaskTimer() {
        //任务已完成了
        if (TextUtils.equals(taskFinish, "1")) {
            return;
        }

        //取消上一次的定时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        //已经看够了
        if (watchedSeconds > limitSeconds) {
            return;
        }
        // The duration is the seconds still to watch, in milliseconds: with limitSeconds 60 and
        // watchedSeconds 15 the timer runs (60 - 15) * 1000 = 45000 ms.
        countDownTimer = new AutoNextTimer(this, (limitSeconds - watchedSeconds) * 1000L);
        countDownTimer.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending loop task is removed first, so it cannot run against players that are about
        // to be stopped and released.
        handler.removeCallbacks(progressTask);
        if (playingHolder != null) {
            // The playing item's player is paused, stopped and emptied, then detached from its
            // view, before the whole pool is released.
            PlayerView playerView = playingHolder.playerView;
            Player play = playerView.getPlayer();
            if (play != null) {
                play.setPlayWhenReady(false); // 暂停播放
                play.stop();
                play.clearMediaItems();
            }
            playerView.setPlayer(null);
        }

        playerPool.release();
    }

    /**
     * 播放第一个可见项的ShortVodViewHolder视频
     */
    public static void playFirstVisibleItem(ShortVodFragment fragment, RecyclerView recyclerView) {
        if (fragment.layoutManager != null) {
            // A fully visible item is preferred; when there is none (-1), for example while two
            // items share the screen, the first partly visible item is used.
            int firstCompletelyVisible = fragment.layoutManager.findFirstCompletelyVisibleItemPosition();
            fragment.layoutManager.findLastCompletelyVisibleItemPosition();
            int firstVisible = firstCompletelyVisible;
            if (firstCompletelyVisible == -1) {
                firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
            }
            //如果可视位置在总数内
            if (firstVisible != -1 && firstVisible < fragment.layoutManager.getItemCount()) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(firstVisible);
                if (viewHolder instanceof ShortVodViewHolder) {
                    ShortVodViewHolder shortVodViewHolder = (ShortVodViewHolder) viewHolder;
                    ArrayList<ShortVodListBean.ShortVod> vodList = fragment.adapter.getShortVods();
                    // The adapter's list is checked separately from the layout's item count before
                    // indexing into it.
                    if (vodList != null && firstVisible < vodList.size()) {
                        ShortVodListBean.ShortVod vodInfo = vodList.get(firstVisible);
                        if (vodInfo != null) {
                            //保存历史记录
                            RecordEntity findList = ShortVodDao.findRecord(vodInfo);
                            if (findList != null) {
                                AppDatabaseProvider.getInstance().shortCollectDao().delete(findList);
                            }

                            RecordEntity recordEntity = new RecordEntity();
                            recordEntity.shortId = vodInfo.getShortId();
                            recordEntity.name = vodInfo.getShortTitle();
                            recordEntity.updateTime = System.currentTimeMillis();
                            recordEntity.playUrl = vodInfo.getShortPlayUrl();
                            recordEntity.shortPlayer = vodInfo.getShortPlayer();
                            recordEntity.pic = vodInfo.getShortPic();
                            AppDatabaseProvider.getInstance().shortCollectDao().insert(recordEntity);

                            vodInfo.getShortPlayUrl();
                            // The player is taken from the pool by the same adapter position;
                            // playingHolder changes only when a player exists.
                            Player player = fragment.playerPool.getPlayer(firstVisible);
                            if (player != null) {
                                // 仅在页面可见时自动播放
                                player.setPlayWhenReady(fragment.isVisible());
                                player.setPlaybackSpeed(fragment.playerPool.playbackSpeed);
                                android.util.Log.d("yang", "setPlayWhenReady--PlayVideo--player: " + player);
                                android.util.Log.d("yang", "setPlayWhenReady--PlayVideo--player: " + firstVisible);
                                fragment.playingHolder = shortVodViewHolder;
                            }

                            // The previous loop task is removed before the new one is posted; the
                            // new task receives this player, which may be null.
                            fragment.handler.removeCallbacks(fragment.progressTask);
                            fragment.progressTask = new ShortVodLoopTask(fragment, 5, player, false);
                            fragment.handler.post(fragment.progressTask);
                        }
                    }

                }
            }
        }
    }
}
