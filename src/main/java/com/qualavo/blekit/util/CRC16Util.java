/*
 * Computes the two CRC-16 variants as two-byte arrays ready to append. Both start from 0xFFFF and
 * mask each byte with 0xFF. MODBUS shifts right and puts the low byte first; "123456789" gives
 * {0x37, 0x4B}. CCITT-FALSE shifts left and puts the high byte first; the same input gives {0x29,
 * 0xB1}. An empty array gives {0xFF, 0xFF}, and a null array throws NullPointerException.
 */
package com.qualavo.blekit.util;

/**
 * Description:计算蓝牙传输的CRC16 校验码
 */
public class CRC16Util {

    /**
     * CRC-16/MODBUS: 多项式 0x8005 (反转 0xA001)，初始值 0xFFFF，输入输出反转，无输出异或。
     * 低字节在前，用于轮椅 0x7E 帧。
     */
    public static byte[] getCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x0001) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc >>= 1;
                }
            }
        }
        return new byte[]{(byte) (crc & 0xFF), (byte) ((crc >> 8) & 0xFF)};
    }

    /**
     * CRC-16/CCITT-FALSE: 多项式 0x1021，初始值 0xFFFF，输入输出不反转，无输出异或。
     * 高字节在前，用于 T66 手表帧。
     */
    public static byte[] getCRCBytes(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x8000) != 0) {
                    // The mask keeps crc within 16 bits, since a left shift on an int would carry
                    // bits above bit 15.
                    crc = ((crc << 1) ^ 0x1021) & 0xFFFF;
                } else {
                    crc = (crc << 1) & 0xFFFF;
                }
            }
        }
        return new byte[]{(byte) ((crc >> 8) & 0xFF), (byte) (crc & 0xFF)};
    }
}
