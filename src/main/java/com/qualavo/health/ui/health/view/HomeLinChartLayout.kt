package com.qualavo.health.ui.health.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.qualavo.health.ui.health.bean.SleepLineChartData

/**
 * Holds the sleep timeline (HomeLinChartView): setData keeps the segments and the chart width,
 * setView shows them, or an empty area when there are none.
 */
class HomeLinChartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mData: List<SleepLineChartData>? = null
    private var mChartW: Int = 0
    private var mTimeType: Int = 0

    fun setData(data: List<SleepLineChartData>?, chartW: Int, timeType: Int) {
        mData = data
        mChartW = chartW
        mTimeType = timeType
    }

    fun setView() {
        removeAllViews()
        val data = mData
        // The chart reads the first and last segment on every draw, so it is only added with data.
        if (data.isNullOrEmpty()) return
        val chart = HomeLinChartView(context)
        chart.setData(mChartW, data, mTimeType)
        addView(chart, LayoutParams(mChartW, (mChartW * 0.4f).toInt()))
    }
}
