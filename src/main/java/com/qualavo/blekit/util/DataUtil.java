/*
 * Collects stateless static conversions for building and parsing BLE packets: between bytes, ints,
 * floats and hex, binary, BCD and ASCII strings, between byte orders, and a 7E/7D byte escape with
 * its inverse. Many go through hex text, using HexUtil.formatHexString to get a string and
 * hexStringToBytes to get bytes back. Some build on each other: the toHex overloads call
 * covertDecimalToHex, which calls splicingZero, and onLittleEndianMode calls intToByteLittle.
 */
package com.qualavo.blekit.util;

import com.clj.fastble.utils.HexUtil;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:数据转换工具
 */
public class DataUtil {
    /**
     * byte 转 int
     */
    public static int bytes2Int(byte temp) {

        // Formats the byte as two hex digits and parses them in base 16, so the result is
        // unsigned: (byte) 0xFF gives 255, not -1.
        return Integer.parseInt(HexUtil.formatHexString(new byte[]{temp}), 16);

    }

    /**
     * 合并byte[]数组 （不改变原数组）
     *
     * @return 合并后的数组
     */
    public static byte[] mergeBytes(byte[]... byte_2) {
        int totalLength = 0;
        for (byte[] bytes : byte_2) {
            totalLength += bytes.length;
        }
        byte[] byte_3 = new byte[totalLength];
        int current_pos = 0;
        for (byte[] bytes : byte_2) {
            System.arraycopy(bytes, 0, byte_3, current_pos, bytes.length);
            current_pos += bytes.length;
        }
        return byte_3;
    }

    /**
     * 转义 7E 和 7D
     */
    public static byte[] convert(byte[] value) {
        // Null and empty input both give null, not an empty array.
        if (value == null || value.length == 0) return null;

        // The spaced form gives one token per byte, so the checks compare whole bytes. 7D is
        // escaped too, so every 7D in the output starts a pair that reverse can undo: 01 7E 7D
        // becomes 01 7D 5E 7D 5D.
        String hexString = HexUtil.formatHexString(value, true);

        String[] hexValues = hexString.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String hex : hexValues) {
            if (hex.equalsIgnoreCase("7E")) {
                builder.append("7D5E");
            } else if (hex.equalsIgnoreCase("7D")) {
                builder.append("7D5D");
            } else {
                builder.append(hex);
            }
        }

        return HexUtil.hexStringToBytes(builder.toString());
    }

    /**
     * 反转义 7D5E和7D5D
     */
    public static byte[] reverse(byte[] value) {
        if (value == null || value.length == 0) return null;
        // Spaced per byte, so a match cannot straddle two bytes (as "17D5E0" would).
        String hexString = HexUtil.formatHexString(value, true).toUpperCase();
        // Upper-casing lets these patterns match whatever case HexUtil emits. Order matters:
        // original bytes 7D 5E escape to 7D 5D 5E; undoing 7D 5E first finds nothing and then
        // yields 7D 5E, while the opposite order would collapse it to 7E.
        hexString = hexString.replaceAll("7D 5E", "7E");
        hexString = hexString.replaceAll("7D 5D", "7D");
        return HexUtil.hexStringToBytes(hexString.replace(" ", ""));
    }

    /**
     * 合并string
     */

    public static String mergeString(String... param) {
        String dest = "";
        for (String temp : param) {
            dest += temp;
        }
        return dest;
    }


    /**
     * The reverse flag picks the padding side, not a byte order: true pads zeros on the left,
     * false on the right, so toHex(5, false, 4) gives "5000".
     */
    public static String toHex(long params, boolean reverse,int totalLenght) {
        return splicingZero(reverse, Long.toHexString(params), totalLenght);
    }
    /**
     * 拆分为 符号(1:非负, 0:负)、整数部分、一位小数
     */
    public static byte[] double2ByteArray(double param) {
        int per = 0; // 0 - 1 +
        if (param >= 0) {
            per = 1;
        }
        // BigDecimal.valueOf works from the decimal text of the double, so 2.3 minus 2 is exactly
        // 0.3 and becomes 3; plain double subtraction lands just under 0.3 and the cast would give
        // 2.
        double abs = Math.abs(param);
        // 整数部分
        int intPart = (int) abs;
        // 小数部分分离出来
        double decimalPart = BigDecimal.valueOf(abs).subtract(BigDecimal.valueOf(intPart))
                .movePointRight(1).doubleValue();
        // Example: -12.34 gives {0, 12, 3}; the cast truncates any further decimals, and an
        // integer part above 127 keeps only its low 8 bits, 200 being sent as 0xC8.
        return new byte[]{(byte) per, (byte) intPart, (byte) decimalPart};
    }

    /**
     * 按绝对值拆分为 整数部分、一位小数
     */
    public static byte[] double2ByteArray1(double param) {
        // The sign is dropped, so -2.3 and 2.3 both give {2, 3}.
        double abs = Math.abs(param);
        // 整数部分
        int intPart = (int) abs;
        // 小数部分分离出来
        double decimalPart = BigDecimal.valueOf(abs).subtract(BigDecimal.valueOf(intPart))
                .movePointRight(1).doubleValue();
        return new byte[]{(byte) intPart, (byte) decimalPart};
    }


    public static byte[] reversalData(byte[] temp) {
        // Swaps the first two bytes into a new array; later bytes are dropped and shorter input
        // throws ArrayIndexOutOfBoundsException.
        return new byte[]{temp[1], temp[0]};
    }

    /**
     * 传入一个value值，输出一个用小端模式保存的byte[4]
     */
    public static byte[] int2ByteArrayLE(int myInteger) {
        // 0x12345678 becomes 78 56 34 12.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(myInteger).array();
    }

    /**
     * 传入LE字节数组，输出int
     */
    public static int byteArray2IntLE(byte[] byteArray) {
        // Reads the first four bytes; extra bytes are ignored and fewer than four throw
        // BufferUnderflowException.
        return ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /**
     * 传入一个value值，输出一个用大端模式保存的byte[4]
     */
    public static byte[] int2ByteArrayBE(int myInteger) {
        return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(myInteger).array();
    }

    /**
     * 传入BE字节数组，输出int
     */
    public static int byteArray2IntBE(byte[] byteArray) {
        return ByteBuffer.wrap(byteArray).order(ByteOrder.BIG_ENDIAN).getInt();
    }


    /**
     * 将字符串转成16进制。传入的params是10进制
     */
    public static String covertDecimalToHex(String params,int totalLenght) {
        // Parses base 10 and left-pads the lowercase hex: ("255", 4) gives "00ff". Negative input
        // yields eight digits of two's complement, which padding does not shorten.
        return splicingZero(true, Integer.toHexString(Integer.parseInt(params)), totalLenght);
    }

    public static String covertDecimalToHex(long params,int totalLenght) {
        return splicingZero(true, Long.toHexString(params), totalLenght);
    }


    /**
     * 将16进制转成10进制
     */
    public static int covertHexToDecimal(String params) {
        // Input must use digits and lowercase a-f: any other character misses the map, and
        // unboxing the null throws NullPointerException. Example: "1f" is 1*16 + 15 = 31.
        String[] strings = new String[]{"a", "b", "c", "d", "e", "f"};
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i <= 9; i++) {
            map.put(i + "", i);
        }
        for (int i = 10; i < 16; i++) {
            map.put(strings[i - 10], i);
        }
        int number = 0;
        int length = params.length();
        String[] split = new String[length];
        int i = 0;
        while (i < length) {//进行解析
            split[i] = params.substring(i, i + 1);
            i++;
        }
        //基数
        int racine = 16;
        for (i = 0; i < length; i++) {
            number += map.get(split[i]) * Math.pow(racine, length - 1 - i);
        }
        return number;
    }


    /**
     * 将二进制转换成16进制
     */
    public static String covertBinaryToHex(byte[] result) {
        StringBuffer sb = new StringBuffer(result.length * 2);
        for (int i = 0; i < result.length; i++) {
            // The & 0xF after the shift drops the sign extension of negative bytes. 97 is 'a' and
            // 48 is '0', so 0xAB becomes "ab".
            int intTmp = (result[i] >> 4) & 0xF;
            int intTmp2 = result[i] & 0xF;
            if (intTmp > 9) {
                intTmp = intTmp - 10;
                intTmp = intTmp + 97;
            } else
                intTmp = intTmp + 48;
            sb.append((char) intTmp);
            if (intTmp2 > 9) {
                intTmp2 = intTmp2 - 10;
                intTmp2 = intTmp2 + 97;
            } else
                intTmp2 = intTmp2 + 48;
            sb.append((char) intTmp2);
        }
        return sb.toString();
    }

    /**
     * 二进制字符串转16进制
     */
    public static String binaryToHexadecimal(String binaryValue) {
        // 字符串长度，必须是4的整数位
        if (binaryValue.length() % 4 != 0) {
            throw new IllegalArgumentException("Invalid binary string!");
        }

        StringBuilder sb = new StringBuilder();
        // Each group of four bits becomes one hex digit: "10101111" gives "af"; a character other
        // than 0 or 1 throws NumberFormatException.
        for (int i = 0; i < binaryValue.length(); i += 4) {
            String tmpBinary = binaryValue.substring(i, i + 4);
            // 二进制-->十进制-->十六进制
            sb.append(Integer.toHexString(Integer.parseInt(tmpBinary, 2)));
        }

        return sb.toString();
    }

    /**
     * 十六进制转二进制
     */
    public static String HexToBinaryConverter(String HexValue) {
        int i;
        int digit;
        StringBuffer binaryValue = new StringBuffer(6);
        try {
            // Takes one hex digit: decimal digits parse directly, otherwise the first character is
            // read as an uppercase letter with 'A' as 10.
            digit = Integer.parseInt(HexValue);
        } catch (Exception e) {
            digit = (int) HexValue.charAt(0) - 65 + 10;
        }
        // Bits are collected least significant first and padded on that end, so reversing puts the
        // padding in front: "3" collects 11, pads to 1100 and returns "0011"; "B" returns "1011".
        do {
            i = digit % 2;
            binaryValue.append(i);
            digit = digit / 2;
        } while (digit != 0);
        while (binaryValue.length() < 4) {
            binaryValue.append(0);
        }
        return binaryValue.reverse().toString();
    }


    /**
     * 字节转成位运算
     */
    public static String byteToBit(byte b) {

        // Each shift is masked to one bit, so negative bytes work: (byte) 0xA5 gives "10100101",
        // most significant bit first.
        return "" + (byte) ((b >> 7) & 0x1) + (byte) ((b >> 6) & 0x1)
                + (byte) ((b >> 5) & 0x1) + (byte) ((b >> 4) & 0x1)
                + (byte) ((b >> 3) & 0x1) + (byte) ((b >> 2) & 0x1)
                + (byte) ((b >> 1) & 0x1) + (byte) ((b >> 0) & 0x1);

    }

    /**
     * 二进制字符串转成字节
     */
    public static byte bitToByte(String bit) {
        int re, len;
        if (null == bit) {
            // Null and lengths other than 4 or 8 return 0, which cannot be told apart from
            // "00000000".
            return 0;
        }
        len = bit.length();
        if (len != 4 && len != 8) {
            return 0;
        }
        if (len == 8) {// 8 bit处理
            if (bit.charAt(0) == '0') {// 正数
                re = Integer.parseInt(bit, 2);
            } else {// 负数
                // A leading 1 is read as two's complement: "11111111" gives 255 - 256 = -1.
                re = Integer.parseInt(bit, 2) - 256;
            }
        } else {// 4 bit处理
            re = Integer.parseInt(bit, 2);
        }
        return (byte) re;
    }

    /**
     * 将浮点数转成16进制
     */
    public static String covertFloatToHex(float params) {
        // Raw IEEE 754 bits with no padding: 1.0f gives "3f800000" but 0.0f gives "0".
        return Integer.toHexString(Float.floatToIntBits(params));
    }

    /**
     * 将16进制转换成ASCII码
     */
    public static String covertHexToAscii(String str) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of hex digits becomes one char: "4142" gives "AB"; an odd length throws at
            // the last substring.
            sb.append((char) Integer.parseInt(str.substring(i, i + 2), 16));
        }
        return sb.toString();
    }


    public static String splicingZero(boolean start, String params, int totalLenght) {
        int length = params.length();
        // start picks the side: true pads zeros on the left, false on the right; input already at
        // or beyond totalLenght comes back unchanged.
        if (start) {
            for (int i = 0; i < totalLenght - length; i++) {
                params = "0" + params;
            }
        } else {
            for (int i = 0; i < totalLenght - length; i++) {
                params = params + "0";
            }
        }
        return params;

    }


    /**
     * 传入 ABCD ，就将前面2位 和后面两位换位置， 输出CDAB
     */
    public static String replaceStr(String str) {
        char[] c = str.toCharArray();
        // Needs at least four characters; anything after the fourth is dropped, so "ABCDEF" gives
        // "CDAB".
        char newc[] = {c[2], c[3], c[0], c[1]};
        return new String(newc);
    }


    public static byte[] toHex(String param, byte[] bytes) {
        // Overwrites element 0 of the caller's array in place and returns that same array; the
        // other elements stay as they were.
        bytes[0] = HexUtil.hexStringToBytes(covertDecimalToHex(param,2))[0];
        return bytes;
    }


    public static byte[] toHex(String value, int dimension) {
        // dimension counts hex digits, so ("300", 4) gives "012c", bytes 01 2C.
        return toHex(value, dimension, false);
    }

    /**
     * @param isExpandDimension 为 true 时先将数值乘以 10
     */
    public static byte[] toHex(String value, int dimension, boolean isExpandDimension) {
        // With expansion, "25" becomes 250 and then "00fa" at dimension 4.
        value = isExpandDimension ? (Integer.parseInt(value) * 10) + "" : value;
        return HexUtil.hexStringToBytes(covertDecimalToHex(value, dimension));
    }


    public static byte[] control(boolean isAnchor, boolean isModel) {

        // The four branches cover every flag combination, so this start value is always replaced:
        // isAnchor adds 2 and isModel adds 1 to a base of 4, giving 04 to 07.
        String value = "07";

        if (isAnchor && isModel){
            value = "07";
        }else if (isAnchor && !isModel) {
            value = "06";
        }else if (!isAnchor && isModel) {
            value = "05";
        } else if (!isAnchor && !isModel) {
            value = "04";
        }


        return HexUtil.hexStringToBytes(value);

    }

    public static boolean isEqual(byte[] temp1, byte[] temp2) {
        if (temp1.length == temp2.length) {
            return Arrays.equals(temp1, temp2);
        }
        return false;
    }

    private static char[] SLBleFengniaoPublickeyArr = {
            '0', '0', '0', '0',

            '0', '0', '0', '0',

            '0', '0', '0', '0',

            '0', '0', '0', '0'
    };
    public static void handleKey(String param) {
    }


    /**
     * 低 4 位 与 高 4位 数据交换
     */
    public static byte[] onExchangeModel(byte[] data) {
        byte[] array = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Only bytes above 0x0F get their nibbles swapped: 0xA3 becomes 0x3A, but 0x05 stays
            // 0x05 rather than becoming 0x50. The masks strip the sign extension of negative
            // bytes.
            if ((data[i] & 0xff) > 0x0f) {
                array[i] = (byte) (((data[i] >> 4) & 0x000f) + ((data[i] << 4) & 0x00f0));
            } else {
                array[i] = data[i];
            }
        }
        return array;
    }


    /**
     * 小端模式输出
     */
    public static byte[] onLittleEndianMode(byte[] array) {
        // Reads the array as one big-endian number, then writes it low byte first: {12 34} gives
        // {34 12}. Only length 2 keeps its size; any other length comes back as four bytes, so
        // {12} gives {12 00 00 00}.
        int data = (int) Long.parseLong(HexUtil.formatHexString(array), 16);
        return intToByteLittle(array.length, data);
    }


    /**
     * 字节数组到BCD字符串的转换
     */
    public static String bcd2Str(byte[] bytes) {
        // Each nibble is appended as a decimal number, so a nibble of 10 to 15 adds two
        // characters.
        StringBuilder temp = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            temp.append((byte) ((aByte & 0xf0) >>> 4));
            temp.append((byte) (aByte & 0x0f));
        }
        // Drops exactly one leading zero: {01 23} gives "0123" and then "123"; an empty array
        // throws here because the builder is empty.
        if (temp.substring(0, 1).equalsIgnoreCase("0")) {
            return temp.substring(1);
        }
        return temp.toString();
    }


    /**
     * 字节数组到BCD字符串的转换,且字符串长度位偶数
     */
    public static String bcd2StrZore(byte[] bytes) {
        StringBuilder temp = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            temp.append((byte) ((aByte & 0xf0) >>> 4));
            temp.append((byte) (aByte & 0x0f));
        }
        return temp.toString();
    }


    /**
     * 字符串转BCD码
     */
    public static byte[] str2Bcd(String asc) {
        int len = asc.length();
        int mod = len % 2;
        // An odd length gets a leading zero so that characters pair up: "123" becomes "0123" and
        // then bytes 01 23.
        if (mod != 0) {
            asc = "0" + asc;
            len = asc.length();
        }
        byte[] abt = new byte[len];
        if (len >= 2) {
            len = len / 2;
        }
        byte[] bbt = new byte[len];
        abt = asc.getBytes();
        int j, k;
        for (int p = 0; p < asc.length() / 2; p++) {
            // Letters map from 10 in either case, so hex digits also convert: "ab" gives 0xAB.
            // Each byte is also printed to standard output.
            if ((abt[2 * p] >= '0') && (abt[2 * p] <= '9')) {
                j = abt[2 * p] - '0';
            } else if ((abt[2 * p] >= 'a') && (abt[2 * p] <= 'z')) {
                j = abt[2 * p] - 'a' + 0x0a;
            } else {
                j = abt[2 * p] - 'A' + 0x0a;
            }
            if ((abt[2 * p + 1] >= '0') && (abt[2 * p + 1] <= '9')) {
                k = abt[2 * p + 1] - '0';
            } else if ((abt[2 * p + 1] >= 'a') && (abt[2 * p + 1] <= 'z')) {
                k = abt[2 * p + 1] - 'a' + 0x0a;
            } else {
                k = abt[2 * p + 1] - 'A' + 0x0a;
            }
            int a = (j << 4) + k;
            byte b = (byte) a;
            bbt[p] = b;
            System.out.format("%02X\n", bbt[p]);
        }
        return bbt;
    }

    /**
     * 给字符串加上空格分隔
     */
    public static String formatSpaceString(String str) {
        if (str == null || str.length() < 1) {
            return null;
        }
        // Inserts a space after every four characters and trims the trailing one: "123456" gives
        // "1234 56". Null and empty input give null.
        return str.replaceAll("(.{4})", "$1 ").trim();
    }


    // ASCII code to character
    public static String ConvertToASCIIString(byte[] data) {
        StringBuilder myBuffer = new StringBuilder();
        int j = data.length;
        for (int i = 0; i < j; i++) {
            char myten = (char) data[i];
            // Zero bytes are skipped. Bytes above 0x7F are sign-extended by the char cast, landing
            // in U+FF80 to U+FFFF.
            if (myten!=0){
                myBuffer.append(myten);
            }
        }
        return myBuffer.toString();
    }

    public static Integer getVolInt(byte[] vol) {
        int i;
        // vol[1] is the signed high byte and vol[0] the unsigned low byte: {34 12} gives 4660 and
        // {00 FF} gives -256.
        i = ((int) vol[1] << 8);
        i += (((int) vol[0] & 0xFF));
        return i;
    }


    public static String convertToHex(String str){
        StringBuilder result = new StringBuilder();

        char[] charArray = str.toCharArray();
        for (char ch : charArray) {
            // Two uppercase hex digits per char code: "AB" gives "4142"; a char above 0xFF
            // produces more than two digits.
            result.append(String.format("%02X", (int) ch));
        }

        return result.toString();
    }

    /**
     * 把16进制字符串转为二进制数据
     */
    public static byte[] hexStrToData(String hexStr) {
        if (hexStr == null || hexStr.length() == 0) {
            return null;
        }
        //奇数长度时最后一位单独解析
        byte[] bytes = new byte[(hexStr.length() + 1) / 2];
        int j = 0;
        for (int i = 0; i < hexStr.length();) {
            // The index advances inside the substring call (i += 2); without it this branch would
            // never end. An odd length parses its last digit as its own byte: "abc" gives {AB,
            // 0C}.
            if (i + 1 < hexStr.length()) {
                bytes[j] = (byte) Integer.parseInt(
                        hexStr.substring(i, i += 2), 16);
            } else {
                bytes[j] = (byte) Integer.parseInt(hexStr.substring(i), 16);

                break;
            }

            j++;
        }
        return bytes;
    }



    /**
     * 按小端模式把 int 转成 2 个或 4 个字节
     */
    public static byte[] intToByteLittle(int byteLength, int data) {
        byte[] result;
        // A length of 2 gives the low two bytes; any other value gives four, low byte first: (2,
        // 0x1234) gives {34 12}.
        if (byteLength == 2) {
            /**
             * 2个字节的，把int转成byte[]类型
             */
            int k1 = data & 0xFF;
            byte d1 = (byte) k1;
            int k2 = (data >> 8) & 0xFF;
            byte d2 = (byte) k2;
            result = new byte[]{d1, d2};
        }else {
            /**
             * 4个字节的，把int转成byte[]类型
             */
            int i1 = data & 0xFF;
            byte b1 = (byte) i1;
            int i2 = (data >> 8) & 0xFF;
            byte b2 = (byte) i2;
            int i3 = (data >> 16) & 0xFF;
            byte b3 = (byte) i3;
            int i4 = (data >> 24) & 0xFF;
            byte b4 = (byte) i4;
            result = new byte[]{b1, b2, b3, b4};
        }
        return result;
    }

    /**
     * int转成byte
     */
    public static byte[] int2ByteArrayLow(int a) {
        // Returns one byte holding bits 24 to 31: 0x12345678 gives {12}.
        return new byte[] { (byte) ((a >> 24) & 0xFF) };
    }
    /**
     * int转成byte
     */
    public static byte[] int2ByteArrayHigh(int a) {
        // Returns one byte holding the low 8 bits: 0x12345678 gives {78}.
        return new byte[] { (byte) (a) };
    }
    /**
     * int转成byte,模数
     */
    public static byte[] int2ByteArrayLH(int a) {
        // Low byte, then the next byte: 0x1234 gives {34 12}, and bits above 15 are dropped.
        return new byte[] { (byte) (a & 0xFF), (byte) ((a >> 8) & 0xFF)};
    }


    /**
     * 测试方法
     */
    public static void main(String[] args) {

        byte[] bytes = HexUtil.hexStringToBytes("bab5b400150000002605000000000000000082fa");
        System.out.println(HexUtil.formatHexString(bytes));
        byte[] paramsByte = new byte[4];
        // Copies the four bytes starting at index 6 and prints them read as a big-endian int.
        System.arraycopy(bytes,6,paramsByte, 0, 4);

        System.out.println(HexUtil.formatHexString(paramsByte));
        int param = byteArray2IntBE(paramsByte);

        System.out.println(param);
    }
}
