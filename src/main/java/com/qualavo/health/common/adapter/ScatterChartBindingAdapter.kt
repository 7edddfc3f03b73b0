/*
 * Draws blood sugar readings as a scatter chart bound from layouts. After clearing and returning
 * early on an empty list, it applies the axis and touch settings in initChat. It then maps each
 * element to an Entry at its list index, with the reading and a time label, and picks the element
 * type by slot. All points go into one data set of ring-shaped circle markers.
 */
package com.qualavo.health.common.adapter

import androidx.databinding.BindingAdapter
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.ui.health.bean.BSStatisticsBeanValue
import com.qualavo.health.ui.health.bean.Interval
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.gson.Gson
import com.orhanobut.logger.Logger

/**
 * 散点图
 */
object ScatterChartBindingAdapter {

    /**
     * 自定义散点图加载
     */
    @JvmStatic
    @BindingAdapter(value = ["showCurveScatterChart", "mSlot"])
    fun showCurveScatterChart(chart: ScatterChart, dataList: ArrayList<*>?, mSlot: String?) {
        chart.clear()
        chart.setNoDataText(App.CONTEXT.getString(R.string.str_no_data))
        chart.setNoDataTextColor(App.CONTEXT.getColor(R.color.c_333333))
        // initChat runs only after this check, so an empty list leaves the axis and touch settings
        // as the chart already had them.
        if (dataList.isNullOrEmpty()) return
        Logger.d("jdoe showCurveScatterChart mSlot = $mSlot")
        initChat(chart)
        val values = mutableListOf<Entry>()
        // The day slot reads HealthBSEntity readings by bg; other slots read BSStatisticsBeanValue
        // rows by average, labelled with the whole checkTime.
        if (mSlot == Interval.DAY.key) {
            for (i in dataList.indices) {
                val bsBean = (dataList as ArrayList<HealthBSEntity>)[i]
                val value = bsBean.bg.toFloat()
                // A checkTime shorter than 16 characters throws here.
                val time = bsBean.checkTime.substring(11, 16)
                values.add(Entry(i.toFloat(), value, time))
            }
        } else {
            for (i in dataList.indices) {
                val bsBean = (dataList as ArrayList<BSStatisticsBeanValue>)[i]
                val value = bsBean.avg.toFloat()
                val time = bsBean.checkTime
                values.add(Entry(i.toFloat(), value, time))
            }
        }
        Logger.d("jdoe showCurveScatterChart entries = ${Gson().toJson(values)}")
        var mDataSet = ScatterDataSet(values, "")
        // Circles of size 8 get a hole of radius 3 in a second color, so each marker is drawn as a
        // ring.
        mDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        mDataSet.setScatterShapeHoleColor(ColorTemplate.COLORFUL_COLORS[3])
        mDataSet.setScatterShapeHoleRadius(3f)
        mDataSet.color = ColorTemplate.COLORFUL_COLORS[1]
        mDataSet.scatterShapeSize = 8f
        val dataSets = ArrayList<ScatterDataSet>()
        dataSets.add(mDataSet)

        val mScatterDataSet = ScatterData(dataSets)
        chart.data = mScatterDataSet
        // 刷新图表
        chart.invalidate() // 更新图表
    }

    /**
     * These settings are applied on each non-empty bind: no description and no grid background,
     * touch on but drag and scaling off, and a tap farther than 50 dp from a point highlights
     * nothing.
     */
    private fun initChat(chart: ScatterChart) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);

        chart.setTouchEnabled(true)
        chart.setMaxHighlightDistance(50f)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setMaxVisibleValueCount(200)
        chart.setPinchZoom(true)
        val rightAxis = chart.getAxisRight();
        // The right axis starts at zero and carries the scale, since the left axis is hidden.
        rightAxis.setAxisMinimum(0f);
        val leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false);
        val xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
    }
}
