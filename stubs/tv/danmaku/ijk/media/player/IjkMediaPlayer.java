// Replaces ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer): a plain stand-in, the native player can't be had here.
// There are no ijkplayer native libraries, so nothing is loaded; the loader it is given is kept.
package tv.danmaku.ijk.media.player;

/**
 * ijk 播放器的原生库加载入口
 */
public final class IjkMediaPlayer {

    public static IjkLibLoader libLoader;
    public static volatile boolean librariesLoaded;

    private IjkMediaPlayer() {
    }

    public static void loadLibrariesOnce(IjkLibLoader loader) {
        synchronized (IjkMediaPlayer.class) {
            if (!librariesLoaded) {
                libLoader = loader;
                librariesLoaded = true;
            }
        }
    }
}
