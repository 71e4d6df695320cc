/*
 * Static entry point that disconnects a cast device by passing it to DlnaController.disconnect.
 */
package app.cast;

import org.fourthline.cling.model.meta.Device;

import app.dlna.DlnaController;

/** 投屏管理入口 */
public final class CastManager {
    /** 断开投屏设备 */
    public static void disconnect(Device device) {
        DlnaController.disconnect(device);
    }
}
