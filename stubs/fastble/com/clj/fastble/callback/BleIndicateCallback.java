// Stand-in for FastBle's BleIndicateCallback (com.clj.fastble): an indicate subscription and the bytes it carries (not the real library).
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleIndicateCallback {

    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
