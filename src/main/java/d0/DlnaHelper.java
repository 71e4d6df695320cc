/*
 * Adds a startCast entry point that passes the URL, title and callback straight to the inherited
 * play method.
 */
package d0;

import cast.CastCallback;
import player.PlayerController;

/** 直播回放页的投屏控制 */
public final class DlnaHelper extends PlayerController {
    public void startCast(String url, String title, CastCallback callback) {
        play(url, title, callback);
    }
}
