/*
 * Builds a fixed-layout command packet from six decimal strings, converting each to zero-padded
 * hex text and then to bytes through HexUtil. The CRC8 from CRC8Util covers the ten field bytes
 * only, not the head, and mergeBytes joins head, fields, checksum and tail into one array, 15
 * bytes long when each value fits its width.
 */
package com.qualavo.blekit.util;

import com.clj.fastble.utils.HexUtil;

/**
 * Description: int 类型数字转换成16进制
 */
public class BPIntToHexUtil {

    private static char[] radix = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 指令：包头(AA 0A 10) + 性别(1字节) + 年龄(1字节) + 身高、体重、收缩压、舒张压(各2字节)
     * + CRC8 校验(1字节) + 包尾(55)
     */
    public static byte[] command(String sex, String age, String height, String weight,
                                  String sbp, String dbp) {

        // Widths count hex digits: 2 gives one byte and 4 gives two, most significant first, so
        // height 175 becomes "00af", bytes 00 AF. Padding never truncates, so a value too wide for
        // its field (age 300 is "12c") changes the packet length.
        byte[] sexByte = HexUtil.hexStringToBytes(toHex(sex, 2));
        byte[] ageByte = HexUtil.hexStringToBytes(toHex(age, 2));
        byte[] heightByte = HexUtil.hexStringToBytes(toHex(height, 4));
        byte[] weightByte = HexUtil.hexStringToBytes(toHex(weight, 4));
        byte[] sbpByte = HexUtil.hexStringToBytes(toHex(sbp, 4));
        byte[] dbpByte = HexUtil.hexStringToBytes(toHex(dbp, 4));

        byte[] lastByte = mergeBytes(sexByte,ageByte,heightByte,weightByte,sbpByte,dbpByte);
        byte[] crc8Byte = HexUtil.hexStringToBytes(CRC8Util.calcCrc8(lastByte));

        byte[] head = {(byte) 0xAA, 0x0A, 0x10};
        byte[] tail = {0x55};
        return mergeBytes(head,sexByte,ageByte,heightByte,weightByte,sbpByte,dbpByte,crc8Byte,tail);
    }


    /**
     * Sums the lengths first, then copies each array in argument order at a running offset.
     */
    private static byte[] mergeBytes(byte[]... params) {
        int length = 0;
        for (byte[] bytes : params) {
            length += bytes.length;
        }
        byte[] result = new byte[length];
        int curLen = 0;
        for (byte[] bytes : params) {
            System.arraycopy(bytes, 0, result, curLen, bytes.length);
            curLen += bytes.length;
        }
        return result;
    }

    /**
     * 将字符串转成16进制。传入的params是10进制
     */
    public static String toHex(String params,int totalLenght) {
        return splicingZero(Integer.toHexString(Integer.parseInt(params)), totalLenght);
    }

    public static String toHex(long params,int totalLenght) {
        return splicingZero(Long.toHexString(params), totalLenght);
    }

    /**
     * 字符串前面补零
     */
    public static String splicingZero(String params, int totalLenght) {
        int length = params.length();
        // Pads only while shorter than totalLenght; longer input comes back unchanged.
        for (int i = 0; i < totalLenght - length; i++) {
            params = "0" + params;
        }
        return params;
    }

}
