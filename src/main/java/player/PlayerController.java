/*
 * Stores the media URL and title to cast on the shared DlnaController, or clears them to stop
 * casting. play first requires a connected device and then a non-empty URL, reporting each failure
 * through the optional callback.
 */
package player;

import app.dlna.DlnaController;
import cast.CastCallback;

/** 投屏播放控制：把媒体投放到当前连接的设备、停止投放 */
public class PlayerController {

    /** 投放媒体 */
    public void play(String url, String title, CastCallback callback) {
        DlnaController dlna = DlnaController.instance;
        // The device check runs first, so with no device connected an empty URL still reports the
        // device message.
        if (dlna.connectedDevice == null) {
            if (callback != null) {
                callback.logFailure("没有已连接的投屏设备");
            }
            return;
        }
        if (url == null || url.isEmpty()) {
            if (callback != null) {
                callback.logFailure("播放地址为空");
            }
            return;
        }
        dlna.castUrl = url;
        dlna.castTitle = title;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** 停止投放 */
    public void stop() {
        DlnaController dlna = DlnaController.instance;
        // stop does not check for a connected device; it only clears both cast fields.
        dlna.castUrl = null;
        dlna.castTitle = null;
    }
}
