package com.qualavo.health.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache in the app's cache folder: each key is one file holding the time it expires
 * and its value.
 */
public class ACache {
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            dir.mkdirs();
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    /**
     * Stores the value under the key for saveTime seconds.
     */
    public void put(String key, String value, int saveTime) {
        long expires = System.currentTimeMillis() + saveTime * 1000L;
        File file = new File(dir, String.valueOf(key.hashCode()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((expires + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
