/*
 * A chart marker for whole-number percentage readings. When the chart highlights an entry,
 * refreshContent writes the value as a percent, shows the entry's attached data as the time text,
 * and picks a status label and colour from the value. getOffset then places the marker centred
 * above the touched point.
 */
package com.qualavo.health.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lxj.xpopupext.R

/**
 *    desc:自定义MarkView
 */
@SuppressLint("ViewConstructor")
class BOMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    /**
     * All three views are looked up once, at construction, from the inflated layout, and are
     * stored in non-null TextView fields.
     */
    private var tvContent: TextView = findViewById(R.id.tv_content)
    private var tvTime: TextView = findViewById(com.qualavo.health.R.id.tv_time)
    private var tvStatus: TextView = findViewById(com.qualavo.health.R.id.tv_status)
    @RequiresApi(Build.VERSION_CODES.M)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The y value is truncated toward zero, so 89.9 becomes 89 and falls in the low band. A
        // null entry skips every text update but still reaches super.
        val data = e?.y?.toInt()
        data?.let {
            tvContent.text = "$it%"
            // The entry's data object must be a CharSequence, or this cast throws.
            tvTime.text = e!!.data as CharSequence
            // The bands are 90 to 100 for normal, anything up to 89 for low, and anything above
            // 100 for high. For example, 101 shows the high label.
            when (it) {
                in 90..100 -> {
                    tvStatus.text = "正常"
                    tvStatus.setTextColor(context.getColor(com.qualavo.health.R.color.c_333333))
                }
                in Int.MIN_VALUE..89 -> {
                    tvStatus.text = "偏低"
                    tvStatus.setTextColor(context.getColor(com.qualavo.health.R.color.c_ff8080))
                }
                else -> {
                    tvStatus.text = "偏高"
                    tvStatus.setTextColor(context.getColor(com.qualavo.health.R.color.c_ff8080))
                }
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The marker moves left by half its width and up by its full height, so its bottom centre
        // sits on the point. A 200×80 marker gets the offset (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
