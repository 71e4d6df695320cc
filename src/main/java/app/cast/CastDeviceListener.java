/*
 * Receives connect and disconnect notices for a cast Device, plus evented value changes from it.
 */
package app.cast;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

/** 投屏设备的连接与事件回调 */
public interface CastDeviceListener {
    void onConnected(Device device);

    void onDisconnected(Device device);

    void onEventChanged(EventedValue eventedValue);
}
