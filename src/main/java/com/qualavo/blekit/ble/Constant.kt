/*
 * Holds the GATT service and characteristic UUID strings for each supported device family, grouped
 * under comments that name the device. The trailing comments mark which UUIDs notify, which are
 * written to, and which identify the service or the manufacturer. Entries ending in
 * 0000-1000-8000-00805f9b34fb use the standard Bluetooth base UUID, while the watch and T66 groups
 * use full custom 128-bit values.
 */
package com.qualavo.blekit.ble

object Constant {
    //对外发布的蓝牙锋鸟传输协议
    const val FengniaoCharacterUUID1 = "0000fff1-0000-1000-8000-00805f9b34fb" // 通知
    const val FengniaoCharacterUUID2 = "0000fff2-0000-1000-8000-00805f9b34fb" // 写
    const val ServiceUUID = "0000fff0-0000-1000-8000-00805f9b34fb"// 服务
    const val ManufacturerUUID= "0000ffe0-0000-1000-8000-00805f9b34fb"// 厂商UUID
    // D77手表服务UUID
    const val WatchServiceUUID = "6e400000-b5a3-f393-e0a9-e50e24dcca9e"// 服务
    const val SWNotifyCharacterUUID1 = "6e400003-b5a3-f393-e0a9-e50e24dcca9e" // 通知
    const val SWNotifyCharacterUUID2 = "6e400002-b5a3-f393-e0a9-e50e24dcca9e" // 写
    // T66 watch
    const val T66WatchServiceUUID = "a0001000-0000-1000-8000-00a05ffb0151"// 服务
    /**
     * Belongs to the T66 group and, unlike its neighbours, carries no notify or write marker.
     */
    const val WriteUUID1= "a0001001-0000-1000-8000-00a05ffb0151"
    // RW设备
    const val RWNotifyCharacterUUID1 = "0000fff1-0000-1000-8000-00805f9b34fb"
    const val RWNotifyCharacterUUID2 = "0000fff2-0000-1000-8000-00805f9b34fb"
    const val RWNotifyCharacterUUID3 = "0000fff3-0000-1000-8000-00805f9b34fb"
    const val RWNotifyCharacterUUID4 = "0000fff4-0000-1000-8000-00805f9b34fb"

    // VSM手表
    const val VsmServiceUUID ="000000f4-0000-1000-8000-00805f9b34fb" // 服务
    const val VsmNotifyCharacterUUID ="0000f301-0000-1000-8000-00805f9b34fb" // 通知
    const val VsmNotifyCharacterUUID2 ="0000f302-0000-1000-8000-00805f9b34fb" // 通知
    const val VsmReadCharacterUUID ="0000f501-0000-1000-8000-00805f9b34fb"
    const val VsmWriteCharacterUUID1 ="0000f401-0000-1000-8000-00805f9b34fb"
    const val VsmWriteCharacterUUID2 ="0000f402-0000-1000-8000-00805f9b34fb"
    const val VsmWriteCharacterUUID3 ="0000f403-0000-1000-8000-00805f9b34fb"
    const val VsmManufacturerUUID= "000000ff-0000-1000-8000-00805f9b34fb"// 厂商UUID
}
