/*
 * Configures MPAndroidChart bar charts and loads data into them. initBarChart sets up a live
 * chart: it clears the shared entries list, labels the x axis in seconds and shows an integer-only
 * left y axis. setBarChartData then replaces that chart's data from a whole list, while
 * addBarChartData appends one point at a time to entries, a file-level list that lives across
 * calls and across charts. setBarChat styles a statistics chart with a right y axis, a tap marker
 * and zoom that depends on the record count, and gets its x-axis texts from createLabel.
 */
package com.qualavo.health.common.ext

import android.graphics.Color
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.adapter.BOMarkerView
import com.qualavo.health.common.adapter.MoveBarDataSet
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bean.MoveBean
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.TimeUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.Gson
import com.orhanobut.logger.Logger

/**
 * Shared by every chart in the process: initBarChart clears it, a point with num 1 clears it, and
 * getEntries returns this same instance.
 */
private var entries = ArrayList<BarEntry>()
fun BarChart.initBarChart() {
    entries.clear()
    this.setNoDataText(App.CONTEXT.getString(R.string.str_no_data))
    this.setNoDataTextColor(App.CONTEXT.getColor(R.color.c_333333))
    // 可触
    this.setTouchEnabled(true)
    // 是否缩放
    this.setPinchZoom(false)
    this.setDrawGridBackground(false)
    this.setDrawBarShadow(false)
    this.setExtraBottomOffset(5f)
    // 可拖动
    this.setDragEnabled(true)
    this.setScaleEnabled(false)
    this.description.setEnabled(false)
    //最多显示20个条目
    this.setMaxVisibleValueCount(20)
    this.getXAxis().apply {
        this.position = XAxis.XAxisPosition.BOTTOM
        this.setDrawGridLines(false)
        this.textColor = resources.getColor(R.color.c_999999)
        this.textSize = 12f
        // Granularity 1 keeps x labels on whole numbers, and the formatter truncates them, e.g.
        // 3.0 shows as "3s".
        this.granularity = 1F
        this.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                var tempValue = value.toInt()
                return "${tempValue}s"
            }
        }
    }
    //右侧Y轴
    this.getAxisRight().isEnabled = false
    //左侧Y轴
    this.getAxisLeft().apply {
        this.setDrawGridLines(false)
        this.setDrawAxisLine(false)
        this.isGranularityEnabled = true
        this.textColor = resources.getColor(R.color.c_999999)
        this.textSize = 12f
        // The axis starts at 0, so the formatter below only ever sees values from zero upward.
        this.axisMinimum = 0F
        this.setLabelCount(3, false)
        this.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                var tempValue = value.toInt()
                // Hides labels that are not whole numbers, e.g. 2.5 gives tempValue 2, 2 - 2.5 <
                // 0, so ""; 3.0 gives "3".
                if (tempValue - value < 0) {
                    return ""
                }
                return "$tempValue"
            }
        }
    }
    this.legend.isEnabled = false
}


fun BarChart.setBarChartData(
    arr: ArrayList<MoveBean>
) {
    // An empty list returns early, so the chart keeps whatever data it showed before.
    if (arr.isEmpty()) {
        return
    }
    val list = ArrayList<BarEntry>()
    arr.forEach {
        // x is the sequence number, y is the move value, and type is kept as the entry's data
        // payload.
        list.add(BarEntry(it.num.toFloat(), it.move.toFloat(), it.type))
    }
    val set1 = MoveBarDataSet(list, "")
    set1.setDrawValues(false)
    set1.colors = listOf(
        Color.parseColor("#FFB426"),
        Color.parseColor("#FF2A53"),
        Color.parseColor("#36D84C"),
        Color.parseColor("#999999")
    )
    val data = BarData(set1)
    // A width of 0.8 in x units leaves a 0.2 gap between neighbouring bars one unit apart.
    data.barWidth = 0.8f
    this.setData(data)
    this.invalidate()
}

fun getEntries(): ArrayList<BarEntry> {
    return entries
}

fun BarChart.addBarChartData(data: MoveBean) {
    // num == 1 marks the start of a new series, so older points are dropped.
    if (data.num == 1) {
        entries.clear()
    }
    val gson = Gson()
    Logger.d("tester addBarChartData entries = ${gson.toJson(entries)}")
    // The oldest point goes before the new one is added, so the list grows to 21 entries and then
    // stays there: at 21 one is removed and one is added, giving 21 again.
    if (entries.size > 20) {
        entries.removeAt(0)
    }
    entries.add(BarEntry(data.num.toFloat(), data.move.toFloat(), data.type))
    val set1 = MoveBarDataSet(entries, "")
    set1.setDrawValues(false)
    set1.colors = listOf(
        Color.parseColor("#FFB426"),
        Color.parseColor("#FF2A53"),
        Color.parseColor("#36D84C"),
        Color.parseColor("#999999")
    )
    // Each call builds a fresh data set and BarData over the whole list and replaces the chart's
    // data.
    val barData = BarData(set1)
    barData.barWidth = 0.8f
    this.setData(barData)
    this.invalidate()

}

/**
 * For the DAY interval datas must hold HealthBOEntity items, and for every other interval
 * StatisticsBeanValue items, because createLabel casts on that basis.
 */
fun BarChart.setBarChat(
    datas: ArrayList<*>,
    mSlot: String
) {

    this.setTouchEnabled(true)
    //是否开启放大缩小手势
    this.setPinchZoom(false)
    // 绘制网格背景 default: false
    this.setDrawGridBackground(false)
    //绘制阴影 default: false
    this.setDrawBarShadow(false)
    //屏蔽左轴
    this.getAxisLeft()?.isEnabled = false
    //底部留白
    this.setExtraBottomOffset(5f)
    //数据大于5个的时候才能滑动
    if (datas.size > 5) {
        this.setDragEnabled(true)//dragX Y开启拖动
        this.setScaleEnabled(true)//双指放大
        this.setScaleXEnabled(true)
        // Only horizontal scaling is allowed, and the zoom below sets scaleX to size / 5. For
        // example, 15 records give 3, so about five bars fit on screen.
        this.setScaleYEnabled(false)
        //横向放大比例为数据量/5
        this.zoom(
            datas.size.toFloat() / 5f, 1f, 0f,
            0f
        )
    } else {
        this.setDragEnabled(false)
        this.setScaleEnabled(false)
    }
    //描述内容
    this.getDescription()?.isEnabled = false
    //X轴的设置
    val xAxis = this.getXAxis()
    xAxis.setDrawAxisLine(true)//这是X坐标轴线

    xAxis?.let {
        it.position = XAxis.XAxisPosition.BOTTOM
    }//X轴设置显示位置在底部
    xAxis?.let {
        it.setDrawGridLines(false)
    }//不绘制格网线
    xAxis.textSize = 12f
    xAxis.textColor = resources.getColor(R.color.c_999999)
    xAxis.isGranularityEnabled = true
    xAxis.setLabelCount(datas.size, false)
    val ss = createLabel(datas, mSlot)
    xAxis.setLabelCount(ss.size)

    // Maps an x value to the label at that index, e.g. 2.0 gives ss[2]. This lines up only when
    // bars sit at x = list index, and out-of-range values give "".
    xAxis.valueFormatter =
        IAxisValueFormatter { value, axis ->
            if (value.toInt() >= 0 && value.toInt() < ss.size) {
                ss.get(value.toInt())
            } else ""
        }
    //禁用左边的轴线
    this.getAxisLeft()?.let {
        it.setEnabled(false)
    }
    //    Y轴的设置
    val rightYAxis = this.getAxisRight()
    rightYAxis.setDrawGridLines(false)
    rightYAxis.setDrawAxisLine(false)
    rightYAxis.isGranularityEnabled = true
    rightYAxis.textColor = resources.getColor(R.color.c_999999)
    rightYAxis.textSize = 12f
    // The right axis asks for up to 5 labels and uses the same whole-number filter as the left
    // axis in initBarChart.
    rightYAxis.setLabelCount(5, false)
    rightYAxis.valueFormatter =
        object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                var tempValue = value.toInt()
                if (tempValue - value < 0) {
                    return ""
                }
                return "$tempValue"
            }
        }
    //点击时显示的标记视图
    val mc = BOMarkerView(this.context, R.layout.custom_marker_view)
    mc.setChartView(this)
    this.setMarker(mc)
    this.legend.isEnabled = false
    // Fit-bars pads the x range by half a bar width on each side, so the first and last bars are
    // not cut off.
    this.setFitBars(true)
}

/**
 * Builds one label per record. It parses checkTime with a pattern chosen by interval, then formats
 * it as "HH:mm" for DAY, as a weekday for WEEK, as day + "日" for MONTH and as month + "月" for
 * YEAR. A record of the wrong type throws ClassCastException.
 */
fun createLabel(datas: ArrayList<*>, mSlot: String): Array<String?> {
    val ss = arrayOfNulls<String>(datas.size)
    var date: Long
    for (i in datas.indices) {
        if (mSlot == Interval.DAY.key) {
            date = CommonUtils.string2Date(
                (datas[i] as HealthBOEntity).checkTime,
                TimeUtils.pattern1
            ).time
        } else if (mSlot == Interval.YEAR.key) {
            date = CommonUtils.string2Date(
                (datas[i] as StatisticsBeanValue).checkTime,
                TimeUtils.pattern3
            ).time
        } else {
            date = CommonUtils.string2Date(
                (datas[i] as StatisticsBeanValue).checkTime,
                TimeUtils.pattern2
            ).time
        }
        // Any interval key outside the four handled ones leaves the label empty, so no array slot
        // stays null.
        var txt = ""
        if (mSlot == Interval.DAY.key) {
            // time2date takes the epoch milliseconds as a string.
            txt = TimeUtils.time2date("$date", "HH:mm")
        } else if (mSlot == Interval.WEEK.key) {
            txt = TimeUtils.time2week(date)
        } else if (mSlot == Interval.MONTH.key) {
            txt = TimeUtils.time2date("$date", "dd") + "日"
        } else if (mSlot == Interval.YEAR.key) {
            txt = TimeUtils.time2date("$date", "MM") + "月"
        }
        ss[i] = txt
    }
    return ss

}
