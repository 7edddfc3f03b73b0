/*
 * Configures MPAndroidChart line charts and data sets for health readings. setLineChat applies
 * fixed styling, sets up zoom and drag from the number of points, and installs axis formatters.
 * For the x axis it builds one label per point, from createBpLabels when a slot is given and from
 * createLabels otherwise, then maps each x value to a label by index. The chart's view id chooses
 * the marker view and, in createBpLabels, the element type the list is cast to, so the list
 * contents must match both the chart id and the slot. setLineDataSet styles a single data set on
 * its own.
 */
package com.qualavo.health.common.ext

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.adapter.BPMarkerView
import com.qualavo.health.common.adapter.BreathMarkerView
import com.qualavo.health.common.adapter.HRMarkerView
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.qualavo.health.ui.health.bean.VsmBean
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.TimeUtils
import com.blankj.utilcode.util.Utils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import kotlin.math.roundToInt

fun LineChart.setLineChat(datas: ArrayList<*>, mSlot: String?) {
    this.setDrawGridBackground(false) //网格背景关
    this.setDrawBorders(false) //边框关
    this.isTouchEnabled = true//设置可触摸
    this.setBackgroundColor(Color.TRANSPARENT)//背景色
    this.description.isEnabled = false //Description
    this.setExtraBottomOffset(6f)
    // With more than five points, the chart starts zoomed so that about five points fit on screen,
    // and the rest can be reached by dragging.
    if (datas.size > 5) {
        this.isDragEnabled = true //拖拽
        this.isScaleEnabled = true //缩放
        this.isScaleXEnabled = true  //轴缩放
        this.isScaleYEnabled = false //轴缩放
        // The x scale is size / 5, anchored at the origin; for example, 12 points give 2.4.
        this.zoom(datas.size / 5f, 1f, 0f, 0f)

    } else {
        this.isDragEnabled = false //拖拽
        this.isScaleEnabled = false//缩放
    }
    //x 轴
    this.xAxis.setSpaceMin(0.01f)
    this.xAxis.setSpaceMax(0.01f)

    this.axisLeft.isEnabled = false
    this.axisRight.setDrawGridLines(false) //y轴网格线
    this.axisRight.setDrawAxisLine(false) //y轴
    this.axisRight.setDrawZeroLine(false) //yzero line
    this.axisRight.textColor = this.resources.getColor(R.color.c_999999)
    this.axisRight.textSize = 12f
    this.axisRight.setLabelCount(5, false)
    this.axisRight.isGranularityEnabled = true //是否启用颗粒大小
    // The right axis is the only visible y axis, because the left one is disabled above.
    this.axisRight.valueFormatter = object : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val i = value.roundToInt()//四舍五入
            Logger.d("luxiang getFormattedValue Y value = $i")
            //只显示整数
            if (i - value < 0) {
                return ""
            }
            val index = value.roundToInt()
            return index.toString()
        }
    } //格式化y值

    this.xAxis.setDrawGridLines(false) //网格格线
    this.xAxis.setDrawAxisLine(true) //底部轴
    this.xAxis.position = XAxis.XAxisPosition.BOTTOM //x位置
    this.xAxis.textSize = 12f
    this.xAxis.textColor = resources.getColor(R.color.c_999999)
    this.xAxis.isGranularityEnabled = true //是否启用颗粒大小
    // Asks for one label per point, but force is false, so the library may still place fewer.
    this.xAxis.setLabelCount(datas.size, false)
    if (mSlot != null) {
        val mLabels = createBpLabels(this, datas, mSlot)
        Logger.d("luxiang mLabels = ${Gson().toJson(mLabels)}")
        this.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // toInt truncates, so an x of 2.0 shows mLabels[2]. Any index outside the label
                // array shows an empty label instead of throwing.
                val index = value.toInt()
                Logger.d("luxiang getFormattedValue X index = $index")
                return if (index >= 0 && index < mLabels.size) {
                    mLabels[index]
                } else ""
            }
        }
    } else {
        val mLabels = createLabels(this, datas)
        this.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                Logger.d("luxiang getFormattedValue X index = $index")
                return if (index >= 0 && index < mLabels.size) {
                    mLabels[index]
                } else ""
            }
        }
    }

    // Only these three ids get a marker; a chart with any other id keeps whatever marker it
    // already has. BPMarkerView is the only marker that also takes the chart itself.
    when (id) {
        R.id.chart_bp -> {
            val mv = BPMarkerView(this, context, R.layout.custom_marker_view)
            // set the marker to the chart
            mv.chartView = this
            marker = mv
        }
        R.id.chart_breath -> {
            val mv = BreathMarkerView(context, R.layout.custom_marker_view)
            // set the marker to the chart
            mv.chartView = this
            marker = mv
        }
        R.id.chart_hr -> {
            val mv = HRMarkerView(context, R.layout.custom_marker_view)
            // set the marker to the chart
            mv.chartView = this
            marker = mv
        }
    }

    val l = this.legend
    l.isEnabled = false //隐藏下底部标签
}

/**
 * parseColor is used for both the line and its circles. Values above points are hidden and the
 * highlight is transparent, so touching a point only shows the marker.
 */
fun LineDataSet.setLineDataSet(parseColor: Int, mode: LineDataSet.Mode, filled: Boolean) {
    this.color = parseColor //设置线条颜色
    this.setCircleColor(parseColor)  //设置圆点颜色
    this.lineWidth = 3f //设置线条宽度
    this.circleRadius = 1.3f //设置圆点半径
    this.setDrawCircleHole(false)
    this.setDrawCircles(true)
    this.valueTextSize = 15f // 显示的点字体大小
    this.setDrawValues(false) //设置不显示点上面的值
    this.highLightColor = Color.TRANSPARENT
    this.setDrawFilled(filled)
    this.formLineWidth = 1f //设置图例线宽
    this.formSize = 15f //设置图例大小
    // The gradient drawable is set even when filled is false, but it is drawn only when filled is
    // true.
    fillDrawable = ContextCompat.getDrawable(
        Utils.getApp(),
        R.drawable.bg_chart_fill
    ) //设置填充图片从上往下淡出的渐变 ，平滑模式情况下最好，不然起不到效果反而阴影衔接处的折线显示
    this.mode = mode;
}


//创建label
fun createLabels(lineChart: LineChart, datas: ArrayList<*>): Array<String> {
    // Every element must be a VsmBean, or the cast throws. A blank checkTime gives an empty label.
    // Otherwise the time is parsed with pattern1, and its millisecond value is passed as a string
    // to time2date to format as "HH:mm".
    val mLabels = arrayOfNulls<String>(datas.size)
    for (index in datas.indices) {
        val checkTime = (datas[index] as VsmBean).checkTime
        var s = ""
        if (checkTime != "") {
            s = TimeUtils.time2date(
                CommonUtils.string2Date((datas[index] as VsmBean).checkTime, TimeUtils.pattern1).time.toString(), "HH:mm"
            )
        }
        Logger.d("luxiang createLabels s = $s")
        mLabels[index] = s
    }
    // The loop writes every index, so requireNoNulls does not throw here.
    return mLabels.requireNoNulls()
}


/**
 * The slot must equal one of the Interval keys, and any other value leaves every label empty. A
 * chart_bp id means BP element types; every other id means HR or StatisticsBeanValue types. DAY
 * parses entities with pattern1 and gives "HH:mm". WEEK parses with pattern2 and gives time2week.
 * MONTH gives the day of month plus common_day, and YEAR parses with pattern3 and gives the month
 * plus common_month.
 */
fun createBpLabels(lineChart: LineChart, datas: ArrayList<*>, mSlot: String?): Array<String> {
    val mLabels = arrayOfNulls<String>(datas.size)
    for (index in datas.indices) {
        Logger.d("luxiang createBpLabels mSlot = ${mSlot}")
        var s = ""
        if (mSlot == Interval.DAY.key) {
            // The same millisecond value is converted to a string for time2date but passed as a
            // Long to time2week.
            val mills = if (lineChart.id == R.id.chart_bp) {
                CommonUtils.string2Date((datas[index] as HealthBPEntity).checkTime, TimeUtils.pattern1).time
            } else {
                CommonUtils.string2Date((datas[index] as HealthHREntity).checkTime, TimeUtils.pattern1).time
            }
            Logger.d("luxiang createBpLabels mills = $mills")
            s = TimeUtils.time2date(mills.toString(), "HH:mm")
        } else if (mSlot == Interval.WEEK.key) {
            val mills = if (lineChart.id == R.id.chart_bp) {
                CommonUtils.string2Date((datas[index] as BPStatisticsBeanValue).checkTime, TimeUtils.pattern2).time
            } else {
                CommonUtils.string2Date((datas[index] as StatisticsBeanValue).checkTime, TimeUtils.pattern2).time
            }
            Logger.d("luxiang createBpLabels mills = $mills")
            s = TimeUtils.time2week(mills)
        } else if (mSlot == Interval.MONTH.key) {

            val mills = if (lineChart.id == R.id.chart_bp) {
                CommonUtils.string2Date((datas[index] as BPStatisticsBeanValue).checkTime, TimeUtils.pattern2).time
            } else {
                CommonUtils.string2Date((datas[index] as StatisticsBeanValue).checkTime, TimeUtils.pattern2).time
            }
            Logger.d("luxiang createBpLabels mills = $mills")
            // A month label is the two-digit day followed by the localized common_day suffix.
            s = TimeUtils.time2date(mills.toString(), "dd") + App.CONTEXT.getString(R.string.common_day)
        } else if (mSlot == Interval.YEAR.key) {
            val mills = if (lineChart.id == R.id.chart_bp) {
                CommonUtils.string2Date((datas[index] as BPStatisticsBeanValue).checkTime, TimeUtils.pattern3).time
            } else {
                CommonUtils.string2Date((datas[index] as StatisticsBeanValue).checkTime, TimeUtils.pattern3).time
            }
            Logger.d("luxiang createBpLabels mills = $mills")
            // A year label is the two-digit month followed by the localized common_month suffix.
            s = TimeUtils.time2date(mills.toString(), "MM") + App.CONTEXT.getString(R.string.common_month)
        }
        Logger.d("luxiang createBpLabels s = $s")
        mLabels[index] = s
    }
    return mLabels.requireNoNulls()
}
