/*
 * Reads the system status_bar_height dimension by name and returns it in whole pixels.
 */
package com.qualavo.health.common.ext

import android.content.Context

fun Context.getStatusBarHeight(): Int =
    resources.getDimensionPixelSize(
        resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
    )
