/*
 * Enum mapping four query info kinds to the byte codes 1, 2, 4 and 6.
 */
package com.qualavo.blekit.bean

enum class SLBleFengniaoWheelchairA4_16QueryInfoType(val value: Byte) {
    TopControlHardware  ( 0x01),
    TopControlSoftware  ( 0x02),
    DriveHardware          ( 0x04),
    DriveSoftware          ( 0x06)
}
