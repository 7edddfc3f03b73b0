/*
 * Builds a new BleKit on each invoke, first resetting BleUtil.mCount to zero.
 */
package com.qualavo.blekit.ble

class BleKitFactory  :() -> BleKit {
    override fun invoke(): BleKit {
        BleUtil.mCount = 0
        return BleKit()
    }
}
