/*
 * Converts between dp and pixels with the context's display density, and reads the default
 * display's width and height in pixels.
 */
package com.qualavo.health.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensyUtils {
    /**
     * dp转px
     *
     * @param context  contxt
     * @param dipValue 数值
     */
    public static int dp2px(Context context, float dipValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception ex) {
            // If the density can't be read, for example with a null context, the value comes back
            // unscaled, as if density were 1.
            return (int) dipValue;
        }
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception ex) {
            return (int) pxValue;
        }
        // Same rounding: 28px at density 2.75 gives about 10.18, plus 0.5, truncated to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取手机宽度
     */
    public static int getPhoneWidthPixels(Context context) {

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the new DisplayMetrics stays unfilled, so the result is its
        // default of 0.
        if(wm!=null){
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * 获取手机高度
     */
    public static int getPhoneHeightPixels(Context context) {

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // As in the width method, a missing WindowManager yields 0.
        if(wm!=null){
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }


}
