package com.qualavo.blekit.bean

/**
 * Unlike the other code enums here, value is an Int, not a Byte.
 */
enum class SLBleFengniaoWheelchairMode(val value: Int) {

    APP   ( 0x01), // APP mode
    Check ( 0x02), // 检测模式
    OTA   ( 0x03), // OTA 升级模式

}
