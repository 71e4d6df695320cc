/*
 * Listener told when a device joins or leaves the known list.
 */
package app.dlna;

import org.fourthline.cling.model.meta.Device;

/** 投屏设备搜索回调 */
public interface DeviceCallback {
    void onDeviceAdded(Device device);

    void onDeviceRemoved(Device device);
}
