/*
 * Enum naming four operate targets, each carrying a distinct one-byte code from 1 to 4, read
 * through value.
 */
package com.qualavo.blekit.bean

enum class SLBleFengniaoWheelchairA6OperateTarget(val value: Byte) {
    SLBleFengniaoWheelchairA6OperateTargetTopControl( 0x01),
    SLBleFengniaoWheelchairA6OperateTargetDriver    ( 0x02),
    SLBleFengniaoWheelchairA6OperateTargetRocker    ( 0x03),
    SLBleFengniaoWheelchairA6OperateTargetBattery   ( 0x04)
}
