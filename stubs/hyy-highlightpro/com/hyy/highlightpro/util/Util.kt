// Stand-in for com.hyy.highlightpro.util (HighlightPro library): dp conversions, written from the app's callers (not the real library).
@file:JvmName("UtilKt")

package com.hyy.highlightpro.util

import android.content.res.Resources

/** Pixels for this many dp. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** Pixels for this many dp, rounded. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("floatGetDp")
fun Float.getDp(): Float = dp

@JvmName("intGetDp")
fun Int.getDp(): Int = dp

@JvmName("getDpOf")
fun getDp(value: Float): Float = value.dp

@JvmName("getDpOfInt")
fun getDp(value: Int): Int = value.dp
