/*
 * Shared helpers for a framed BLE protocol: frame marker bytes, an MD5 digest over a prefix, an
 * XOR check byte over a fixed span, and AES-ECB encryption and decryption without padding. The
 * main function runs a sample: it decrypts the 16-byte payload of a command frame in place, then
 * reads a two-byte version from a reply.
 */
@file:JvmName("BleKitKt")

package com.qualavo.blekit.ble

import com.qualavo.blekit.util.DataUtil
import com.clj.fastble.utils.HexUtil
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.experimental.xor

const val BLUE_FRAME_HEADER0: Byte = 0xBA.toByte()
const val BLUE_FRAME_HEADER1: Byte = 0xB5.toByte()
const val BLUE_FRAME_CLOSE: Byte = 0xF8.toByte()
const val BLUE_FRAME_END: Byte = 0xFA.toByte()
/**
 * Only the first srcLen bytes are hashed, so srcLen must lie between 0 and data.size; the result
 * is always the 16-byte MD5 digest.
 */
fun get_raw_md5(data: ByteArray, srcLen: Int): ByteArray {
    val md5 = MessageDigest.getInstance("MD5")
    md5.update(data, 0, srcLen)
    return md5.digest()
}

/**
 * XORs the 16 bytes at indexes 2 through 17, skipping the two bytes before them; s1 must hold at
 * least 18 bytes or indexing throws.
 */
fun BLUE_BCC(s1: ByteArray): Byte {
    var bcc: Byte = 0x00
    for (i in 2..17) {
        bcc = bcc xor s1[i]
    }
    return bcc
}



/**
 * NoPadding means data.size must be a multiple of 16, otherwise doFinal throws; the key must be
 * 16, 24 or 32 bytes long.
 */
fun aesEncryptECB(key: ByteArray, data: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/ECB/NoPadding")
    val secretKeySpec = SecretKeySpec(key, "AES")
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
    return cipher.doFinal(data)
}
fun aesDecryptECB(key: ByteArray, data: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/ECB/NoPadding")
    val secretKeySpec = SecretKeySpec(key, "AES")
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
    return cipher.doFinal(data)
}
fun main() {
    val key =
        HexUtil.hexStringToBytes("394134311e8a9ecba6e23b5901020304")
    println("Private_key = " + HexUtil.formatHexString(key))
    val cmd = HexUtil.hexStringToBytes("bab5b63b44643a3627d9800267c369d2937dfa")
    val srcData = ByteArray(16)
    // The payload sits at offset 3, and the 16 bytes fill exactly one AES block.
    System.arraycopy(cmd, 3, srcData, 0, 16) //copy srcData
    println("SrcData = " + HexUtil.formatHexString(srcData))
    val mOutData = aesDecryptECB(key, srcData)
    // The decrypted block overwrites the same 16 bytes, so the bytes before and after it stay as
    // they were.
    System.arraycopy(mOutData, 0, cmd, 3, 16) //copy mOutData to send data
    println("OutData = " + HexUtil.formatHexString(cmd))
    val data =
        HexUtil.hexStringToBytes("7e11024475616c204d6f746f722044726976650000000005000630304d3337331176448c0e7e")
    // Only a reply with 17 at index 1 and 2 at index 2 is parsed for a version.
    if (data[1] == 17.toByte() && data[2] == 2.toByte()) {
        val version = ByteArray(2)
        System.arraycopy(data, 25, version, 0, 2) //copy version
        println("version = " + HexUtil.formatHexString(version))
        // Each version byte is converted on its own by DataUtil.bcd2StrZore, and the two parts are
        // joined with a dot.
        val s = DataUtil.bcd2StrZore(
            byteArrayOf(
                version[0]
            )
        ) + "." + DataUtil.bcd2StrZore(
            byteArrayOf(
                version[1]
            )
        )
        println("s = $s")
    }
}
