// Stand-in for FastBle's HexUtil (com.clj.fastble): hex text <-> bytes, as the app's callers use it (not the real library).
package com.clj.fastble.utils;

public class HexUtil {

    /** Lower-case hex, two digits a byte, no separator; null for null. */
    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /** Lower-case hex, two digits a byte; with addSpace the bytes are separated by one space. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /** Two hex digits a byte, either case; an odd last digit is dropped; null or empty gives null. */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            return null;
        }
        String hex = hexString.trim();
        int length = hex.length() / 2;
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            out[i] = (byte) ((high << 4) | (low & 0x0F));
        }
        return out;
    }
}
