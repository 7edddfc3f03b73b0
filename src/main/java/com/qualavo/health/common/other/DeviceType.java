/*
 * Device kinds, each holding an integer checkTime set by its constructor. Values repeat: BO and
 * ECG_30 both hold 30.
 */
package com.qualavo.health.common.other;

public enum DeviceType {

    DEVICE_TYPE_BS(150),
    DEVICE_TYPE_BP(100),
    DEVICE_TYPE_BO(30),
    DEVICE_TYPE_HR(20),
    DEVICE_TYPE_ONE_KEY(99),
    DEVICE_TYPE_ECG_30(30),
    DEVICE_TYPE_ECG_45(45),
    DEVICE_TYPE_ECG_60(60);
    public int checkTime;

    private DeviceType(int checkTime) {
        this.checkTime = checkTime;
    }


}
