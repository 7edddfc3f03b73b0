// Stand-in for the Goodix BLE DFU library (com.goodix.ble.gr.lib), not the real library: there is no
// device-side firmware update, so every DFU reports an error.
package com.goodix.ble.gr.lib.dfu.v2;

public interface DfuProgressListener {
    void onDfuStart();

    void onDfuProgress(int progress, int speed, String message);

    void onDfuComplete();

    void onDfuError(String message, Error error);
}
