/*
 * Saves and restores playback positions for the video player, stored per key, and makes sure a
 * restored position never falls before the intro-skip time found in the owning screen's player
 * config. The owner object and mode together decide which object that config is read from.
 */
package app.ui.listeners;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;

import org.json.JSONObject;

import app.vod.ui2.PlayStudioFragment;
import app.vod.ui2.VodPlayFragment;
import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * 播放进度记录：进度存在 Hawk 中，按进度 key 读写；
 * 读取时不早于播放配置里的片头时间（st，秒）
 * mode 0：下载播放页，1：点播播放页，2：直播回放页
 */
public final class PlayProgressManager extends ProgressManager {
    /**
     * Prefix added to every key, so stored entries read "play_progress_" followed by the caller's
     * key.
     */
    public static final String KEY_PREFIX = "play_progress_";

    public final Object owner;
    public final int mode;

    public PlayProgressManager(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void saveProgress(String key, long progress) {
        if (key == null) {
            return;
        }
        Hawk.put(KEY_PREFIX + key, progress);
    }

    @Override
    public final long getSavedProgress(String key) {
        long skip = 0;
        JSONObject config = getPlayerConfig();
        if (config != null) {
            // st is in seconds and positions are in milliseconds, so st = 90 gives a floor of
            // 90000.
            skip = config.optLong("st", 0L) * 1000;
        }
        if (key == null) {
            return skip;
        }
        Long saved = Hawk.get(KEY_PREFIX + key, 0L);
        long record = saved == null ? 0L : saved;
        // Returns the larger of the stored value and the floor: saved 30000 with floor 90000
        // returns 90000.
        return record < skip ? skip : record;
    }

    public final JSONObject getPlayerConfig() {
        // The owner must be the type that matches its mode, or the cast throws ClassCastException;
        // any mode other than 0 or 1 is treated as the studio fragment.
        switch (this.mode) {
            case 0:
                return ((CupDownloadVodPlayActivity) this.owner).playerConfig;
            case 1:
                return ((VodPlayFragment) this.owner).vodJson;
            default:
                return ((PlayStudioFragment) this.owner).extraJson;
        }
    }
}
