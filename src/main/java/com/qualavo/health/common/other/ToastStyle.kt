/*
 * Builds in code the one TextView that the toast library shows for each message, and asks for it
 * to be placed at the centre through getGravity.
 */
package com.qualavo.health.common.other

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.hjq.toast.IToastStyle

/**
 * The app's toasts: white text on a rounded dark grey box, centred on the screen.
 */
class ToastStyle : IToastStyle {

    override fun createView(context: Context): View {
        // Sizes are dp values times the screen density; for example, at density 2.0 the padding
        // comes to 40 by 20 px and the corner radius to 16 px.
        val dp = context.resources.displayMetrics.density
        return TextView(context).apply {
            id = android.R.id.message
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            maxLines = 5
            setPadding((20 * dp).toInt(), (10 * dp).toInt(), (20 * dp).toInt(), (10 * dp).toInt())
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC333333"))
                cornerRadius = 8 * dp
            }
        }
    }

    override fun getGravity(): Int = Gravity.CENTER
}
