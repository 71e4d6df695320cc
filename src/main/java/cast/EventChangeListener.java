/*
 * Callback for cast devices, built on Cling UPnP types, covering device connect, device disconnect
 * and evented state-variable changes.
 */
package cast;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

/** 投屏设备的连接与事件回调 */
public interface EventChangeListener {
    void onDeviceConnected(Device device);

    void onDeviceDisconnected(Device device);

    void onEventChanged(EventedValue eventedValue);
}
