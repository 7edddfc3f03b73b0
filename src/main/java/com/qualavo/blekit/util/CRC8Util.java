/*
 * Computes the CRC-8 described below in two forms: CRC8 returns the byte and calcCrc8 a two-digit
 * lowercase hex string. Both run the same bitwise loop and give 0 or "00" for empty input.
 */
package com.qualavo.blekit.util;

/**
 * Description:计算蓝牙传输的CRC8 校验码，多项式poly=X8+X5+X4+1(0x31)
 * ，初始值0x00，输入输出不反转，无输出异或
 */
public class CRC8Util {

    /**
     * 多项式poly=X8+X5+X4+1，init_value= ‘0x00’，ref_in = false，ref_out = false
     * @return CRC8 校验码
     */
    public static byte CRC8(byte[] data)
    {
        int crc = 0;
        for (int i = 0; i < data.length; i++) {
            // The signed byte is sign-extended, and shifts push bits above bit 7, but those high
            // bits never reach the low 8, so the final 0xFF mask gives the right value. Example:
            // {0x01} reaches 0x80 after seven rounds, then 0x100 ^ 0x31 is masked to 0x31.
            crc ^= data[i];
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x80) != 0) {
                    crc = ((crc << 1) ^ 0x31);
                } else {
                    crc <<= 1;
                }
            }
        }
        return (byte)(crc&0x000000FF);
    }

    public static String calcCrc8(byte[] data) {
        int crc = 0;
        int polynomial = 0x31;
        for (int index = 0; index < data.length; index++) {
            byte b = data[index];
            crc ^= b;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x80) != 0) {
                    crc = (crc << 1) ^ polynomial;
                } else {
                    crc = crc << 1;
                }
            }
        }
        return toHex((crc&0x000000FF),2);
    }

    private static String toHex(long params,int totalLenght) {
        return splicingZero(Long.toHexString(params), totalLenght);
    }

    /**
     * 字符串前面补零
     */
    private static String splicingZero(String params,int totalLenght) {
        int length = params.length();
        for (int i = 0; i < totalLenght - length; i++) {
            params = "0" + params;
        }
        return params;
    }
}
