/*
 * Turns strings and non-negative ints into uppercase hexadecimal text: parseAscii encodes a string
 * with the platform default charset, and toHex renders each byte, using toHexUtil for single
 * digits.
 */
package com.qualavo.blekit.util;

/**
 * Ascii命令
 **/
public class StringToAscii {

    /**
     * Gives the digit for a value from 0 to 15, with 10 to 15 written as A to F.
     */
    private static String toHexUtil(int ius) {
        String result = "";
        switch (ius) {
            case 10:
                result = result + "A";
                break;
            case 11:
                result = result + "B";
                break;
            case 12:
                result = result + "C";
                break;
            case 13:
                result = result + "D";
                break;
            case 14:
                result = result + "E";
                break;
            case 15:
                result = result + "F";
                break;
            default:
                result = result + ius;
        }
        return result;
    }

    public static String toHex(int ius) {
        StringBuilder result = new StringBuilder();
        if(ius / 16 == 0) {
            result.append(toHexUtil(ius));
        } else {
            // Higher digits come first through recursion: 65 yields toHex(4) then digit 1, giving
            // "41".
            result.append(toHex(ius / 16)).append(toHexUtil(ius % 16));
        }
        return result.toString();
    }

    public static String parseAscii(String str){
        StringBuilder sb = new StringBuilder();
        byte[] bs = str.getBytes();
        for (int i = 0; i < bs.length; i++) {
            // Masking keeps the byte's value in the range 0 to 255.
            sb.append(toHex(bs[i] & 0xFF));
        }
        return sb.toString();
    }
}
