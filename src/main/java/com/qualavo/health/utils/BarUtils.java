package com.qualavo.health.utils;

import android.content.res.Resources;

public class BarUtils {
    /**
     * The status bar height in px, from the system's status_bar_height dimension (0 if it has none).
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
