// Stand-in for FastBle's BleManager (com.clj.fastble): scan, connect, notify/indicate, write, read against the
// devices in BleStandIn, with the members the app calls (not the real library).
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private volatile BleScanState scanState = BleScanState.STATE_IDLE;
    private volatile int splitWriteNum = 20;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.context = app;
    }

    public Application getContext() {
        return context;
    }

    /**
     * The flag is ignored here; FastBle's enableLog turns its logging on or off.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    /** Reports every registered device that passes the scan rule, then the list of them. */
    public void scan(final BleScanCallback callback) {
        // A null callback returns quietly here, where FastBle throws IllegalArgumentException.
        if (callback == null) {
            return;
        }
        if (!isBlueEnable()) {
            BleStandIn.deliver(() -> callback.onScanStarted(false));
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        for (BleStandIn.Device device : BleStandIn.allDevices()) {
            if (matches(device, scanRule)) {
                found.add(device.bleDevice);
            }
        }
        // Unlike FastBle, a scan that is already running is not refused and the rule's timeout is
        // unused. All results arrive at once, each device reported once through both onLeScan and
        // onScanning.
        scanState = BleScanState.STATE_SCANNING;
        BleStandIn.deliver(() -> {
            callback.onScanStarted(true);
            for (BleDevice bleDevice : found) {
                callback.onLeScan(bleDevice);
                callback.onScanning(bleDevice);
            }
            scanState = BleScanState.STATE_IDLE;
            callback.onScanFinished(found);
        });
    }

    private static boolean matches(BleStandIn.Device device, BleScanRuleConfig rule) {
        String name = device.bleDevice.getName();
        String[] names = rule.getDeviceNames();
        if (names != null && names.length > 0) {
            boolean ok = false;
            for (String n : names) {
                if (name != null && (rule.isFuzzy() ? name.contains(n) : name.equals(n))) {
                    ok = true;
                    break;
                }
            }
            if (!ok) {
                return false;
            }
        }
        String mac = rule.getDeviceMac();
        if (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(device.bleDevice.getMac())) {
            return false;
        }
        UUID[] uuids = rule.getServiceUuids();
        if (uuids != null && uuids.length > 0) {
            for (UUID uuid : uuids) {
                if (device.services.contains(BleStandIn.key(uuid.toString()))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public void cancelScan() {
        scanState = BleScanState.STATE_IDLE;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        return connect(bleDevice == null ? null : bleDevice.getMac(), callback);
    }

    /** Connects when the MAC belongs to a registered device and Bluetooth is on; fails otherwise. */
    public BluetoothGatt connect(final String mac, final BleGattCallback callback) {
        // A null callback is accepted here, whereas FastBle's connect throws
        // IllegalArgumentException for it.
        final BleStandIn.Device device = BleStandIn.device(mac);
        if (!isBlueEnable() || device == null) {
            if (callback != null) {
                BleStandIn.deliver(() -> {
                    callback.onStartConnect();
                    callback.onConnectFail(new BleDevice(null, mac),
                            new BleException(BleException.ERROR_CODE_OTHER, "device not found: " + mac));
                });
            }
            return null;
        }
        synchronized (BleStandIn.class) {
            if (device.gatt == null) {
                device.gatt = openGatt(device.bleDevice);
            }
            device.connected = true;
            device.gattCallback = callback;
        }
        if (callback != null) {
            BleStandIn.deliver(() -> {
                callback.onStartConnect();
                callback.onConnectSuccess(device.bleDevice, device.gatt, BluetoothGatt.GATT_SUCCESS);
            });
        }
        return device.gatt;
    }

    private BluetoothGatt openGatt(BleDevice bleDevice) {
        BluetoothDevice platformDevice = bleDevice.getDevice();
        if (platformDevice == null) {
            return null;
        }
        return platformDevice.connectGatt(context, false, new BluetoothGattCallback() {
        });
    }

    public boolean isConnected(String mac) {
        BleStandIn.Device device = BleStandIn.device(mac);
        return device != null && device.connected;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (BleStandIn.Device device : BleStandIn.allDevices()) {
            if (device.connected) {
                list.add(device.bleDevice);
            }
        }
        return list;
    }

    private static BleStandIn.Device connected(BleDevice bleDevice) {
        BleStandIn.Device device = bleDevice == null ? null : BleStandIn.device(bleDevice.getMac());
        return device != null && device.connected ? device : null;
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "device not connected");
    }

    /**
     * Any MTU is reported as granted here; FastBle fails values above 512 or below 23 through
     * onSetMTUFailure.
     */
    public void setMtu(BleDevice bleDevice, final int mtu, final BleMtuChangedCallback callback) {
        final BleStandIn.Device device = connected(bleDevice);
        BleStandIn.deliver(() -> {
            if (device == null) {
                callback.onSetMTUFailure(notConnected());
            } else {
                callback.onMtuChanged(mtu);
            }
        });
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, final BleNotifyCallback callback) {
        final BleStandIn.Device device = connected(bleDevice);
        // The service UUID is ignored and there is no property check. On a connected device any
        // characteristic succeeds here, while FastBle fails notify or indicate when the
        // characteristic is missing or lacks that property.
        if (device != null && notifyUuid != null) {
            synchronized (BleStandIn.class) {
                device.subscriptions.put(BleStandIn.key(notifyUuid), callback);
            }
        }
        BleStandIn.deliver(() -> {
            if (device == null || notifyUuid == null) {
                callback.onNotifyFailure(notConnected());
            } else {
                callback.onNotifySuccess();
            }
        });
    }

    public void indicate(BleDevice bleDevice, String serviceUuid, String indicateUuid, final BleIndicateCallback callback) {
        final BleStandIn.Device device = connected(bleDevice);
        if (device != null && indicateUuid != null) {
            synchronized (BleStandIn.class) {
                device.subscriptions.put(BleStandIn.key(indicateUuid), callback);
            }
        }
        BleStandIn.deliver(() -> {
            if (device == null || indicateUuid == null) {
                callback.onIndicateFailure(notConnected());
            } else {
                callback.onIndicateSuccess();
            }
        });
    }

    /** Records the write, reports each packet of at most the split size, then lets the responder answer. */
    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, final BleWriteCallback callback) {
        // Neither UUID is looked up here; FastBle fails the write when the characteristic is
        // missing or not writable.
        final BleStandIn.Device device = connected(bleDevice);
        if (device == null || data == null || data.length == 0) {
            BleStandIn.deliver(() -> callback.onWriteFailure(device == null ? notConnected()
                    : new BleException(BleException.ERROR_CODE_OTHER, "data is empty")));
            return;
        }
        final byte[] copy = data.clone();
        final int split = Math.max(1, splitWriteNum);
        final BleStandIn.Write write = new BleStandIn.Write(device.bleDevice.getMac(), serviceUuid, writeUuid, copy);
        BleStandIn.deliver(() -> {
            int total = (copy.length + split - 1) / split;
            for (int i = 0; i < total; i++) {
                byte[] packet = Arrays.copyOfRange(copy, i * split, Math.min(copy.length, (i + 1) * split));
                callback.onWriteSuccess(i + 1, total, packet);
            }
            BleStandIn.recordWrite(write);
        });
    }

    public void read(BleDevice bleDevice, String serviceUuid, String readUuid, final BleReadCallback callback) {
        final BleStandIn.Device device = connected(bleDevice);
        final byte[] value;
        synchronized (BleStandIn.class) {
            value = device == null || readUuid == null ? null : device.values.get(BleStandIn.key(readUuid));
        }
        BleStandIn.deliver(() -> {
            if (value == null) {
                callback.onReadFailure(device == null ? notConnected()
                        : new BleException(BleException.ERROR_CODE_GATT, "nothing to read on " + readUuid));
            } else {
                callback.onReadSuccess(value.clone());
            }
        });
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            this.splitWriteNum = num;
        }
        return this;
    }

    /** Ends the connection the app asked to end; no callback reports it. */
    public void disconnect(BleDevice bleDevice) {
        // FastBle reports this through onDisConnected with isActiveDisConnected true.
        BleStandIn.Device device = bleDevice == null ? null : BleStandIn.device(bleDevice.getMac());
        if (device != null) {
            synchronized (BleStandIn.class) {
                device.connected = false;
                device.subscriptions.clear();
            }
        }
    }

    public void disconnectAllDevice() {
        for (BleStandIn.Device device : BleStandIn.allDevices()) {
            disconnect(device.bleDevice);
        }
    }

    /** Drops every connection and subscription and stops a scan. */
    public void destroy() {
        disconnectAllDevice();
        scanState = BleScanState.STATE_IDLE;
    }

    public boolean isBlueEnable() {
        return BleStandIn.isBluetoothEnabled();
    }

    public boolean isSupportBle() {
        return true;
    }
}
