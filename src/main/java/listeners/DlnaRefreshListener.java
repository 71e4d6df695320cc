/*
 * Self-rescheduling task that checks the player once a second and, when playback has ended,
 * scrolls the episode list one position further and stops polling.
 */
package listeners;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

/**
 * 短剧选集播放的进度任务：每秒检查当前集，播完后滑到下一集（由列表滚动监听接着播放）
 */
public final class DlnaRefreshListener implements Runnable {
    public final CupVodSeriesPlayActivity activity;
    public final Player player;
    public final RecyclerView recyclerView;
    public final int position;

    public DlnaRefreshListener(CupVodSeriesPlayActivity activity, Player player, RecyclerView recyclerView, int position) {
        this.activity = activity;
        this.player = player;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        CupVodSeriesPlayActivity activity = this.activity;
        // 已被新的任务替换或页面已关闭
        if (activity.playRunnable != this || activity.isFinishing() || player == null) {
            return;
        }
        // On end the task returns without reposting, so each task covers one episode; a new task
        // has to be posted for the next one.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            int next = position + 1;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Example: position 4 in a list of 5 gives next = 5, which is not below 5, so the last
            // episode does not scroll.
            if (adapter != null && next < adapter.getItemCount()) {
                recyclerView.smoothScrollToPosition(next);
            }
            return;
        }
        // Reposts itself; the identity check above ends the loop once playRunnable refers to
        // another task.
        activity.handler.postDelayed(this, 1000L);
    }
}
