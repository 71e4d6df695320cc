/*
 * Opens the series player for the short video in the feed. It finds the fragment's currently
 * playing holder and that holder's player in the pool, stops and releases every other pooled
 * player, saves the current position as the fragment's lastTime, pauses the current player, and
 * starts CupVodSeriesPlayActivity with id, player, episode index, title and progress in a Bundle.
 */
package app.vod.ui;

import android.os.Bundle;
import android.view.View;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ExoPlayerPool;
import app.vod.ui2.ParentHolder;
import app.vod.ui2.ShortVodFragment;

import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

import app.util.CommonUtils;

public final class ShortVodPlayClickListener implements View.OnClickListener {
    public final ShortVodListBean.ShortVod shortVod;
    public final ShortVideoAdapter host;

    public ShortVodPlayClickListener(ShortVideoAdapter host, ShortVodListBean.ShortVod shortVod) {
        this.host = host;
        this.shortVod = shortVod;
    }

    @Override
    public void onClick(View view) {
        ParentHolder callback = host.callback;
        // Each early return, for no callback, no playing holder or no pooled player at its
        // position, leaves playback alone and opens nothing.
        if (callback == null) {
            return;
        }
        ShortVodListBean.ShortVod shortVod = this.shortVod;
        String id = shortVod.getShortId();
        String player = shortVod.getShortPlayer();
        String shortTitle = shortVod.getShortTitle();
        int episodes = CommonUtils.toInt(shortVod.getShortPlayIndex());
        ShortVodFragment shortVodFragment = callback.parent;
        RecyclerView.ViewHolder playingHolder = shortVodFragment.playingHolder;
        if (playingHolder == null) {
            return;
        }
        int layoutPosition = playingHolder.getLayoutPosition();
        // The pool is indexed by the playing holder's layout position, so the player found is the
        // one tied to the row currently on screen.
        Player currentPlayer = shortVodFragment.playerPool.getPlayer(layoutPosition);
        if (currentPlayer == null) {
            return;
        }
        ExoPlayerPool exoPlayerPool = shortVodFragment.playerPool;
        // The three slots are handled the same way: the slot holding currentPlayer is kept, the
        // others are stopped, released and set to null so no released player remains in the pool.
        if (exoPlayerPool.firstPlayer != null && currentPlayer != exoPlayerPool.firstPlayer) {
            exoPlayerPool.firstPlayer.stop();
            exoPlayerPool.firstPlayer.release();
            exoPlayerPool.firstPlayer = null;
        }
        if (exoPlayerPool.secondPlayer != null && currentPlayer != exoPlayerPool.secondPlayer) {
            exoPlayerPool.secondPlayer.stop();
            exoPlayerPool.secondPlayer.release();
            exoPlayerPool.secondPlayer = null;
        }
        if (exoPlayerPool.thirdPlayer != null && currentPlayer != exoPlayerPool.thirdPlayer) {
            exoPlayerPool.thirdPlayer.stop();
            exoPlayerPool.thirdPlayer.release();
            exoPlayerPool.thirdPlayer = null;
        }
        // The position is read before pausing and stored on the fragment, and the bundle's
        // progress is taken from that stored value.
        shortVodFragment.lastTime = currentPlayer.getCurrentPosition();
        // Pausing without releasing keeps the feed player and its media loaded.
        currentPlayer.setPlayWhenReady(false);
        Bundle bundle = new Bundle();
        bundle.putString("shortId", id);
        bundle.putString("shortPlayer", player);
        bundle.putInt("seriesIndex", episodes);
        bundle.putString("seriesName", shortTitle);
        bundle.putLong("progress", shortVodFragment.lastTime);
        shortVodFragment.startActivity(CupVodSeriesPlayActivity.class, bundle);
    }
}
