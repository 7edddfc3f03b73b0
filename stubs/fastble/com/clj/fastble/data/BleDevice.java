// Stand-in for FastBle's BleDevice (com.clj.fastble): a found or connected device, name and MAC (not the real library).
package com.clj.fastble.data;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {

    /** Made from the MAC when first asked for; kept out of Gson and parcels. */
    private transient BluetoothDevice mDevice;
    private String mName;
    private String mMac;
    private int mRssi;
    private byte[] mScanRecord;
    private long mTimestampNanos;

    /**
     * FastBle's BleDevice has no name-and-MAC constructors: it wraps a BluetoothDevice and reads
     * name and address from it. This stub stores them as given and makes the platform device only
     * on demand in getDevice.
     */
    public BleDevice(String name, String mac) {
        this.mName = name;
        this.mMac = mac;
    }

    public BleDevice(String name, String mac, int rssi, byte[] scanRecord, long timestampNanos) {
        this(name, mac);
        this.mRssi = rssi;
        this.mScanRecord = scanRecord;
        this.mTimestampNanos = timestampNanos;
    }

    protected BleDevice(Parcel in) {
        mName = in.readString();
        mMac = in.readString();
        mRssi = in.readInt();
        mScanRecord = in.createByteArray();
        mTimestampNanos = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mMac);
        dest.writeInt(mRssi);
        dest.writeByteArray(mScanRecord);
        dest.writeLong(mTimestampNanos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    public String getName() {
        return mName;
    }

    public String getMac() {
        return mMac;
    }

    public String getKey() {
        return mName + mMac;
    }

    public int getRssi() {
        return mRssi;
    }

    public byte[] getScanRecord() {
        return mScanRecord;
    }

    public long getTimestampNanos() {
        return mTimestampNanos;
    }

    /** The platform device for this MAC, or null when there is no adapter or the MAC is malformed. */
    public BluetoothDevice getDevice() {
        if (mDevice == null && mMac != null) {
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    mDevice = adapter.getRemoteDevice(mMac);
                }
            } catch (RuntimeException e) {
                mDevice = null;
            }
        }
        return mDevice;
    }
}
