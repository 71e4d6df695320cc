/*
 * Process-wide cast state held in one instance that the static methods all use. bindCount gates
 * search. The devices list changes only through addDevice and removeDevice, and each change is
 * reported to the registered DeviceCallbacks. A connection holds one device plus exactly one of
 * two listener types, and disconnect clears it and notifies that listener. Callbacks are invoked
 * on the calling thread, and lists are copied before iteration so callbacks may change them.
 */
package app.dlna;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

import app.cast.CastDeviceListener;
import cast.EventChangeListener;

/**
 * DLNA 投屏管理：绑定/解绑投屏服务、搜索设备、连接与断开设备、记录正在投放的媒体。
 * 这里没有真实的局域网渲染器：设备表只含 addDevice 加入的设备。
 */
public final class DlnaController {
    public static final DlnaController instance = new DlnaController();
    /**
     * The same object under a second name; both fields share state.
     */
    public static final DlnaController manager = instance;

    /** 已知的投屏设备 */
    public final List<Device> devices = new ArrayList<>();
    /** 设备搜索回调 */
    public final List<DeviceCallback> deviceListeners = new ArrayList<>();
    /** 绑定服务的次数 */
    public int bindCount = 0;
    /**
     * Set on the first bind with a non-null context; unbind never clears it.
     */
    public Context appContext;

    /** 当前连接的设备与其连接回调 */
    public Device connectedDevice;
    public CastDeviceListener castListener;
    public EventChangeListener eventListener;

    /** 当前投放的媒体 */
    public String castUrl;
    public String castTitle;

    public DlnaController() {
    }

    /** 绑定投屏服务 */
    public static void bind(Context context) {
        DlnaController self = instance;
        if (context != null && self.appContext == null) {
            // The application context is preferred, so the stored reference does not tie the
            // controller to one activity.
            self.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        self.bindCount++;
    }

    /** 解绑投屏服务 */
    public static void unbind(Context context) {
        DlnaController self = instance;
        // Never drops below zero, so extra unbinds are ignored.
        if (self.bindCount > 0) {
            self.bindCount--;
        }
    }

    /** 搜索设备：把已知设备报给已注册的回调 */
    public static void search() {
        DlnaController self = instance;
        // Does nothing unless at least one bind is outstanding.
        if (self.bindCount <= 0) {
            return;
        }
        // Copies let a callback add or remove devices or listeners without a
        // ConcurrentModificationException.
        for (Device device : new ArrayList<>(self.devices)) {
            for (DeviceCallback callback : new ArrayList<>(self.deviceListeners)) {
                callback.onDeviceAdded(device);
            }
        }
    }

    public static void startSearch() {
        search();
    }

    public final void registerDeviceListener(DeviceCallback callback) {
        // Duplicates are ignored. A new callback gets onDeviceAdded for each known device at once,
        // whatever the bind count.
        if (callback == null || deviceListeners.contains(callback)) {
            return;
        }
        deviceListeners.add(callback);
        for (Device device : new ArrayList<>(devices)) {
            callback.onDeviceAdded(device);
        }
    }

    public final void unregisterListener(DeviceCallback callback) {
        deviceListeners.remove(callback);
    }

    /** 发现设备 */
    public static void addDevice(Device device) {
        DlnaController self = instance;
        // Duplicates are judged by equals, so a device already present is not reported twice.
        if (device == null || self.devices.contains(device)) {
            return;
        }
        self.devices.add(device);
        for (DeviceCallback callback : new ArrayList<>(self.deviceListeners)) {
            callback.onDeviceAdded(device);
        }
    }

    /** 设备离线 */
    public static void removeDevice(Device device) {
        DlnaController self = instance;
        // An unknown device triggers no callbacks at all.
        if (!self.devices.remove(device)) {
            return;
        }
        // The connection is torn down before onDeviceRemoved, so connection listeners hear of the
        // loss first.
        if (device == self.connectedDevice) {
            disconnect(device);
        }
        for (DeviceCallback callback : new ArrayList<>(self.deviceListeners)) {
            callback.onDeviceRemoved(device);
        }
    }

    /** 连接设备 */
    public static void connect(Device device, CastDeviceListener listener) {
        DlnaController self = instance;
        // Replaces any earlier connection without notifying the old listener.
        self.connectedDevice = device;
        self.castListener = listener;
        // Clearing the other listener type keeps exactly one of the two connection listeners set.
        self.eventListener = null;
        if (listener != null) {
            listener.onConnected(device);
        }
    }

    public static void connect(Device device, EventChangeListener listener) {
        DlnaController self = instance;
        self.connectedDevice = device;
        self.eventListener = listener;
        // Mirrors the other overload: the cast listener is cleared so only the event listener
        // stays set.
        self.castListener = null;
        if (listener != null) {
            listener.onDeviceConnected(device);
        }
    }

    /** 断开设备：停止投放并通知连接回调 */
    public static void disconnect(Device device) {
        DlnaController self = instance;
        // Acts only on the currently connected device, compared by identity.
        if (device == null || device != self.connectedDevice) {
            return;
        }
        self.castUrl = null;
        self.castTitle = null;
        self.connectedDevice = null;
        // The listeners are copied to locals and the fields cleared before calling them, so a
        // callback that connects again is not undone here.
        CastDeviceListener castListener = self.castListener;
        EventChangeListener eventListener = self.eventListener;
        self.castListener = null;
        self.eventListener = null;
        if (castListener != null) {
            castListener.onDisconnected(device);
        }
        if (eventListener != null) {
            eventListener.onDeviceDisconnected(device);
        }
    }

    /**
     * Alias of disconnect.
     */
    public static void disconnectDevice(Device device) {
        disconnect(device);
    }

    /**
     * Alias of disconnect; it also clears the cast URL and title.
     */
    public static void stopCasting(Device device) {
        disconnect(device);
    }
}
