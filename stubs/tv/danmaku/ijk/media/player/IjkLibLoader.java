// Replaces ijkplayer (tv.danmaku.ijk.media.player.IjkLibLoader): a plain stand-in, the native player can't be had here.
package tv.danmaku.ijk.media.player;

/**
 * 原生库加载器
 */
public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
