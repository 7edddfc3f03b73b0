package com.qualavo.blekit.model;

/**
 * 升级部件: F1 摇杆主控, F2 驱动器, F3 心电模组, F4 显示模组. The byte is the module number the chair's
 * information query takes.
 */
public enum UpgradeType {
    F1((byte) 0x01),
    F2((byte) 0x02),
    F3((byte) 0x03),
    F4((byte) 0x04);

    private final byte module;

    UpgradeType(byte module) {
        this.module = module;
    }

    public byte getModule() {
        return module;
    }
}
