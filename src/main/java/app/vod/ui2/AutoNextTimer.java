/*
 * Counts down a fixed duration in one-second ticks, adding one to the owning short-video
 * fragment's watched-seconds counter on each tick; when time is up it cancels and clears the
 * fragment's timer reference and logs the task for the video at the playing row.
 */
package app.vod.ui2;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.List;

public final class AutoNextTimer extends CountDownTimer {
    public final ShortVodFragment owner;

    public AutoNextTimer(ShortVodFragment fragment, long durationMs) {
        super(durationMs, 1000L);
        this.owner = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.watchedSeconds++;
    }

    @Override
    public void onFinish() {
        ShortVodFragment fragment = owner;
        List<ShortVodListBean.ShortVod> playList = null;
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
            fragment.countDownTimer = null;
        }

        RecyclerView.ViewHolder holder = fragment.playingHolder;
        // With no playing holder the position falls back to 0, the first item.
        int holderPos = 0;
        if (holder != null) {
            holderPos = holder.getLayoutPosition();
        }
        if (fragment.adapter != null) {
            playList = fragment.adapter.shortVods;
        }
        if (playList != null) {
            if (!playList.isEmpty()) {
                int playListSize = playList.size();
                ShortVodListBean.ShortVod vod;
                // A position past the end is clamped to the last item, e.g. position 5 in a list
                // of 3 uses index 2.
                if (playListSize <= holderPos) {
                    vod = playList.get(playListSize - 1);
                } else {
                    vod = playList.get(holderPos);
                }

                if (vod == null) {
                    return;
                }
                fragment.viewModel.logTask(fragment.taskId, vod.getShortId(), "0");
            }
        }
    }
}
