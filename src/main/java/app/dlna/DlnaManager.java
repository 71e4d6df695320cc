/*
 * Cast entry for the vod page. castVideo passes url, title and callback unchanged to the inherited
 * play.
 */
package app.dlna;

import cast.CastCallback;
import player.PlayerController;

/** 点播页的投屏控制 */
public final class DlnaManager extends PlayerController {
    public void castVideo(String url, String title, CastCallback callback) {
        play(url, title, callback);
    }
}
