// Stand-in device side for FastBle (com.clj.fastble), no part of the real library: a scan finds the devices a run
// registers, writes are recorded, and notifications carry the bytes a run feeds in.
package com.clj.fastble;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device side behind {@link BleManager}. Runs and tests use its static methods: {@link #registerDevice}
 * puts a device in range, {@link #getWrites} lists what the app wrote, {@link #feed} sends a notification or
 * indication to the app, {@link #setReadValue} sets what a read returns and {@link #setResponder} lets a run
 * answer each write as it happens.
 */
public final class BleStandIn {

    /** Called after each write the app makes, once the write itself has been reported to the app. */
    public interface Responder {
        void onWrite(Write write);
    }

    /** One write call of the app, its bytes whole (before any packet split). */
    public static final class Write {
        public final String mac;
        public final String service;
        public final String characteristic;
        public final byte[] data;

        Write(String mac, String service, String characteristic, byte[] data) {
            this.mac = mac;
            this.service = service;
            this.characteristic = characteristic;
            this.data = data;
        }

        @Override
        public String toString() {
            return mac + " " + characteristic + " " + Arrays.toString(data);
        }
    }

    static final class Device {
        final BleDevice bleDevice;
        final List<String> services = new ArrayList<>();
        final Map<String, Object> subscriptions = new HashMap<>();
        final Map<String, byte[]> values = new HashMap<>();
        boolean connected;
        BleGattCallback gattCallback;
        BluetoothGatt gatt;

        Device(String name, String mac) {
            bleDevice = new BleDevice(name, mac, -60, new byte[0], System.nanoTime());
        }
    }

    private static final Map<String, Device> devices = new LinkedHashMap<>();
    private static final List<Write> writes = new ArrayList<>();
    private static Responder responder;
    private static boolean bluetoothEnabled = true;

    private BleStandIn() {
    }

    /** Puts a device in range: scans report it and connects to its MAC succeed. */
    public static synchronized void registerDevice(String name, String mac, String... serviceUuids) {
        Device device = new Device(name, mac);
        for (String uuid : serviceUuids) {
            device.services.add(uuid.toLowerCase(Locale.ROOT));
        }
        devices.put(key(mac), device);
    }

    /** Takes a device out of range; a connection it had is dropped without a report. */
    public static synchronized void unregisterDevice(String mac) {
        devices.remove(key(mac));
    }

    /** The device ends the connection: the app's connect callback hears onDisConnected(false, ...). */
    public static void dropConnection(String mac) {
        final Device device;
        synchronized (BleStandIn.class) {
            device = devices.get(key(mac));
            if (device == null || !device.connected) {
                return;
            }
            device.connected = false;
            device.subscriptions.clear();
        }
        final BleGattCallback callback = device.gattCallback;
        if (callback != null) {
            deliver(() -> callback.onDisConnected(false, device.bleDevice, device.gatt, 19));
        }
    }

    /** All writes so far, oldest first. */
    public static synchronized List<Write> getWrites() {
        return new ArrayList<>(writes);
    }

    public static synchronized void clearWrites() {
        writes.clear();
    }

    /**
     * Sends bytes from the device on a characteristic the app subscribed to (notify or indicate).
     *
     * @return false when the device is not connected or nothing is subscribed on that characteristic
     */
    public static boolean feed(String mac, String characteristicUuid, byte[] data) {
        Object subscription;
        synchronized (BleStandIn.class) {
            Device device = devices.get(key(mac));
            if (device == null || !device.connected) {
                return false;
            }
            subscription = device.subscriptions.get(key(characteristicUuid));
        }
        if (subscription == null) {
            return false;
        }
        final byte[] copy = data.clone();
        if (subscription instanceof com.clj.fastble.callback.BleNotifyCallback) {
            final com.clj.fastble.callback.BleNotifyCallback cb =
                    (com.clj.fastble.callback.BleNotifyCallback) subscription;
            deliver(() -> cb.onCharacteristicChanged(copy));
        } else {
            final com.clj.fastble.callback.BleIndicateCallback cb =
                    (com.clj.fastble.callback.BleIndicateCallback) subscription;
            deliver(() -> cb.onCharacteristicChanged(copy));
        }
        return true;
    }

    /** Sets what a read of this characteristic returns. */
    public static synchronized void setReadValue(String mac, String characteristicUuid, byte[] data) {
        Device device = devices.get(key(mac));
        if (device != null) {
            device.values.put(key(characteristicUuid), data.clone());
        }
    }

    /** Whether the app holds a notify or indicate subscription on this characteristic. */
    public static synchronized boolean isSubscribed(String mac, String characteristicUuid) {
        Device device = devices.get(key(mac));
        return device != null && device.connected && device.subscriptions.containsKey(key(characteristicUuid));
    }

    public static synchronized void setResponder(Responder r) {
        responder = r;
    }

    public static synchronized void setBluetoothEnabled(boolean enabled) {
        bluetoothEnabled = enabled;
    }

    /** Forgets every device, write, connection and the responder, and turns Bluetooth back on. */
    public static synchronized void reset() {
        devices.clear();
        writes.clear();
        responder = null;
        bluetoothEnabled = true;
    }

    // ---- used by BleManager ----

    static synchronized boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    static synchronized Device device(String mac) {
        return mac == null ? null : devices.get(key(mac));
    }

    static synchronized List<Device> allDevices() {
        return new ArrayList<>(devices.values());
    }

    static void recordWrite(Write write) {
        Responder r;
        synchronized (BleStandIn.class) {
            writes.add(write);
            r = responder;
        }
        if (r != null) {
            r.onWrite(write);
        }
    }

    static String key(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }

    /** Callbacks reach the app on the main thread, as from a real stack: at once there, posted from elsewhere. */
    static void deliver(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
