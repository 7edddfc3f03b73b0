/*
 * Renders one byte as two uppercase hex digits, for example as a joinToString transform; a
 * negative byte such as −1 prints as "FF".
 */
package com.qualavo.blekit.ble

class Md5ByteFormatter : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence {
        return String.format("%02X", b)
    }
}
