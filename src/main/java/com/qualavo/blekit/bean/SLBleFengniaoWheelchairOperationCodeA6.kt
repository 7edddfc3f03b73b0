/*
 * Enum of six operation codes, each a distinct byte between 0x61 and 0x68.
 */
package com.qualavo.blekit.bean

enum class SLBleFengniaoWheelchairOperationCodeA6(val value: Byte) {
    VersionQuery     ( 0x61),
    ParamsQuery      ( 0x62),
    UpdateInfoSend   ( 0x63),
    UpdateStart      ( 0x66),
    UpdateProcess    ( 0x67),
    UpdateEnd        ( 0x68)
}
