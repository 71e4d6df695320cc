/*
 * Restarts series playback when the list stops scrolling. Once the scroll state becomes idle, it
 * pauses current playback and asks the activity to play the first visible item of seriesRecycler.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

public final class SeriesScrollListener extends RecyclerView.OnScrollListener {
    public final CupVodSeriesPlayActivity activity;

    public SeriesScrollListener(CupVodSeriesPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE
        if (newState == 0) {
            CupVodSeriesPlayActivity activity = this.activity;
            // Pausing comes before picking the new item. Reacting only to the idle state avoids
            // restarting playback on each drag or fling step.
            activity.pausePlayback();
            CupVodSeriesPlayActivity.playFirstVisibleItem(activity, activity.seriesRecycler);
        }
    }
}
