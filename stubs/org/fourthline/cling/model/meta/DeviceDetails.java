// Replaces Cling (org.fourthline.cling.model.meta.DeviceDetails): a plain stand-in, DLNA devices can't be had here.
package org.fourthline.cling.model.meta;

import java.net.URL;

/**
 * 设备描述信息
 */
public class DeviceDetails {

    public final URL baseURL;
    public final String friendlyName;
    public final String serialNumber;
    public final String upc;

    public DeviceDetails(String friendlyName) {
        this(null, friendlyName, null, null);
    }

    public DeviceDetails(URL baseURL, String friendlyName, String serialNumber, String upc) {
        this.baseURL = baseURL;
        this.friendlyName = friendlyName;
        this.serialNumber = serialNumber;
        this.upc = upc;
    }

    public URL getBaseURL() {
        return baseURL;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getUpc() {
        return upc;
    }
}
