// Replaces Cling (org.fourthline.cling.model.meta.Device): a plain stand-in, DLNA devices can't be had here.
// Nothing discovers devices here; a test makes one (for example a MediaRenderer) and hands it to the app.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

/**
 * UPnP 设备
 */
public class Device {

    public final DeviceType type;
    public final DeviceDetails details;

    public Device(DeviceType type, DeviceDetails details) {
        this.type = type;
        this.details = details;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + type + " " + (details == null ? null : details.getFriendlyName());
    }
}
