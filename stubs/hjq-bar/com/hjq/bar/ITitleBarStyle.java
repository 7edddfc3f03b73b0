// Stand-in for com.hjq.bar (TitleBar library): the look every TitleBar takes by default (not the real library).
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Default look of title bars, set for all of them with TitleBar.setDefaultStyle. Every method has
 * a default, so a style overrides only what it changes.
 */
public interface ITitleBarStyle {

    default Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(0xFFFFFFFF);
    }

    /** Icon of the left (back) view. */
    default Drawable getBackButtonDrawable(Context context) {
        return new BackArrowDrawable(0xFF222222, dp(context, 2));
    }

    default int getTitleBarHeight(Context context) {
        return (int) dp(context, 48);
    }

    default int getTitleColor(Context context) {
        return 0xFF222222;
    }

    default int getLeftTitleColor(Context context) {
        return 0xFF666666;
    }

    default int getRightTitleColor(Context context) {
        return 0xFF666666;
    }

    /** Text sizes in pixels. */
    default float getTitleSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, context.getResources().getDisplayMetrics());
    }

    default float getLeftTitleSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    default float getRightTitleSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    default boolean isLineVisible(Context context) {
        return true;
    }

    default Drawable getLineDrawable(Context context) {
        return new ColorDrawable(0xFFECECEC);
    }

    default int getLineSize(Context context) {
        return 1;
    }

    /** Horizontal padding of the left and right views, in pixels. */
    default int getChildHorizontalPadding(Context context) {
        return (int) dp(context, 12);
    }

    static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
