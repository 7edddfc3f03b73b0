// Stand-in for the Goodix BLE DFU library (com.goodix.ble.gr.lib), not the real library: there is no
// device-side firmware update, so every DFU reports an error.
package com.goodix.ble.gr.lib.com;

public interface ILogger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void logRaw(long timestamp, int level, String tag, String msg);
}
