/*
 * Sample driver for the frame helpers. It prints a bit-masked byte, computes a CRC16 two ways
 * through CRC16Util, and then splits a payload into pages of at most 18 bytes. Each page gets a
 * 0xA7 header byte and a page-number byte, and all pages are combined into one buffer.
 */
@file:JvmName("BleUtilKt")

package com.qualavo.blekit.ble

import com.qualavo.blekit.util.CRC16Util
import com.qualavo.blekit.util.DataUtil
import com.clj.fastble.utils.HexUtil

fun main() {
    println(
        "byy = " + HexUtil.formatHexString(
            byteArrayOf(
                (DataUtil.bytes2Int(HexUtil.hexStringToBytes("0x01")[0]) shl 4 and 0x80).toByte()
            )
        )
    )


    val srcData = HexUtil.hexStringToBytes("020508004852")
    val crcData = CRC16Util.getCRCBytes(srcData)
    val crc16 = CRC16Util.getCrc16(srcData)
    println("crc16 = " + HexUtil.formatHexString(crcData))
    println("crc16123 = " + HexUtil.formatHexString(crc16))

    val mountData =
        HexUtil.hexStringToBytes("64676468647564756575657565656a726a7c333733373337333834383438")
    var totalData: ByteArray = byteArrayOf()
    // Ceiling division: the 30-byte sample gives 30 % 18 = 12, so 30 / 18 + 1 = 2 pages.
    val totalPageNum: Int = if (mountData.size % 18 != 0) mountData.size / 18 + 1 else mountData.size / 18
    println(totalPageNum)

    for (i in 1..totalPageNum) {

        println(
            HexUtil.formatHexString(mountData)
        )
        val frameHeader = byteArrayOf(0xA7.toByte())
        // The total and the index are joined as decimal text and read as hex, so page 1 of 2
        // becomes "21", which is the single byte 0x21.
        val pageNum = HexUtil.hexStringToBytes("" + totalPageNum + i)
        var pageData: ByteArray
        val offset = (i - 1) * 18
        // The last page takes only the remaining bytes, which is 30 − 18 = 12 in the sample; every
        // earlier page takes a full 18.
        if (i == totalPageNum) {
            pageData = ByteArray(mountData.size - offset)
        } else {
            pageData = ByteArray(18)
        }
        System.arraycopy(mountData, offset, pageData, 0, pageData.size)

        println(
            HexUtil.formatHexString(pageData)
        )

        // The buffer is rebuilt each pass, so pages follow in index order, each laid out as
        // header, page number, then data.
        totalData = DataUtil.mergeBytes(totalData, frameHeader, pageNum, pageData)
    }
    println(
        HexUtil.formatHexString(totalData)
    )
}
