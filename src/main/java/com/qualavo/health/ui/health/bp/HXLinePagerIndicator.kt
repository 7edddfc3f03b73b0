package com.qualavo.health.ui.health.bp

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The tab indicator of the health screens: a LinePagerIndicator whose line height and width may be
 * given in whole pixels (Int) or as Float.
 */
class HXLinePagerIndicator(context: Context?) : LinePagerIndicator(context) {

    @get:JvmName("getLineHeightValue")
    @set:JvmName("setLineHeightValue")
    var lineHeight: Number
        get() = getLineHeight()
        set(value) = setLineHeight(value.toFloat())

    @get:JvmName("getLineWidthValue")
    @set:JvmName("setLineWidthValue")
    var lineWidth: Number
        get() = getLineWidth()
        set(value) = setLineWidth(value.toFloat())

    fun setLineHeight(lineHeight: Int) = setLineHeight(lineHeight.toFloat())

    fun setLineWidth(lineWidth: Int) = setLineWidth(lineWidth.toFloat())
}
