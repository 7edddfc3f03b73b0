package com.qualavo.blekit.util

import com.clj.fastble.utils.HexUtil
import com.qualavo.blekit.ble.aesDecryptECB
import com.qualavo.blekit.ble.aesEncryptECB
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The byte rules the kit's frames rest on: CRC, 0x7E escaping, AES. */
class FramingTest {

    private fun hex(s: String): ByteArray = HexUtil.hexStringToBytes(s)

    @Test
    fun crc16OfTheChairSampleFrameIsItsLastTwoBytes() {
        // The drive-information answer kept in BleKitKt's main: 7E | body | CRC (low byte first) | 7E.
        val frame = hex("7e11024475616c204d6f746f722044726976650000000005000630304d3337331176448c0e7e")
        assertArrayEquals(frame.copyOfRange(35, 37), CRC16Util.getCrc16(frame.copyOfRange(1, 35)))
    }

    @Test
    fun escapeRoundTripKeepsByteBoundaries() {
        val source = hex("7e017d0217d5e07d5e")
        val escaped = DataUtil.convert(source)
        assertEquals("7d5e017d5d0217d5e07d5d5e", HexUtil.formatHexString(escaped))
        // 17 d5 e0 holds "7d5e" across two bytes and must stay as it is.
        assertArrayEquals(source, DataUtil.reverse(escaped))
    }

    @Test
    fun aesBlockRoundTrip() {
        val key = hex("394134311e8a9ecba6e23b5901020304")
        val block = hex("a4110001020304050607080900000000")
        val encrypted = aesEncryptECB(key, block)
        assertEquals(16, encrypted.size)
        assertArrayEquals(block, aesDecryptECB(key, encrypted))
    }
}
