/*
 * Turns lists bound from layouts into MPAndroidChart line charts: heart rate or blood pressure
 * curves, chosen by the chart's view id, and a single record curve. Each adapter clears the chart
 * and sets the no-data text, then returns early on a null or empty list. Otherwise it maps each
 * element to an Entry whose x is the element's list index, whose y is the reading and whose data
 * is a time label. The slot string decides which element type the list is read as, so the layout
 * must pass a list that matches its slot. setLineChat gets the raw list before the data is
 * assigned, and invalidate runs last to redraw.
 */
package com.qualavo.health.common.adapter

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.ext.setLineChat
import com.qualavo.health.common.ext.setLineDataSet
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.qualavo.health.ui.health.bean.VsmBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.orhanobut.logger.Logger

/**
 * 折线图
 */
object LineCurveChartBindingAdapter {

    /**
     * 自定义折线图加载
     */
    @JvmStatic
    @BindingAdapter(value = ["showCurveLineChart", "mSlot"])
    fun showCurveLineChart(lineChart: LineChart, dataList: ArrayList<*>?, mSlot: String?) {
        // Clearing first drops the previous data, so a later empty list shows the no-data text
        // instead of an old curve.
        lineChart.clear()
        lineChart.setNoDataText(App.CONTEXT.getString(R.string.str_no_data))
        lineChart.setNoDataTextColor(App.CONTEXT.getColor(R.color.c_333333))
        // Since requireAll defaults to true for this binding adapter, it only runs when a layout
        // sets both attributes; a null or empty list ends here with just the no-data setup.
        if (dataList.isNullOrEmpty()) return
        Logger.d("jdoe showCurveLineChart mSlot = $mSlot")
        // The view id picks the chart kind, and a chart with any other id stays cleared with no
        // data.
        when (lineChart.id) {
            R.id.chart_hr -> {
                val values = mutableListOf<Entry>()
                // In the day slot the list is read as raw HealthHREntity readings; any other slot
                // reads it as StatisticsBeanValue rows plotted by their average.
                if (mSlot == Interval.DAY.key) {
                    for (i in dataList.indices) {
                        // The cast is unchecked, so the element type is only checked on this read,
                        // and a list of another type throws ClassCastException here.
                        val hrBean = (dataList as ArrayList<HealthHREntity>)[i]
                        val value = hrBean.hr.toFloat()
                        // The label is the five characters at indices 11 through 15, so a
                        // checkTime shorter than 16 characters throws
                        // StringIndexOutOfBoundsException.
                        val time = hrBean.checkTime.substring(11, 16)
                        // x is the list index, not a time, so points are evenly spaced; for
                        // example, the third reading sits at x = 2 whatever its time.
                        values.add(Entry(i.toFloat(), value, time))
                    }
                } else {
                    for (i in dataList.indices) {
                        val hrBean = (dataList as ArrayList<StatisticsBeanValue>)[i]
                        val value = hrBean.avg.toFloat()
                        // Statistic rows use their whole checkTime as the label.
                        val time = hrBean.checkTime
                        values.add(Entry(i.toFloat(), value, time))
                    }
                }
                Logger.d("jdoe showCurveLineChart entries = ${Gson().toJson(values)}")
                var mDataSet = LineDataSet(values, "")
                mDataSet.highLightColor = Color.parseColor("#291BC79E")
                mDataSet.setLineDataSet(
                    Color.parseColor("#1BC79E"),
                    LineDataSet.Mode.HORIZONTAL_BEZIER,
                    true,
                )
                val mLineData = LineData(mDataSet)
                // This receives the raw list and the slot before the chart data is set.
                lineChart.setLineChat(dataList, mSlot)
                lineChart.data = mLineData
                // 刷新图表
                lineChart.invalidate()
            }
            R.id.chart_bp -> {
                val values1 = mutableListOf<Entry>()
                val values2 = mutableListOf<Entry>()
                // This uses the same slot split as heart rate: the day slot reads HealthBPEntity
                // readings, and other slots read BPStatisticsBeanValue averages.
                if (mSlot == Interval.DAY.key) {
                    for (i in dataList.indices) {
                        val bpBean = (dataList as ArrayList<HealthBPEntity>)[i]
                        val value1 = bpBean.sbp.toFloat()
                        val time1 = bpBean.checkTime.substring(11, 16)
                        // Systolic and diastolic entries share the same x index and label, so the
                        // two curves line up point for point.
                        values1.add(Entry(i.toFloat(), value1, time1))
                        val value2 = bpBean.dbp.toFloat()
                        val time2 = bpBean.checkTime.substring(11, 16)
                        values2.add(Entry(i.toFloat(), value2, time2))
                    }
                } else {
                    for (i in dataList.indices) {
                        val bpBean = (dataList as ArrayList<BPStatisticsBeanValue>)[i]
                        val value1 = bpBean.savg.toFloat()
                        val time1 = bpBean.checkTime
                        values1.add(Entry(i.toFloat(), value1, time1))
                        val value2 = bpBean.davg.toFloat()
                        val time2 = bpBean.checkTime
                        values2.add(Entry(i.toFloat(), value2, time2))
                    }
                }
                Logger.d("jdoe showCurveLineChart entries1 = ${Gson().toJson(values1)}")
                Logger.d("jdoe showCurveLineChart entries2 = ${Gson().toJson(values2)}")
                // The systolic and diastolic sets are styled alike and differ only in color and
                // legend label, and neither draws value labels.
                var mSSet = LineDataSet(values1, "高压")
                mSSet.lineWidth = 2.5f
                mSSet.color = Color.parseColor("#FF8080")
                mSSet.circleColors = listOf(Color.parseColor("#FF8080"))
                mSSet.circleHoleColor = Color.parseColor("#FF8080")
                mSSet.highLightColor = Color.parseColor("#29FF8080")
                mSSet.circleSize = 4f
                mSSet.setDrawValues(false)
                mSSet.mode = LineDataSet.Mode.CUBIC_BEZIER

                var mDSet = LineDataSet(values2, "低压")
                mDSet.lineWidth = 2.5f
                mDSet.color = Color.parseColor("#32CCA8")
                mDSet.circleColors = listOf(Color.parseColor("#32CCA8"))
                mDSet.circleHoleColor = Color.parseColor("#32CCA8")
                mDSet.highLightColor = Color.parseColor("#2932CCA8")
                mDSet.circleSize = 4f
                mDSet.setDrawValues(false)
                mDSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(mSSet)
                dataSets.add(mDSet)
                val mLineDataSet = LineData(dataSets)
                // This keeps the heart rate order: setLineChat first, then the data, then
                // invalidate.
                lineChart.setLineChat(dataList, mSlot)
                lineChart.data = mLineDataSet
                // 刷新图表
                lineChart.invalidate()
            }
        }
    }

    /**
     * 记录折线图
     */
    @JvmStatic
    @BindingAdapter(value = ["showLineChart"])
    fun showLineChart(lineChart: LineChart, dataList: ArrayList<*>?) {
        lineChart.clear()
        lineChart.setNoDataText(App.CONTEXT.getString(R.string.str_no_data))
        lineChart.setNoDataTextColor(App.CONTEXT.getColor(R.color.c_333333))
        if (dataList.isNullOrEmpty()) return
        val values = mutableListOf<Entry>()
        for (i in dataList.indices) {
            // Every element must be a VsmBean, whatever the layout passes.
            val vsmBean = (dataList as ArrayList<VsmBean>)[i]
            val value = vsmBean.value.toFloat()
            // The empty-string check only covers the empty case, so any other checkTime shorter
            // than 16 characters still throws on substring.
            val time = if (vsmBean.checkTime != "") vsmBean.checkTime.substring(11, 16) else ""
            values.add(Entry(i.toFloat(), value, time))
        }
        Logger.d("jdoe showLineChart entries = ${Gson().toJson(values)}")
        var mDataSet = LineDataSet(values, "")
        mDataSet.highLightColor = Color.parseColor("#291BC79E")
        mDataSet.setLineDataSet(
            Color.parseColor("#1BC79E"),
            LineDataSet.Mode.HORIZONTAL_BEZIER,
            false,
        )
        val mLineData = LineData(mDataSet)
        // No slot is passed for the record chart.
        lineChart.setLineChat(dataList, null)
        lineChart.data = mLineData
        // 刷新图表
        lineChart.invalidate()
    }

}
