/*
 * Turns system Bluetooth broadcasts into numbered status callbacks for one listener. The
 * constructor registers the receiver with the supplied context for adapter state changes and for
 * ACL link connect and disconnect, so onReceive runs from then on without further setup. Adapter
 * states map to codes 0 to 3 and link events to 4 and 5, each sent with a short text label.
 */
package com.qualavo.blekit.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class BluetoothReceiver extends BroadcastReceiver {

    private static final String TAG = BluetoothReceiver.class.getSimpleName();

    /**
     * May be null; every callback site checks it, so a null listener leaves only the log output.
     */
    private final IBleStatusListener mListener;

    public interface IBleStatusListener {
        /**
         * @param state 0:开启, 1:打开, 2:关闭, 3:关闭, 4:连接, 5:断开
         * @param name  状态描述
         */
        public void onBleStatus(int state, String name);
    }

    public BluetoothReceiver(Context cxt, IBleStatusListener listener) {
        mListener = listener;

        // The listener field is already set at this point, so a broadcast delivered right after
        // registerReceiver finds it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        cxt.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        Log.i(TAG, "===" + action);
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A default of 0 matches none of the four cases below, so an intent without the
                // extra is logged and otherwise ignored.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.d("BluetoothReceiver", "蓝牙设备正在打开");
                        if (mListener != null) {
                            mListener.onBleStatus(0, "开启");
                        }
                        break;

                    case BluetoothAdapter.STATE_ON:
                        Log.d("BluetoothReceiver", "蓝牙设备已打开");
                        if (mListener != null) {
                            mListener.onBleStatus(1, "打开");
                        }
                        break;

                    // Codes 2 and 3 carry the same label, so listeners must tell turning off from
                    // off by the code, not the name.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.d("BluetoothReceiver", "蓝牙设备正在关闭");
                        if (mListener != null) {
                            mListener.onBleStatus(2, "关闭");
                        }
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        Log.d("BluetoothReceiver", "蓝牙设备已关闭");
                        if (mListener != null) {
                            mListener.onBleStatus(3, "关闭");
                        }
                        break;
                }
                break;

            // ACL events fire for any remote device; no device filter is applied, so each link
            // coming up or going down maps straight to 4 or 5.
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.d("BluetoothReceiver", "蓝牙设备已连接");
                if (mListener != null) {
                    mListener.onBleStatus(4, "连接");
                }
                break;

            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.d("BluetoothReceiver", "蓝牙设备已断开");
                if (mListener != null) {
                    mListener.onBleStatus(5, "断开");
                }
                break;
        }
    }
}
