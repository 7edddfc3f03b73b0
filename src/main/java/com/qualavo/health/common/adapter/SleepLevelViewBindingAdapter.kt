/*
 * Binds sleep data into two views: a custom HomeLinChartLayout line view and a stacked
 * MPAndroidChart bar chart. Each bar stands for one list element. Its four stacked segments are
 * wake, move, light sleep and deep sleep, in that order, and a four-entry color list in the same
 * order colors them.
 */
package com.qualavo.health.common.adapter

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.ext.setBarChat
import com.qualavo.health.ui.health.bean.SleepBarChartData
import com.qualavo.health.ui.health.bean.SleepLineChartData
import com.qualavo.health.ui.health.view.HomeLinChartLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.gson.Gson
import com.orhanobut.logger.Logger

/**
 * 睡眠图表适配类
 */
object SleepLevelViewBindingAdapter {

    /**
     * With requireAll = false, the adapter runs with this attribute alone; the data is set with
     * the screen width in pixels before setView is called.
     */
    @JvmStatic
    @BindingAdapter(value = arrayOf("sleepDatas"), requireAll = false)
    fun HomeLinChartLayout.sleepDatas(sleepDatas: List<SleepLineChartData>?) {
        setData(sleepDatas, App.CONTEXT.resources.displayMetrics.widthPixels, 0)
        setView()
    }

    /**
     * 自定义柱状图加载
     */
    @JvmStatic
    @BindingAdapter(value = ["sleepBarData", "mSlot"])
    fun sleepBarData(barChart: BarChart, sleepBarData: ArrayList<*>?, mSlot: String) {
        barChart.clear()
        barChart.setNoDataText(App.CONTEXT.getString(R.string.str_no_data))
        barChart.setNoDataTextColor(App.CONTEXT.getColor(R.color.c_333333))
        // A null or empty list leaves the cleared chart showing the no-data text.
        if (sleepBarData.isNullOrEmpty()) return
        val values = mutableListOf<BarEntry>()
        // Each element must be a SleepBarChartData; x is its index and checkTime becomes the
        // entry's data label.
        for (i in sleepBarData.indices) {
            val bpBean = (sleepBarData as ArrayList<SleepBarChartData>)[i]
            values.add(
                BarEntry(
                    i.toFloat(),
                    floatArrayOf(
                        bpBean.wake.toFloat(),
                        bpBean.move.toFloat(),
                        bpBean.lightSleep.toFloat(),
                        bpBean.deepSleep.toFloat(),
                    ),
                    bpBean.checkTime
                )
            )
        }
        Logger.d("jdoe showCurveBarChart entries = ${Gson().toJson(values)}")
        var mDataSet = BarDataSet(values, "")
        mDataSet.setDrawValues(false)
        // Stacked segments take colors by position, so this list's order must match the float
        // array above.
        mDataSet.setColors(
            listOf(
                Color.parseColor("#FCE006"),
                Color.parseColor("#98939E"),
                Color.parseColor("#D170E7"),
                Color.parseColor("#792DFF"),
            )
        )
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(mDataSet)
        val bpData = BarData(dataSets)
        // Bar width is in x units, and entries sit one unit apart, so the bar at x = 2 spans 1.85
        // to 2.15.
        bpData.barWidth = 0.3f
        // The raw list and slot go to setBarChat before the data is assigned and the chart
        // redrawn.
        barChart.setBarChat(sleepBarData, mSlot)
        barChart.data = bpData
        // 刷新图表
        barChart.invalidate()
    }

}
