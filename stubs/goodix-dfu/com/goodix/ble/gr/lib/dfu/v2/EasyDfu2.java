// Stand-in for the Goodix BLE DFU library (com.goodix.ble.gr.lib), not the real library: there is no
// device-side firmware update, so every DFU reports an error.
package com.goodix.ble.gr.lib.dfu.v2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.goodix.ble.gr.lib.com.ILogger;

import java.io.InputStream;

public class EasyDfu2 {
    private static final String TAG = "EasyDfu2";
    private ILogger logger;
    private DfuProgressListener listener;

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setListener(DfuProgressListener listener) {
        this.listener = listener;
    }

    /** Reports on the main thread: start, then an error; the firmware is not sent. */
    public void startDfu(Context context, BluetoothDevice device, InputStream firmware) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String message = "DFU is not available";
            if (logger != null) logger.e(TAG, message);
            if (listener != null) {
                listener.onDfuStart();
                listener.onDfuError(message, new Error(message));
            }
        });
    }
}
