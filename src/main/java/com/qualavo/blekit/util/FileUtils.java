/*
 * Reads a whole file into memory and cuts a byte array into fixed-size packets, with the last
 * packet holding whatever is left.
 */
package com.qualavo.blekit.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Description:升级文件读取与分包
 */
public class FileUtils {

    /**
     * 读出整个文件
     */
    public static byte[] convertStreamToByte1(File file) throws IOException {
        // try-with-resources closes both streams even when read throws, and the IOException still
        // reaches the caller.
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    /**
     * 按 size 分包，最后一包放剩余的字节，例如 45 字节按 20 分为 20、20、5
     */
    public static byte[][] splitBytes(byte[] data, int size) {
        // Ceiling division: 45 bytes at size 20 gives (45+19)/20 = 3 packets. An empty array gives
        // zero packets, and a size of 0 throws ArithmeticException.
        int num = (data.length + size - 1) / size;
        byte[][] result = new byte[num][];
        for (int i = 0; i < num; i++) {
            result[i] = Arrays.copyOfRange(data, i * size, Math.min(data.length, (i + 1) * size));
        }
        return result;
    }
}
