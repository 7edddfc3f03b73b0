/*
 * Builds the file path of the skin pack inside the app's external files directory.
 */
package com.qualavo.health.app;

import android.content.Context;

import java.io.File;

/**
 * 皮肤包配置
 */
public class Config {
    private static final String SKIN_PACK = "skin-pack-making-debug.apk";

    public static String getPath(Context context) {
        return context.getExternalFilesDir(null).getPath() + File.separator + SKIN_PACK;
    }
}
