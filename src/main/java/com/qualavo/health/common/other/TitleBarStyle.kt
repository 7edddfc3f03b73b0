/*
 * Feeds fixed colours and a background to the title bar library through ITitleBarStyle; every
 * method ignores the context it is given, so all title bars look alike whatever the theme.
 */
package com.qualavo.health.common.other

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.hjq.bar.ITitleBarStyle

/**
 * The app's title bars: white, dark title, grey side texts, no divider line.
 */
class TitleBarStyle : ITitleBarStyle {

    /**
     * A new drawable is made on each call, so no two bars share one instance.
     */
    override fun getTitleBarBackground(context: Context): Drawable = ColorDrawable(Color.WHITE)

    override fun getTitleColor(context: Context): Int = Color.parseColor("#333333")

    override fun getLeftTitleColor(context: Context): Int = Color.parseColor("#666666")

    override fun getRightTitleColor(context: Context): Int = Color.parseColor("#333333")

    override fun isLineVisible(context: Context): Boolean = false
}
