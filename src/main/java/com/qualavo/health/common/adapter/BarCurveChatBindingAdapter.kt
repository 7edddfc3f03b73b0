/*
 * A data-binding adapter that turns a list into bars on a BarChart. For the day slot the list
 * holds HealthBOEntity records, and each bar's height is the record's bo value. For any other slot
 * it holds StatisticsBeanValue records, and each bar's height is the avg value. Each bar's x is
 * its list position. After building the data set, the adapter passes the raw list and slot to
 * setBarChat before attaching the data and redrawing.
 */
package com.qualavo.health.common.adapter

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.ext.setBarChat
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import kotlin.jvm.JvmStatic

/**
 *    desc:柱状图BindingAdapter
 */
object BarCurveChatBindingAdapter {
    /**
     * Both attributes are given to one method, so any change to either one rebuilds the whole
     * chart.
     */
    @JvmStatic
    @BindingAdapter("showCurveBarChart", "mSlot")
    fun showCurveBarChart(
        barChart: BarChart,
        dataList: ArrayList<*>?,
        mSlot: String?
    ) {
        // The chart is cleared before the early returns, so empty input shows the no-data text
        // instead of old bars.
        barChart.clear()
        barChart.setNoDataText(App.CONTEXT.getString(R.string.str_no_data))
        barChart.setNoDataTextColor(App.CONTEXT.getColor(R.color.c_333333))

        if (dataList == null || dataList.isEmpty()) return
        if (mSlot == null || mSlot.isEmpty()) return
        Logger.d("chartdebug showCurveBarChart mSlot = $mSlot")
        //定义数据集合
        val entries = ArrayList<BarEntry>()
        //设置数据
        if (mSlot == Interval.DAY.key) {
            (0 until dataList.size).forEach { index ->
                val data = dataList[index] as HealthBOEntity
                // The label is characters 11 to 15 of checkTime. For a timestamp in the form
                // yyyy-MM-dd HH:mm:ss, that is HH:mm. A string shorter than 16 characters throws
                // here.
                entries.add(
                    BarEntry(
                        index.toFloat(),
                        data.bo.toFloat(),
                        data.checkTime.substring(11, 16)
                    )
                )
            }
        } else {
            (0 until dataList.size).forEach { index ->
                val data = dataList[index] as StatisticsBeanValue
                // In non-day slots, checkTime is used unchanged as the entry label.
                entries.add(
                    BarEntry(
                        index.toFloat(),
                        data.avg.toFloat(),
                        data.checkTime
                    )
                )
            }
        }
        Logger.d("chartdebug showCurveBarChart entries = ${Gson().toJson(entries)}")
        // An empty label keeps text out of the legend.
        val barDataSet = MyBarDataSet(entries, "")//label为空不然图例上带字体
        barDataSet.setDrawValues(false)
        barDataSet.colors = listOf(
            Color.parseColor("#FFFF8080"),
            Color.parseColor("#FF1BC79E")
        )

        val data = BarData(barDataSet)
        // The bars are 1 x-unit apart, so a width of 0.3 leaves a 0.7 gap between them.
        data.barWidth = 0.3f

        // setBarChat receives the raw list and slot before the data is attached.
        barChart.setBarChat(dataList, mSlot)
        barChart.data = data
        barChart.invalidate()
    }
}
