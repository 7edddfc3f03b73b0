/*
 * Enum pairing each operation name with one byte code.
 */
package com.qualavo.blekit.bean

enum class SLBleFengniaoWheelchairOperationCodeA4(val value: Byte) {
    QueryStatus    ( 0x11),
    Keyboard       ( 0x12),
    Control        ( 0x13),
    Wake           ( 0x14),
    Mileage        ( 0x15),
    Info           ( 0x16),
    /**
     * 0xFE is 254, which is beyond the range of Byte, so toByte() wraps it to -2.
     */
    Reset          ( 0xFE.toByte()),
    MistouchQuery  ( 0x20),
    MistouchSet    ( 0x21)

}
