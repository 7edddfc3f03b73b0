/*
 * Draws a row of number filled circles, centred in the view. The circle whose index equals
 * position is painted in selectedColor and the rest in normalColor. setNumber and setPosition
 * store their values and redraw, and onMeasure sizes the width to fit the row exactly.
 */
package com.qualavo.health.ui.shop.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.qualavo.health.R

/**
 * The dots under a banner: one per banner item, the one at the current position highlighted.
 */
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Dot radius 3dp and gap 8dp between neighbouring dot edges, both converted to pixels once
     * using the display density.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val space = 8 * resources.displayMetrics.density
    private val normalColor = ContextCompat.getColor(context, R.color.c_d8d8d8)
    private val selectedColor = ContextCompat.getColor(context, R.color.c_333333)

    private var number = 0
    private var position = 0

    fun setNumber(number: Int) {
        this.number = number
        // A position past the new end falls back to the first dot. requestLayout is needed because
        // the measured width depends on number.
        if (position >= number) position = 0
        requestLayout()
        invalidate()
    }

    fun setPosition(position: Int) {
        this.position = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is all the diameters plus the gaps between them, and zero for no dots. At
        // density 2 with three dots that is 3×12 + 2×16 = 68 px. Padding is added to the height
        // only.
        val width = resolveSize((number * 2 * radius + (number - 1).coerceAtLeast(0) * space).toInt(), widthMeasureSpec)
        val height = resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (number <= 0) return
        val total = number * 2 * radius + (number - 1) * space
        // x is the first dot's centre: with width 100 and total 68 it starts at 22, then steps to
        // 50 and 78.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until number) {
            paint.color = if (i == position) selectedColor else normalColor
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + space
        }
    }
}
