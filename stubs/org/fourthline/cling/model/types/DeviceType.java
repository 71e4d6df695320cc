// Replaces Cling (org.fourthline.cling.model.types.DeviceType): a plain stand-in, DLNA devices can't be had here.
package org.fourthline.cling.model.types;

/**
 * UPnP 设备类型，如 urn:schemas-upnp-org:device:MediaRenderer:1
 */
public class DeviceType {

    public static final String DEFAULT_NAMESPACE = "schemas-upnp-org";

    public final String namespace;
    public final String type;
    public final int version;

    /**
     * Keeps any namespace and type as given; Cling throws IllegalArgumentException for illegal
     * characters.
     */
    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public DeviceType(String namespace, String type) {
        this(namespace, type, 1);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":device:" + type + ":" + version;
    }
}
